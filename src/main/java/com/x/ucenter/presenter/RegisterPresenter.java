/*
 * Registers a new account from a login name, password and verification code, and requests that
 * code for a phone. register reports an ApiException with its code and message. getCode reduces
 * both kinds of failure to a message. Neither success path writes anything to SettingUtility.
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

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter{
    @Override
    public void register(String lgnName, String pwd, String code) {
        // Only lgnName, pwd and code are sent; no deviceType is added.
        Map<String,String> map = new HashMap<>(16);
        map.put("lgnName",lgnName);
        map.put("pwd",pwd);
        map.put("code",code);
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().register(map), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(),e.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {
                // The response body is ignored.
                mView.registerSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
               mView.showFailsMsg(msg);
            }

        }));
    }

    @Override
    public void getCode(String phone,String type) {
        Map<String,String> map = new HashMap<>(16);
        map.put("phone",phone);
        map.put("type",type);
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().getCode(map), new HttpDisposableObserver<LoginBean>() {
            @Override
            protected void onError(ApiException e) {
                // Unlike in register, the error code is dropped here and only the message is
                // shown.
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
