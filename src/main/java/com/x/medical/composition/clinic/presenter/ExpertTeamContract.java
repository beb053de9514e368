/*
 * Contract for a clinic's expert team: the presenter requests doctors by clinic id, and the view
 * receives the resulting list through showDoctor.
 */
package com.x.medical.composition.clinic.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.DoctorClassBean;

import java.util.List;

/**
 * 诊所详情：专家团队
 */
public interface ExpertTeamContract {

    interface View extends BaseContract.BaseView {

        /**
         * 专家
         *
         * @param doctorClassBeans 专家列表
         */
        void showDoctor(List<DoctorClassBean> doctorClassBeans);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 获取专家
         */
        void getDoctor(String cliniqueId);
    }
}
