/*
 * Sends three order actions for the logged-in user (delete, cancel and state update) to the
 * medical remote service and reports each outcome to the bound view. Every method builds a string
 * map with userId, read from SettingUtility at call time, and orderId. It subscribes to the
 * matching service call through HttpObservable and registers the subscription with addDisposable
 * from RxPresenter. onError passes code and message to showErrorMsg, onSuccess fires a per-action
 * success method, and onFails passes only the message to showFailsMsg.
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

/**
 * @Description: 陪诊Presenter
 */
public class AppointmentTrainPresenter extends RxPresenter<AppointmentTrainContract.View> implements AppointmentTrainContract.Presenter {
    @Override
    public void delOrder(String orderId) {
        // Capacity 16 leaves room well beyond the two keys stored here, so the map never resizes.
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("orderId", orderId);
        // The response body is typed as Object and ignored; only reaching onSuccess matters, which
        // triggers delOrderSuccess.
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().delOrder(map), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                mView.delOrderSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                // The failure code is dropped here; unlike onError, only msg reaches the view.
                mView.showFailsMsg(msg);
            }
        }));
    }

    @Override
    public void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("orderId", orderId);
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().cancelOrder(map), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                mView.cancelOrderSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }
        }));
    }

    @Override
    public void updateOrder(String orderId, String status) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("orderId", orderId);
        // The status argument is sent under the key state, unchanged, so callers pass the new
        // order state as this value.
        map.put("state", status);
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().updateOrder(map), new HttpDisposableObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                mView.updateOrderSuccess();
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }
        }));
    }
}
