/*
 * Contract for the doctor details page: the view adds nothing to the base view, and the presenter
 * fetches one doctor's information by id.
 */
package com.x.medical.composition.clinic.presenter;

import com.x.common.rx.BaseContract;

/**
 * 医生详情页
 */
public interface DoctorDetailsContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 获取专家信息
         *
         * @param doctorId 医生id
         */
        void getDoctorInfo(String doctorId);
    }
}
