/*
 * Submits a reservation order for a health product, with one method per payment channel. Both
 * methods build the same parameter map of user id, payNum, unit price, product id and an optional
 * order number, and differ only in the service call and the result bean they pass to the view.
 * Errors and failures go to the view's shared message methods.
 */
package com.x.medical.composition.health.presenter;

import android.text.TextUtils;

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

public class PayHealthPresenter extends RxPresenter<PayHealthContract.View> implements PayHealthContract.Presenter{
    @Override
    public void wechatGeneratingOrder(String payNum, String rmbValue, String id, String choiceValue) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("payNum", payNum);
        // The caller's rmbValue is sent under the key unitPrice, and id under productId.
        map.put("unitPrice", rmbValue);
        map.put("productId", id);
        // TextUtils.isEmpty is true for both null and "", so in either case orderNo is left out
        // entirely instead of being sent blank; with "A1" the map carries orderNo=A1.
        if (!TextUtils.isEmpty(choiceValue))
            map.put("orderNo", choiceValue);
        addDisposable(HttpObservable
                .subscribeWith(MedicalHttpUtils.getService().wechatGeneratingOrder(map),new HttpDisposableObserver<WeChatReservationBean>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(WeChatReservationBean bean) {
                        // The WeChat result goes to showWechatReservationOrder, while
                        // showReservationOrderSuccess receives only the Alipay bean.
                        mView.showWechatReservationOrder(bean);
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }

    @Override
    public void AlipayGeneratingOrder(String payNum, String rmbValue, String id, String choiceValue) {
        // These parameters are identical to wechatGeneratingOrder; keep the two maps in step when
        // adding or renaming a key.
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("payNum", payNum);
        map.put("unitPrice", rmbValue);
        map.put("productId", id);
        // Same rule as the WeChat path: an empty or null choiceValue omits orderNo.
        if (!TextUtils.isEmpty(choiceValue))
            map.put("orderNo", choiceValue);
        addDisposable(HttpObservable
                .subscribeWith(MedicalHttpUtils.getService().AlipayGeneratingOrder(map), new HttpDisposableObserver<AlipayReservationBean>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(),e.getMsg());
                    }

                    @Override
                    protected void onSuccess(AlipayReservationBean alipayReservationBean) {
                        mView.showReservationOrderSuccess(alipayReservationBean);
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }
}
