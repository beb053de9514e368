/*
 * Pairs the health-education list presenter, which fetches one page at a time, with the view that
 * receives each page through showHealthEdu.
 */
package com.x.medical.composition.education.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.HealthEduBean;

public interface HealthEducationContract {

  interface Presenter extends BaseContract.BasePresenter<View> {
    /**
     * 获取健康宣教列表
     */
    void getHealthEduList(int page);
  }


  interface View extends BaseContract.BaseView {
    void showHealthEdu(HealthEduBean bean);
  }


}
