/*
 * Fetches city, hospital and section lists for the view through the medical HTTP service. Each
 * request method builds a parameter map holding the current user id plus its own key. It
 * subscribes the service call through HttpObservable.subscribeWith and registers the result with
 * addDisposable. The observer sends a list to the matching show method on mView, an ApiException
 * to showErrorMsg with its code and message, and a failure to showFailsMsg with the message only.
 */
package com.x.medical.composition.train.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.TrainCityBean;
import com.x.medical.data.entity.TrainHospitalBean;
import com.x.medical.data.entity.TrainSectionBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalDirectTrainPresenter extends RxPresenter<MedicalDirectTrainContract.View> implements MedicalDirectTrainContract.Presenter{
    @Override
    public void getCityList() {
        // The 16 is only an initial capacity; this map holds a single entry.
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        addDisposable(
                HttpObservable.subscribeWith(
                        MedicalHttpUtils.getService().getTrainCityList(params),
                        new HttpDisposableObserver<List<TrainCityBean>>() {
                            @Override
                            protected void onError(ApiException ex) {
                                mView.showErrorMsg(ex.getCode(), ex.getMsg());
                            }

                            @Override
                            protected void onSuccess(List<TrainCityBean> trainCityBeans) {
                                mView.showTrainCity(trainCityBeans);
                            }

                            @Override
                            protected void onFails(int code, String msg) {
                                mView.showFailsMsg(msg);
                            }
                        }
                )
        );
    }

    @Override
    public void getHospitalList(String cityId) {
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        // cityId is put in as given; a null id still goes into the map, since HashMap accepts null
        // values.
        params.put("cityId", cityId);
        addDisposable(
                HttpObservable.subscribeWith(
                        MedicalHttpUtils.getService().getHospitalList(params),
                        new HttpDisposableObserver<List<TrainHospitalBean>>() {
                            @Override
                            protected void onError(ApiException ex) {
                                mView.showErrorMsg(ex.getCode(), ex.getMsg());
                            }

                            @Override
                            protected void onSuccess(List<TrainHospitalBean> trainHospitalBeans) {
                                // The list is passed on unchanged, with no null or empty check
                                // here.
                                mView.showHospital(trainHospitalBeans);
                            }

                            @Override
                            protected void onFails(int code, String msg) {
                                mView.showFailsMsg(msg);
                            }
                        }
                )
        );
    }

    @Override
    public void getSection(String hospitalId) {
        Map<String, String> params = new HashMap<>(16);
        params.put("userId", SettingUtility.getUserId());
        // The server receives the hospital id under the key "hospital", not "hospitalId".
        params.put("hospital", hospitalId);
        addDisposable(
                HttpObservable.subscribeWith(
                        MedicalHttpUtils.getService().getHospitalSection(params),
                        new HttpDisposableObserver<List<TrainSectionBean>>() {
                            @Override
                            protected void onError(ApiException ex) {
                                mView.showErrorMsg(ex.getCode(), ex.getMsg());
                            }

                            @Override
                            protected void onSuccess(List<TrainSectionBean> trainSectionBeans) {
                                mView.showSection(trainSectionBeans);
                            }

                            @Override
                            protected void onFails(int code, String msg) {
                                mView.showFailsMsg(msg);
                            }
                        }
                )
        );
    }
}
