/*
 * Declares the submit call for a train request carrying city, hospital, department, expert, time
 * and reason, and the view's single success callback.
 */
package com.x.medical.composition.train.presenter;

import com.x.common.rx.BaseContract;

public interface SaveTrainContract {

    interface View extends BaseContract.BaseView {
        void saveSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitTrain(String cityName, String hospitalName, String depName, String expertName, String time, String orderStr);
    }
}
