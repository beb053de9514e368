/*
 * Declares the view/presenter pair for test reports. The presenter loads the list for one emrId
 * and can download a file by URL. The view receives either the list or the raw body together with
 * its file name.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.TestReportBean;

import java.util.List;

import okhttp3.ResponseBody;

public interface TestReportContract {

    interface View extends BaseContract.BaseView {

        void showTestReport(List<TestReportBean> bean);

        void showFile(ResponseBody body,String fileName);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getTestReport(String emrId);

        void downloadFile(String url, String fileName);

    }

}
