/*
 * Declares the presenter for paged inspection reports by emrId; its view adds no methods to the
 * base view.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;

public interface InspectionReportContract {

    interface View extends BaseContract.BaseView {

    }

    interface  Presenter extends BaseContract.BasePresenter<View> {

        void getInspectionReport(String page,String emrId);

    }
}
