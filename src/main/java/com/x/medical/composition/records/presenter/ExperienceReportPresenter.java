/*
 * Loads the experience report list for one record and downloads report files, passing each outcome
 * to the attached view. getExperienceReport posts userId and dtaEmrUuid to getHealthLabList
 * through HttpObservable, while downloadFile builds its own RxJava chain on the download endpoint.
 * Both calls register their subscription with addDisposable. They share no state beyond mView and
 * need no particular order.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.ExperienceReportBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ExperienceReportPresenter extends RxPresenter<ExperienceReportContract.View>
        implements ExperienceReportContract.Presenter {

    @Override
    public void getExperienceReport(String emrId) {
        Map<String, String> map = new HashMap<>(16);
        map.put("userId", SettingUtility.getUserId());
        // The emrId argument is sent under the key dtaEmrUuid, and no paging fields are sent,
        // unlike the case-records request.
        map.put("dtaEmrUuid", emrId);
        addDisposable(HttpObservable.subscribeWith(
                MedicalHttpUtils.getService().getHealthLabList(map), new HttpDisposableObserver<List<ExperienceReportBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.showErrorMsg(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<ExperienceReportBean> response) {
                        mView.showExperienceReport(response);
                    }

                    @Override
                    protected void onFails(int code, String msg) {
                        mView.showFailsMsg(msg);
                    }
                }));
    }

    @Override
    public void downloadFile(String url, String fileName) {
        // The request runs on the RxJava io scheduler, and its result is delivered on the Android
        // main thread, so showFile and showFailsMsg are called on the UI thread. The body is
        // passed on unread; reading and closing it is left to the view.
        addDisposable(MedicalHttpUtils.getService().downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        mView.showFile(responseBody, fileName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is not inspected, so every download error shows the same
                        // fixed message.
                        mView.showFailsMsg("下载文件失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
