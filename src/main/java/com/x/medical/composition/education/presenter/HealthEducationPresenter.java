/*
 * Requests one page of the health-education list for the current user and hands the response to
 * the attached view. The page number comes from the caller, which starts at 1, and the page size
 * is fixed here. The subscription is kept through addDisposable.
 */
package com.x.medical.composition.education.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.HealthEduBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class HealthEducationPresenter extends RxPresenter<HealthEducationContract.View>
    implements HealthEducationContract.Presenter {

  @Override
  public void getHealthEduList(int page) {
    Map map = new HashMap<>(16);
    map.put("userId", SettingUtility.getUserId());
    // Both values are sent as strings: page 3 becomes "3", and num asks for 10 items per page.
    map.put("page", page + "");
    map.put("num", "10");
    addDisposable(HttpObservable.subscribeWith(
      MedicalHttpUtils.getService().getHealthEduList(map),
        new HttpDisposableObserver<HealthEduBean>() {

          @Override
          protected void onError(ApiException e) {
            mView.showErrorMsg(e.getCode(), e.getMsg());
          }

          @Override
          protected void onSuccess(HealthEduBean bean) {
            mView.showHealthEdu(bean);
          }

          @Override
          protected void onFails(int code, String message) {
            mView.showFailsMsg(message);
          }
        }));
  }
}
