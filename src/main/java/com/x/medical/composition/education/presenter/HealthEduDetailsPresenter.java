/*
 * Fetches one health-education article for the current user and forwards the outcome to the
 * attached view. The request map holds the stored user id and the article id. The subscription is
 * registered with addDisposable so the base presenter can track it. The result reaches the view
 * through the success, failure or error callback.
 */
package com.x.medical.composition.education.presenter;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.common.rx.RxPresenter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.data.entity.HealthEduDetailsBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class HealthEduDetailsPresenter extends RxPresenter<HealthEduDetailsContract.View>
  implements HealthEduDetailsContract.Presenter {

  @Override
  public void getHealthEduDetails(String articleId) {
    Map<String, String> map = new HashMap<>(16);
    map.put("userId", SettingUtility.getUserId());
    map.put("articleId", articleId);
    addDisposable(HttpObservable.subscribeWith(
      MedicalHttpUtils.getService().getHealthEduDetails(map),
      new HttpDisposableObserver<HealthEduDetailsBean>() {

        @Override
        protected void onError(ApiException e) {
          // An error passes both code and message to the view.
          mView.showErrorMsg(e.getCode(),e.getMsg());
        }

        @Override
        protected void onSuccess(HealthEduDetailsBean bean) {
          mView.showDetails(bean);
        }

        @Override
        protected void onFails(int code, String message) {
          // A failure passes only the message, and the code is dropped.
          mView.showFailsMsg(message);
        }
      }));
  }
}
