/*
 * Declares the view/presenter pair for the case-records list: the presenter fetches one page by
 * its number, and the view receives the resulting list of beans.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.CaseRecordsBean;

import java.util.List;

public interface CaseRecordsContract {

    interface View extends BaseContract.BaseView {

        void showCaseRecords(List<CaseRecordsBean> beans);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getCaseRecords(String page);

    }

}
