/*
 * Carries out the actions on one order's detail screen, each as a single request built from the
 * stored user id and the given order id. delOrder and cancelOrder call the service methods of the
 * same names. wechatRefund and alipayRefund call separate refund methods, but both report success
 * through showRefundSuccess. Each subscription goes to addDisposable, and every observer handles
 * failure the same way: onError passes code and message to showErrorMsg, and onFails passes only
 * the message to showFailsMsg.
 */
package com.x.medical.composition.appointment.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class AppointmentOrderDetailsPresenter extends RxPresenter<AppointmentOrderDetailsContract.View> implements AppointmentOrderDetailsContract.Presenter {
    @Override
    public void delOrder(String orderId) {
        // The user id is read from SettingUtility at call time, so each request uses the id stored
        // at that moment; orderId is sent unchanged.
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        params.put("orderId", orderId);

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().delOrder(params), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {
                // The response body is ignored; the view is told only that the delete succeeded.
                mView.delOrderSuccess();
            }

            @Override
            protected void onFails(int code, String message) {
                mView.showFailsMsg(message);
            }
        }));
    }

    @Override
    public void cancelOrder(String orderId) {
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        params.put("orderId", orderId);
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().cancelOrder(params), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {

                // As with delete, the returned data is not read.
                mView.cancelOrderSuccess();
            }

            @Override
            protected void onFails(int code, String message) {
                mView.showFailsMsg(message);
            }
        }));
    }

    @Override
    public void wechatRefund(String orderId) {
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        params.put("orderId", orderId);
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().wechatRefund(params), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {

                // Shared with alipayRefund, so this callback does not tell the view which refund
                // call succeeded.
                mView.showRefundSuccess();
            }

            @Override
            protected void onFails(int code, String message) {
                mView.showFailsMsg(message);
            }
        }));
    }

    @Override
    public void alipayRefund(String orderId) {

        // Keys and values match wechatRefund exactly.
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        params.put("orderId", orderId);
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().alipayRefund(params), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {

                mView.showRefundSuccess();
            }

            @Override
            protected void onFails(int code, String message) {
                // As in every handler here, the failure code is dropped and only the message is
                // shown.
                mView.showFailsMsg(message);
            }
        }));
    }
}
