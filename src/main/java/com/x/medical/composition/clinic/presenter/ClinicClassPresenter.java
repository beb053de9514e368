/*
 * Presenter for the clinic list screen. Each method builds a string-keyed parameter map that
 * starts with the current user's id from SettingUtility, sends it through a MedicalHttpUtils
 * service call, and registers the subscription with addDisposable. Results come back through
 * mView: clinic lists go to showClinique, cities to showCity, and city and department data to
 * showCitysAndLaboratory. getClinique and searchClinic use the same service call and differ only
 * in the parameters they send.
 */
package com.x.medical.composition.clinic.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.CityBean;
import com.x.medical.data.entity.CitysAndLaboratoryBean;
import com.x.medical.data.entity.ClinicClassBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 诊所展示
 */
public class ClinicClassPresenter extends RxPresenter<ClinicClassContract.View>
        implements ClinicClassContract.Presenter {

    /**
     * index is sent as the page number, and num fixes the page size at 10, so index 2 sends page=2
     * and num=10. cityIds and typeId are put even when null, since HashMap accepts null values.
     */
    @Override
    public void getClinique(int index,String cityIds, String typeId) {

        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("cityId", cityIds);
        map.put("typeId", typeId);
        map.put("page", index + "");
        map.put("num", "10");

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getClinique(map),
                new HttpDisposableObserver<List<ClinicClassBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Errors pass the ApiException's code and message to the view, while
                        // onFails below passes only the message text.
                        mView.showErrorMsg(ex.getCode(), ex.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<ClinicClassBean> bean) {
                        mView.showClinique(bean);
                    }

                    @Override
                    protected void onFails(int fails, String message) {
                        mView.showFailsMsg(message);
                    }
                }));

    }

    /**
     * Sends only userId and searchStr, with no page or num, to the same getClinique call. Results
     * arrive through the same showClinique callback as a filtered load, so the view gets no sign
     * of which request produced a list.
     */
    @Override
    public void searchClinic(String search) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("searchStr",  search);

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getClinique(map),
                new HttpDisposableObserver<List<ClinicClassBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showErrorMsg(ex.getCode(), ex.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<ClinicClassBean> bean) {
                        mView.showClinique(bean);
                    }

                    @Override
                    protected void onFails(int fails, String message) {
                        mView.showFailsMsg(message);
                    }
                }));
    }

    @Override
    public void getCity() {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getCity(map), new HttpDisposableObserver<List<CityBean>>() {
            // The error and failure callbacks have empty bodies, so only a successful city request
            // calls the view.
            @Override
            protected void onError(ApiException ex) {
            }

            @Override
            protected void onFails(int fails, String message) {
            }

            @Override
            protected void onSuccess(List<CityBean> bean) {
                mView.showCity(bean);
            }
        }));
    }

    @Override
    public void getCitysAndLaboratory() {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());

        // As in getCity, only success reaches the view, here through showCitysAndLaboratory.
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getCitysAndLaboratory(map), new HttpDisposableObserver<List<CitysAndLaboratoryBean>>() {
            @Override
            protected void onError(ApiException ex) {
            }

            @Override
            protected void onFails(int fails, String message) {
            }

            @Override
            protected void onSuccess(List<CitysAndLaboratoryBean> bean) {
                mView.showCitysAndLaboratory(bean);
            }
        }));
    }
}
