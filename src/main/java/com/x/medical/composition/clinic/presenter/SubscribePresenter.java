/*
 * Fetches a doctor's appointment list for the current user and hands it to the view. One request
 * map carries userId from SettingUtility and the given doctorId. The subscription is kept through
 * addDisposable, and each of the three outcomes goes to one view method.
 */
package com.x.medical.composition.clinic.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.DoctorAppointmentBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscribePresenter extends RxPresenter<SubscribeContract.View> implements SubscribeContract.Presenter {
    @Override
    public void getDoctorAppointment(String doctorId) {
        Map<String,String> map=new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        // doctorId is stored in the map as given, with no check for null or empty.
        map.put("doctorId",doctorId);

        addDisposable(HttpObservable
                .subscribeWith(MedicalHttpUtils.getService().getDoctorAppointment(map),
                        new HttpDisposableObserver<List<DoctorAppointmentBean>>() {
                            @Override
                            protected void onError(ApiException e) {
                                mView.showErrorMsg(e.getCode(),e.getMsg());
                            }

                            @Override
                            protected void onSuccess(List<DoctorAppointmentBean> list) {
                                mView.showDoctorAppointment(list);
                            }

                            @Override
                            protected void onFails(int code, String msg) {
                                mView.showFailsMsg(msg);
                            }
                        }));
    }
}
