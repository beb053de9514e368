/*
 * Declares a presenter that loads both experience reports and test reports for one emrId; its view
 * adds nothing to the base view.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;

public interface TestDetailsContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getExperienceReport(String emrId);

        void getTestReport(String emrId);

    }

}
