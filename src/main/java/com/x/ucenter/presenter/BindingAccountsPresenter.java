/*
 * Binds a third-party identity to a phone account and requests verification codes for it. Each
 * call builds a parameter map, subscribes through HttpObservable, and registers the subscription
 * with addDisposable so that RxPresenter holds it. On a successful bind, the returned profile is
 * written into SettingUtility before the view is told.
 */
package com.x.ucenter.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.ucenter.data.UcenterHttpUtils;
import com.x.ucenter.data.entity.BindingThirdpartyBean;
import com.x.ucenter.data.entity.LoginBean;

import java.util.HashMap;
import java.util.Map;

public class BindingAccountsPresenter extends RxPresenter<BindingAccountsContract.View> implements BindingAccountsContract.Presenter {
    @Override
    public void bindingThirdparty(String lgnName, String pwd, String code, String thirdpartyId, String thirdpartyType, String nickname, String gender) {
        // 16 is only the initial capacity; the map gets eight entries.
        Map<String,String> map = new HashMap<>(16);
        map.put("lgnName",lgnName);
        map.put("pwd",pwd);
        map.put("code",code);
        map.put("thirdpartyId",thirdpartyId);
        map.put("thirdpartyType",thirdpartyType);
        map.put("nickname",nickname);
        map.put("gender",gender);
        // deviceType is fixed at "0" here, while LoginPresenter.login sends "1".
        map.put("deviceType", "0");
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().bindingThirdparty(map), new HttpDisposableObserver<BindingThirdpartyBean>() {
            @Override
            protected void onError(ApiException e) {
                // Both failure paths only show a message; no profile fields are written.
                mView.showFailsMsg(e.getMsg());
            }

            @Override
            protected void onSuccess(BindingThirdpartyBean data) {
                // Stored before bindingThirdpartySuccess is called, so the view can already read
                // the new values from SettingUtility.
                SettingUtility.setUserId(data.getUserId());
                SettingUtility.setPhoto(data.getPhotoUrl());
                SettingUtility.setUserName(data.getName());
                SettingUtility.setBirthday(data.getBirthday());
                SettingUtility.setGender(data.getGender());
                SettingUtility.setQQ(data.getQq());
                SettingUtility.setWx(data.getWechat());
                SettingUtility.setPhone(data.getPhoneNo());
                mView.bindingThirdpartySuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }
        }));
    }

    @Override
    public void getCode(String phone, String type) {
        // Same request as the getCode methods in the other presenters, with phone and type passed
        // through unchanged.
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
