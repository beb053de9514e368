/*
 * Submits the user's train request to the medical HTTP service and reports the outcome to the
 * view. submitTrain puts the current user id and its six arguments into a parameter map,
 * subscribes the service call and registers it with addDisposable. Some of the server keys differ
 * from the argument names. Success calls saveSuccess, while errors and failures go to showErrorMsg
 * and showFailsMsg.
 */
package com.x.medical.composition.train.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class SaveTrainPresenter extends RxPresenter<SaveTrainContract.View> implements SaveTrainContract.Presenter {

    @Override
    public void submitTrain(String cityName, String hospitalName, String depName, String expertName, String time, String orderStr) {
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        params.put("cityName", cityName);
        params.put("hospitalName", hospitalName);
        // Argument names map to other server keys: depName becomes "laboratoryName", time becomes
        // "appointmentTime" and orderStr becomes "reason".
        params.put("laboratoryName", depName);
        params.put("expertName", expertName);
        params.put("appointmentTime", time);
        params.put("reason", orderStr);
        addDisposable(
                HttpObservable.subscribeWith(
                        MedicalHttpUtils.getService().submitTrain(params),
                        new HttpDisposableObserver<Object>() {
                            @Override
                            protected void onError(ApiException ex) {
                                mView.showErrorMsg(ex.getCode(), ex.getMsg());
                            }

                            @Override
                            protected void onSuccess(Object o) {
                                mView.saveSuccess();
                            }

                            @Override
                            protected void onFails(int code, String msg) {
                                mView.showFailsMsg(msg);
                            }
                        }
                )
        );
    }
}
