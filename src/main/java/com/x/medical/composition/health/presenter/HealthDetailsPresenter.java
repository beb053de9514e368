/*
 * Fetches one health product's details for the current user and pushes the first returned record
 * to the attached view, sending errors and failures to the view's message methods.
 */
package com.x.medical.composition.health.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.HealthDetailsBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthDetailsPresenter extends RxPresenter<HealthDetailsContract.View>
        implements HealthDetailsContract.Presenter {

    @Override
    public void getProductInfo(final String id) {
        // Request parameters are the signed-in user id from settings plus the product id the
        // caller passed; the 16 is only the map's initial capacity.
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("productId", id);
        addDisposable(HttpObservable
                .subscribeWith(MedicalHttpUtils.getService().getProductInfo(map), new HttpDisposableObserver<List<HealthDetailsBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<HealthDetailsBean> list) {
                        // The service answers with a list and only its first element is shown; a
                        // null or empty list leaves the view untouched, with no message at all.
                        if (list != null && list.size() > 0) {
                            mView.showDetails(list.get(0));
                        }
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }
}
