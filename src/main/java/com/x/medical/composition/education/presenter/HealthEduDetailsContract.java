/*
 * Pairs the health-education detail presenter, which fetches one article by id, with the view that
 * receives the result through showDetails.
 */
package com.x.medical.composition.education.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.HealthEduDetailsBean;

public interface HealthEduDetailsContract {

  interface Presenter extends BaseContract.BasePresenter<View> {
    /**
     * 获取健康宣教详情
     */
    void getHealthEduDetails(String articleId);
  }


  interface View extends BaseContract.BaseView {
    void showDetails(HealthEduDetailsBean bean);
  }


}
