/*
 * Places a payment order for an existing order through either WeChat or Alipay and hands the
 * payment data the server returns to the bound view. Both methods send the same three string
 * parameters (userId from SettingUtility, fee and patOrderId) and differ only in the service call
 * and the bean type expected back. Each subscription is registered with addDisposable, and errors
 * and failures are routed to showErrorMsg and showFailsMsg of the view.
 */
package com.x.medical.composition.appointment.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.AlipayReservationBean;
import com.x.medical.data.entity.WeChatReservationBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 陪护Presenter
 */
public class PayTrainPresenter extends RxPresenter<PayTrainContract.View> implements PayTrainContract.Presenter {

    @Override
    public void wechatReservationOrder(String patOrderId, String fee) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        // fee is passed through as the caller's string with no parsing or formatting, so its
        // format is whatever the caller supplies.
        map.put("fee", fee);
        map.put("patOrderId", patOrderId);
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().wechatReservationOrder(map), new HttpDisposableObserver<WeChatReservationBean>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(WeChatReservationBean bean) {
                mView.showWechatReservationOrder(bean);
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }
        }));
    }

    @Override
    public void AlipayReservationOrder(String patOrderId, String fee) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("fee", fee);
        map.put("patOrderId", patOrderId);
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().AlipayReservationOrder(map), new HttpDisposableObserver<AlipayReservationBean>() {
            @Override
            protected void onError(ApiException e) {
                mView.showErrorMsg(e.getCode(), e.getMsg());
            }

            @Override
            protected void onSuccess(AlipayReservationBean bean) {
                // The Alipay result goes to showReservationOrderSuccess, not a method named for
                // Alipay, while the WeChat result goes to showWechatReservationOrder.
                mView.showReservationOrderSuccess(bean);
            }

            @Override
            protected void onFails(int code, String msg) {
                mView.showFailsMsg(msg);
            }
        }));
    }

}
