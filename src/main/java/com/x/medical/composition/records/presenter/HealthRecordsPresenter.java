/*
 * Loads two parts of the current user's health record, the base info and the newest entry, and
 * shows each on the attached view. Each method sends only the userId to its own endpoint,
 * registers the subscription with addDisposable and reduces the returned list to its first
 * element. The two requests are independent and can be issued in either order or together; each
 * result goes to its own view method.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.HealthRecordInfoBean;
import com.x.medical.data.entity.HealthRecordNewBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthRecordsPresenter extends RxPresenter<HealthRecordsContract.View>
        implements HealthRecordsContract.Presenter {

    @Override
    public void getHealthRecords() {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getHealthRecords(map),
                new HttpDisposableObserver<List<HealthRecordInfoBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<HealthRecordInfoBean> response) {
                        // Only the first element is shown: a list of three beans shows index 0 and
                        // drops the other two. A null or empty list calls no view method, so the
                        // view keeps whatever it showed before.
                        if (response != null && response.size() > 0) {
                            mView.showBaseInfo(response.get(0));
                        }
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }

    @Override
    public void getHealthNewList() {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        addDisposable(HttpObservable.subscribeWith(MedicalHttpUtils.getService().getHealthNewList(map),
                new HttpDisposableObserver<List<HealthRecordNewBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<HealthRecordNewBean> response) {
                        // The same first-element rule applies here as for the base info: a null or
                        // empty list leaves showNesInfo uncalled.
                        if(response != null && response.size() > 0) {
                            mView.showNesInfo(response.get(0));
                        }
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }

}
