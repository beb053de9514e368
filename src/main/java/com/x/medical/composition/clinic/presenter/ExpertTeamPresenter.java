/*
 * Presenter for a clinic's expert team list. Its one request sends the user id and clinic id to
 * the getDoctor service call and registers the subscription with addDisposable.
 */
package com.x.medical.composition.clinic.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.DoctorClassBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专家团队展示
 */
public class ExpertTeamPresenter extends RxPresenter<ExpertTeamContract.View>
        implements ExpertTeamContract.Presenter {

    /**
     * Unlike DoctorClassPresenter.getDoctor, this sends no page or num, and puts cliniqueId even
     * when it is null. The list goes to showDoctor, errors go to showErrorMsg with their code and
     * message, and failures go to showFailsMsg.
     */
    @Override
    public void getDoctor(String cliniqueId) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("cliniqueId", cliniqueId);

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getDoctor(map),
                new HttpDisposableObserver<List<DoctorClassBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showErrorMsg(ex.getCode(), ex.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<DoctorClassBean> bean) {
                        mView.showDoctor(bean);
                    }

                    @Override
                    protected void onFails(int fails, String message) {
                        mView.showFailsMsg(message);
                    }
                }));


    }
}
