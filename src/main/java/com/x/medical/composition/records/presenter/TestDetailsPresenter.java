/*
 * Issues two per-record requests, one for the experience report list and one for the test report
 * list, for one emrId and the current user. Each method builds a map of userId and dtaEmrUuid,
 * subscribes through HttpObservable and registers the subscription with addDisposable. The
 * endpoints are the same ones used by ExperienceReportPresenter (getHealthLabList) and
 * TestReportPresenter (getHealthAuxList). The two calls share no state and can be made in any
 * order.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.ExperienceReportBean;
import com.x.medical.data.entity.TestReportBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestDetailsPresenter extends RxPresenter<TestDetailsContract.View>
        implements TestDetailsContract.Presenter {

    @Override
    public void getExperienceReport(String emrId) {
        // A fresh map is built per call, so concurrent calls never share parameters.
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("dtaEmrUuid", emrId);
        addDisposable(HttpObservable.subscribeWith(
                MedicalHttpUtils.getService().getHealthLabList(map), new HttpDisposableObserver<List<ExperienceReportBean>>() {
                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onSuccess(List<ExperienceReportBean> response) {

                    }

                    @Override
                    protected void onFails(int code, String msg) {

                    }
                }));
    }

    @Override
    public void getTestReport(String emrId) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("dtaEmrUuid", emrId);
        // This map is the same as in getExperienceReport; only the endpoint and the result type,
        // TestReportBean, differ.
        addDisposable(HttpObservable.subscribeWith(
                MedicalHttpUtils.getService().getHealthAuxList(map), new HttpDisposableObserver<List<TestReportBean>>() {
                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onSuccess(List<TestReportBean> response) {

                    }

                    @Override
                    protected void onFails(int code, String msg) {

                    }
                }));
    }
}
