/*
 * Declares the view/presenter pair for a user's health record. It has two independent loads, one
 * for base info and one for the newest entry, and each delivers a single bean to its own view
 * method.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.HealthRecordInfoBean;
import com.x.medical.data.entity.HealthRecordNewBean;

public interface HealthRecordsContract {

    interface View extends BaseContract.BaseView {

        void showBaseInfo(HealthRecordInfoBean bean);

        void showNesInfo(HealthRecordNewBean bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getHealthRecords();

        void getHealthNewList();

    }

}
