/*
 * Drives the forgotten-password flow. getCode asks the server for a verification code for a phone,
 * and forgetPwd sends the login name, new password and that code to the reset endpoint. Both
 * subscriptions go through addDisposable. Every failure, whether an ApiException or a
 * server-reported failure, reaches the view as a plain message with no code.
 */
package com.x.ucenter.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.ucenter.data.UcenterHttpUtils;
import com.x.ucenter.data.entity.LoginBean;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 忘记密码
 * </pre>
 */

public class ForgetPwdPresenter extends RxPresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter{
    @Override
    public void forgetPwd(String lgnName, String newPwd, String code) {
        // The key is newPwd, not pwd; no old password is sent to the reset endpoint.
        Map<String,String> map = new HashMap<>(16);
        map.put("lgnName",lgnName);
        map.put("newPwd",newPwd);
        map.put("code",code);
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().forgetPwd(map), new HttpDisposableObserver<LoginBean>() {
            @Override
            protected void onError(ApiException e) {
                mView.showFailsMsg(e.getMsg());
            }

            @Override
            protected void onSuccess(LoginBean data) {
                // The returned LoginBean is ignored; only the success callback is fired.
                mView.updataPwdSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }
        }));
    }

    @Override
    public void getCode(String phone, String type) {
        // phone and type are sent as given; this presenter does not check them.
        Map<String,String> map = new HashMap<>(16);
        map.put("phone",phone);
        map.put("type",type);
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().getCode(map), new HttpDisposableObserver<LoginBean>() {
            @Override
            protected void onError(ApiException e) {
                mView.showFailsMsg(e.getMsg());
            }

            @Override
            protected void onSuccess(LoginBean data) {
                mView.getCodeSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }
        }));
    }
}
