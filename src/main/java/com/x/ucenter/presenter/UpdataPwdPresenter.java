/*
 * Changes the current user's password. The user ID is taken from SettingUtility, so a login or
 * bind must have stored it first. The old and new passwords are sent with it as form fields.
 */
package com.x.ucenter.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.ucenter.data.UcenterHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdataPwdPresenter extends RxPresenter<UpdataPwdContract.View> implements UpdataPwdContract.Presenter{

    @Override
    public void updataPwd(String pwd, String newPwd) {
        Map<String,String> map = new HashMap<>(16);
        // Read at call time, so it reflects the most recent successful login or bind.
        map.put("userId", SettingUtility.getUserId());
        map.put("pwd",pwd);
        map.put("newPwd",newPwd);
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().updataPwd(map), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                // An ApiException shows its code and message, a server failure shows only its
                // message, and success just notifies the view.
                mView.showErrorMsg(e.getCode(),e.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {
                mView.updataPwdSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }
        }));
    }
}
