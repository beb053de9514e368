/*
 * Loads the two parts of the health package list screen: the banner images and one page of
 * products. Each request builds a string map that starts with the current user id, subscribes
 * through HttpObservable, and forwards the parsed result, an ApiException, or a failure message to
 * the attached view. The two calls share no state and can run in either order.
 */
package com.x.medical.composition.health.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.HealthProductBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthPresenter extends RxPresenter<HealthContract.View> implements HealthContract.Presenter {
    @Override
    public void getHealthBanner() {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        // location is always sent as the fixed string "2" for this screen.
        map.put("location", "2");
        addDisposable(HttpObservable
                .subscribeWith(MedicalHttpUtils.getService().getIndexBanner(map), new HttpDisposableObserver<List<BannerBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<BannerBean> list) {
                        // The list is passed on without filtering, so the view must cope with null
                        // or an empty list.
                        mView.showBanner(list);
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }

    @Override
    public void getProductList(int page) {
        // The map is declared without type arguments, but only String keys and values are put into
        // it.
        Map map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        // Page and count travel as strings: page 3 becomes "3" through string concatenation, and
        // num is always "10".
        map.put("page", page + "");
        map.put("num", "10");

        addDisposable(HttpObservable
                .subscribeWith(MedicalHttpUtils.getService().getProductList(map), new HttpDisposableObserver<HealthProductBean>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(HealthProductBean healthProductBean) {
                        mView.showProduct(healthProductBean);
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }
}
