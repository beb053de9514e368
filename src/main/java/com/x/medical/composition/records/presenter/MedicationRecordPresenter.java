/*
 * Loads the medication records for one record of the current user and passes the list, or an
 * error, to the attached view. The request goes to getHealthPrpList with userId and dtaEmrUuid,
 * and the subscription is registered through addDisposable.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.MedicationRecordBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicationRecordPresenter extends RxPresenter<MedicationRecordContract.View>
        implements MedicationRecordContract.Presenter {

    @Override
    public void getMedicationRecord(String emrId) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        // emrId is sent under the key dtaEmrUuid, and no paging fields are sent.
        map.put("dtaEmrUuid", emrId);
        addDisposable(HttpObservable.subscribeWith(
                MedicalHttpUtils.getService().getHealthPrpList(map), new HttpDisposableObserver<List<MedicationRecordBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<MedicationRecordBean> response) {
                        // The response list goes to the view unchecked, including when it is null
                        // or empty.
                        mView.showMedicationRecord(response);
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        // The failure code is dropped; only the message reaches the view.
                        mView.showFailsMsg(msg);
                    }
                }));
    }

}
