/*
 * Requests one page of reports for a given record and the current user, and tracks the
 * subscription through addDisposable. The request goes to the same getCaseRecords endpoint that
 * the case-records presenter uses, with dtaEmrUuid added, and the response is typed as a list of
 * CaseRecordsBean.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.CaseRecordsBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionReportPresenter extends RxPresenter<InspectionReportContract.View>
        implements InspectionReportContract.Presenter {

    @Override
    public void getInspectionReport(String page,String emrId) {
        // The map carries userId, dtaEmrUuid, page and a fixed num of "10". page and emrId are
        // sent exactly as passed.
        Map<String ,String > map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("dtaEmrUuid", emrId);
        map.put("page",page);
        map.put("num","10");
        addDisposable(HttpObservable.subscribeWith(
                MedicalHttpUtils.getService().getCaseRecords(map),new HttpDisposableObserver<List<CaseRecordsBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        // Errors reach the view through the base view's methods, because this
                        // contract's view declares none of its own.
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<CaseRecordsBean> response) {

                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }
        ));
    }

}
