/*
 * Sends a profile update for the stored user id with any non-null nickname, QQ and WeChat values.
 * It reports the outcome to the attached view through one of three callbacks: error, success or
 * failure.
 */
package com.x.medical.composition.my.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdataUserInfoPresenter extends RxPresenter<UpdataUserInfoContract.View> implements UpdataUserInfoContract.Presenter {

    @Override
    public void updataUserInfo(String nickName, String qq, String weChat) {
        // Only non-null arguments become form fields. Passing null leaves that field out of the
        // request, while an empty string is still sent.
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        if (nickName != null) {
            params.put("nickname", nickName);
        }
        if (qq != null) {
            params.put("qq", qq);
        }
        if (weChat != null) {
            params.put("wechat", weChat);
        }
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService()
                .updataUserInfo(params), new HttpDisposableObserver<Object>() {

            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {
                mView.updataInfoSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                // The failure callback gets a code, but only the message is passed on to the view.
                mView.showFailsMsg(msg);

            }
        }));
    }
}
