/*
 * Declares the view/presenter pair for the physical reports of one record: the presenter loads
 * them by emrId, and the view receives the resulting list.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.PhysicalReportBean;

import java.util.List;

public interface PhysicalReportContract {

    interface View extends BaseContract.BaseView {

        void showPhysicalReport(List<PhysicalReportBean> beans);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getPhysicalReport(String emrId);

    }
}
