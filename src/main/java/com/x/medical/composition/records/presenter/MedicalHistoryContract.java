/*
 * Declares the view/presenter pair for the medical-history list. It is loaded one page at a time
 * and filtered by a type string that the caller passes in.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.MedicalHistoryBean;

import java.util.List;

public interface MedicalHistoryContract {

    interface View extends BaseContract.BaseView {

        void showMedicalHistory(List<MedicalHistoryBean> bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMedicalHistory(String page,String type);

    }

}
