/*
 * Sends order-list, delete and cancel requests for the current user and reports each result to the
 * attached view. Each method builds a string map of request parameters, passes the service call
 * and an observer to HttpObservable.subscribeWith, and registers the returned subscription through
 * addDisposable in the RxPresenter base. Every observer forwards onError to showErrorMsg with code
 * and message, onFails to showFailsMsg with only the message, and onSuccess to the matching view
 * method.
 */
package com.x.medical.composition.order.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.OrderClassBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderClassPresenter extends RxPresenter<OrderClassContract.View> implements OrderClassContract.Presenter {
    @Override
    public void getOrder(String status, int page) {
        // userId is read from SettingUtility on every call rather than cached, so it follows the
        // user signed in at that moment.
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("status", status);
        // The page size is fixed at 10, so callers only advance page; for example, page 3 is sent
        // as the strings "3" and "10".
        map.put("page", page + "");
        map.put("num", "10");

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getProductOrder(map),
                new HttpDisposableObserver<OrderClassBean>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(OrderClassBean bean) {
                        mView.showOrder(bean);
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        // onFails drops the code and shows only msg, unlike onError, which passes
                        // both.
                        mView.showFailsMsg(msg);
                    }
                }));
    }

    @Override
    public void delOrder(String orderId) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("orderId", orderId);

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().delOrder(map),
                new HttpDisposableObserver<Object>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // The deleted id is not passed back, so the view has to remove or reload
                        // the row itself.
                        mView.delOrderSuccess();
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("orderId", orderId);

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().cancelOrder(map),
                new HttpDisposableObserver<Object>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Same request shape as delOrder; only the service endpoint and the view
                        // callback differ.
                        mView.cancelOrderSuccess();
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }
}
