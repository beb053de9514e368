/*
 * Presenter for the doctor list screen. It loads doctors by filters or by search text, and also
 * loads clinics, cities, and city and department data. Every request map carries the user id from
 * SettingUtility, goes through a MedicalHttpUtils service call, and is registered with
 * addDisposable. Results return to the view through the matching show callback.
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
import com.x.medical.data.entity.DoctorClassBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医生列表展示
 */
public class DoctorClassPresenter extends RxPresenter<DoctorClassContract.View>
        implements DoctorClassContract.Presenter {

    /**
     * status is sent as the page number with a fixed page size of 10, so status 1 sends page=1 and
     * num=10. Unlike ClinicClassPresenter.getClinique, this skips each filter that is null,
     * leaving its key out of the request instead of sending it.
     */
    @Override
    public void getDoctor(int status, String cityId, String cliniqueId, String title, String languageId,String searchId) {

        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("page", status + "");
        map.put("num", "10");
        if (cityId != null) {
            map.put("cityId", cityId);
        }
        if (cliniqueId != null) {
            map.put("cliniqueId", cliniqueId);
        }
        // title is sent under the key typeId, not under its own name.
        if (title != null) {
            map.put("typeId", title);
        }

        if (languageId != null) {
            map.put("languageId", languageId);
        }


        // searchId is sent under the key positionId.
        if (searchId != null) {
            map.put("positionId", searchId);
        }

        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getDoctor(map),
                new HttpDisposableObserver<List<DoctorClassBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showErrorMsg(ex.getCode(), ex.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<DoctorClassBean> bean) {
                        mView.showDoctor(bean);
                    }

                    @Override
                    protected void onFails(int fails, String message) {
                        mView.showFailsMsg(message);
                    }
                }));

    }

    /**
     * Search uses the same getDoctor call with only userId and searchStr, and no paging keys. Its
     * results land in the same showDoctor callback as a filtered load.
     */
    @Override
    public void searchDoctor(String searchDoctorWords) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        map.put("searchStr", searchDoctorWords);


        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getDoctor(map),
                new HttpDisposableObserver<List<DoctorClassBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showErrorMsg(ex.getCode(), ex.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<DoctorClassBean> bean) {
                        mView.showDoctor(bean);
                    }

                    @Override
                    protected void onFails(int fails, String message) {
                        mView.showFailsMsg(message);
                    }
                }));
    }

    /**
     * Sends only the user id, so no page, city or type filter goes with the request. Errors and
     * failures here are reported to the view, unlike in getCity and getCitysAndLaboratory.
     */
    @Override
    public void getClinique() {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());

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

    /**
     * Only success reaches the view, because the error and failure callbacks have empty bodies.
     */
    @Override
    public void getCity() {

        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getCity(map), new HttpDisposableObserver<List<CityBean>>() {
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

    /**
     * As in getCity, a failed request leaves the view without any message, and only a success
     * calls showCitysAndLaboratory.
     */
    @Override
    public void getCitysAndLaboratory() {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());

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
