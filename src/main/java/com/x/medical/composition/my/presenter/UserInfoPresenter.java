/*
 * Runs the profile screen's two server calls: a multipart upload of a local image file as the head
 * photo, and an update of the gender, birthday and photo URL fields. Both tag the request with the
 * stored user id and report success, error or failure to the inherited mView. The upload also
 * stores the returned icon path in SettingUtility before telling the view, so screens that read
 * the saved photo afterwards see the new one.
 */
package com.x.medical.composition.my.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.AvagerBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    @Override
    public void updataHead(String headPhoto) {
        File file = new File(headPhoto);
        // The file at the given path is sent as it is, under the form part name "file" with an
        // image/jpg media type, whatever its real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, String> params = new HashMap<>(16);
        // This request keys the user id as "userid", unlike the "userId" key used by
        // updataUserInfo below.
        params.put("userid", SettingUtility.getUserId());

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService()
                .uploadAvager(params, formData), new HttpDisposableObserver<AvagerBean>() {

            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(AvagerBean data) {
                // The path is stored before the view is notified. The string concatenation turns a
                // null icon path into the text "null".
                SettingUtility.setPhoto(data.getIconPath() + "");
                mView.uploadAvagerSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);

            }
        }));
    }

    @Override
    public void updataUserInfo(String gender, String birthday, String photoUrl) {
        // Null arguments are left out of the form, so only the fields the caller supplies are
        // sent.
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        if (gender != null) {
            params.put("gender", gender);
        }
        if (birthday != null) {
            params.put("birthday", birthday);
        }
        if (photoUrl != null) {
            params.put("photoUrl", photoUrl);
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
                mView.showFailsMsg(msg);

            }
        }));
    }
}
