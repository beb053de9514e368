/*
 * Declares the two roles for loading a doctor's appointment list: the presenter is asked by doctor
 * id, and the view receives the resulting list.
 */
package com.x.medical.composition.clinic.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.DoctorAppointmentBean;

import java.util.List;

public interface SubscribeContract {
    interface Presenter extends BaseContract.BasePresenter<SubscribeContract.View> {
        void getDoctorAppointment(String doctorId);
    }

    interface View extends BaseContract.BaseView {
        void showDoctorAppointment(List<DoctorAppointmentBean> list);
    }

}
