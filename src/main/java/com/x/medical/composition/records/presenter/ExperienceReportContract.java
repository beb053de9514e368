/*
 * Declares the view/presenter pair for experience reports. The presenter loads the report list for
 * one emrId and can download a file by URL. The view receives either the list or the raw response
 * body, together with the name to save it under.
 */
package com.x.medical.composition.records.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.ExperienceReportBean;

import java.util.List;

import okhttp3.ResponseBody;

public interface ExperienceReportContract {

    interface View extends BaseContract.BaseView {

        void showExperienceReport(List<ExperienceReportBean> beans);

        void showFile(ResponseBody body, String fileName);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getExperienceReport(String emrId);

        void downloadFile(String url, String fileName);

    }
}
