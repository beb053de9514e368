/*
 * Fetches one page of case records for the current user and passes the outcome to the attached
 * view. getCaseRecords builds a form map, subscribes through HttpObservable and registers the
 * subscription with addDisposable from RxPresenter. One of three callbacks then routes the list or
 * the error to mView.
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

public class CaseRecordsPresenter extends RxPresenter<CaseRecordsContract.View>
        implements CaseRecordsContract.Presenter {

    @Override
    public void getCaseRecords(String page) {
        // A new map is built per call, so calls never share parameters. userId is read from
        // SettingUtility at call time, page is sent exactly as passed, and num is fixed at "10"
        // for every page.
        Map<String ,String > map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("page",page);
        map.put("num","10");
        addDisposable(HttpObservable.subscribeWith(
                MedicalHttpUtils.getService().getCaseRecords(map),new HttpDisposableObserver<List<CaseRecordsBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<CaseRecordsBean> response) {
                        mView.showCaseRecords(response);
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        // The code of a failure response is dropped; the view gets only the
                        // message.
                        mView.showFailsMsg(msg);
                    }
                }
        ));
    }

}
