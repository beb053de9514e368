/*
 * Declares the view/presenter pair for the medication records of one record, identified by the
 * emrId that the presenter sends with its request.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.MedicationRecordBean;

import java.util.List;

public interface MedicationRecordContract {

    interface View extends BaseContract.BaseView {

        void showMedicationRecord(List<MedicationRecordBean> bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMedicationRecord(String emrId);

    }

}
