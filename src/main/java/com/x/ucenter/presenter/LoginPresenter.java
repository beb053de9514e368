/*
 * Logs a user in either with name and password or with a third-party ID. On success, both calls
 * copy the first returned profile into SettingUtility and then call loginSuccess. A third-party
 * lookup that fails with code 2000 instead sends the view to binding. It passes back the name and
 * gender, which were never sent to the server.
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
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 登录
 * </pre>
 */

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(String lgnName, String pwd) {
        // deviceType is "1" for password login, but "0" for the third-party calls here and in
        // BindingAccountsPresenter.
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().login(lgnName, pwd,"1"), new HttpDisposableObserver<List<LoginBean>>() {
            @Override
            protected void onSuccess(List<LoginBean> data) {
                // Expects at least one element; only element 0 is read.
                SettingUtility.setUserId(data.get(0).getUserId());
                SettingUtility.setPhoto(data.get(0).getPhotoUrl());
                SettingUtility.setUserName(data.get(0).getName());
                SettingUtility.setBirthday(data.get(0).getBirthday());
                SettingUtility.setGender(data.get(0).getGender());
                SettingUtility.setQQ(data.get(0).getQq());
                SettingUtility.setWx(data.get(0).getWechat());
                SettingUtility.setPhone(data.get(0).getPhoneNo());
                mView.loginSuccess();
            }

            @Override
            protected void onFails(int code, String message) {
                mView.showFailsMsg(message);
            }

            @Override
            protected void onError(ApiException e) {
                // An ApiException passes both code and message to the view, while onFails passes
                // only the message.
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

        }));
    }

    @Override
    public void getUserInfoByThirdparty(String thirdpartyId, String thirdpartyType,String name,String gender) {
        // name and gender stay out of the request; they are kept only for the binding redirect in
        // onFails.
        Map<String,String> map = new HashMap<>(16);
        map.put("thirdpartyId",thirdpartyId);
        map.put("thirdpartyType",thirdpartyType);
        map.put("deviceType", "0");
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().getUserInfoByThirdparty(map), new HttpDisposableObserver<List<BindingThirdpartyBean>>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(),e.getMsg());
            }

            @Override
            protected void onSuccess(List<BindingThirdpartyBean> data) {
                // Same profile copy as password login, taken from element 0 of the lookup result.
                SettingUtility.setUserId(data.get(0).getUserId());
                SettingUtility.setPhoto(data.get(0).getPhotoUrl());
                SettingUtility.setUserName(data.get(0).getName());
                SettingUtility.setBirthday(data.get(0).getBirthday());
                SettingUtility.setGender(data.get(0).getGender());
                SettingUtility.setQQ(data.get(0).getQq());
                SettingUtility.setWx(data.get(0).getWechat());
                SettingUtility.setPhone(data.get(0).getPhoneNo());
                // Ends in the same view callback as password login.
                mView.loginSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                // 2000: the third-party account is not yet bound
                if (code != 2000) {
                    // Any code other than 2000 just shows the server message.
                    mView.showFailsMsg(msg);
                }else{
                    // For example, with code 2000 the original thirdpartyId, thirdpartyType, name
                    // and gender go to the view, ready for a later bindingThirdparty call.
                    mView.toBindingThirdparty(thirdpartyId,thirdpartyType,name,gender);
                }
            }
        }));
    }
}
