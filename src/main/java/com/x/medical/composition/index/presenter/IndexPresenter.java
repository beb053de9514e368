/*
 * Loads home-page data for an IndexContract.View. Each method builds a string parameter map
 * containing the current user id and subscribes to the matching MedicalHttpUtils service call. It
 * registers the subscription through addDisposable. Results reach mView inside the callbacks:
 * success goes to showBanner or showHotService, an ApiException goes to showErrorMsg with its code
 * and message, and onFails passes only the message to showFailsMsg.
 */
package com.x.medical.composition.index.presenter;

import android.util.Log;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.IndexHotServiceBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */

public class IndexPresenter extends RxPresenter<IndexContract.View> implements IndexContract.Presenter {


    @Override
    public void getIndexBanner() {
        Map<String,String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        // location is sent as the fixed string "1".
        params.put("location","1");
        addDisposable(HttpObservable.subscribeWith(
                MedicalHttpUtils.getService ().getIndexBanner(params),
                new HttpDisposableObserver<List<BannerBean>> () {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg (e.getCode (), e.getMsg ());
                    }

                    @Override
                    protected void onSuccess(List<BannerBean> response) {
                        // Logs the banner count before handing the list to the view.
                        Log.e("onSuccess: ",""+response.size());
                        mView.showBanner(response);
                    }

                    @Override
                    protected void onFails(int code, String message) {
                        mView.showFailsMsg (message);
                    }
                }
        ));
    }

    @Override
    public void getHotServcie(int page) {

        // Every parameter value is a string, so the page number is converted below.
        Map<String,String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        // page is sent as its decimal text, e.g. 2 becomes "2", with num fixed at "10".
        params.put("page",page + "");
        params.put("num","10");
        addDisposable(HttpObservable.subscribeWith(
                MedicalHttpUtils.getService ().getIndexHotServcie(params),
                new HttpDisposableObserver<IndexHotServiceBean> () {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg (e.getCode (), e.getMsg ());
                    }

                    @Override
                    protected void onSuccess(IndexHotServiceBean response) {
                       mView.showHotService(response);
                    }

                    @Override
                    protected void onFails(int code, String message) {
                        // The failure code is dropped; only the message reaches the view.
                        mView.showFailsMsg (message);
                    }
                }
        ));
    }
}
