/*
 * Sends one feedback request and routes the outcome to the view. A server-reported failure shows
 * its message, an ApiException shows its code and message, and success calls feedbackSuccess.
 */
package com.x.ucenter.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.ucenter.data.UcenterHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter{
    @Override
    public void feedback(String phone,String comment, String remarks) {
        Map<String,String> map = new HashMap<>(16);
        // phone is always put, even when null, whereas comment and remarks are left out of the
        // query when null.
        map.put("phone",phone);
        if (comment != null) {
            map.put("comment", comment);
        }
        if (remarks != null) {
            map.put("remarks", remarks);
        }
        addDisposable(HttpObservable.subscribeWith(UcenterHttpUtils.getService().feedback(map),new HttpDisposableObserver<Object>(){
            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }

            @Override
            protected void onError(ApiException e) {
                // Unlike onFails, this path passes the error code on to the view.
                mView.showErrorMsg(e.getCode(),e.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {
                mView.feedbackSuccess();
            }
        }));
    }
}
