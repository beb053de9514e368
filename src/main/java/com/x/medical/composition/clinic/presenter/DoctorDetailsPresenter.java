/*
 * Presenter for the doctor details page. It sends the user id and doctor id to the getDoctorInfo
 * service call and registers the subscription with addDisposable.
 */
package com.x.medical.composition.clinic.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.ClinicClassBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专家（岗位）
 */
public class DoctorDetailsPresenter extends RxPresenter<DoctorDetailsContract.View>
        implements DoctorDetailsContract.Presenter {

    /**
     * The response is typed as a list of ClinicClassBean, and onSuccess has an empty body. Only
     * errors, with their code and message, and failures, with their message, reach the view.
     */
    @Override
    public void getDoctorInfo(String doctorId) {

        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("doctorId",  doctorId);

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getDoctorInfo(map),
                new HttpDisposableObserver<List<ClinicClassBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showErrorMsg(ex.getCode(), ex.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<ClinicClassBean> bean) {

                    }

                    @Override
                    protected void onFails(int fails, String message) {
                        mView.showFailsMsg(message);
                    }
                }));

    }
}
