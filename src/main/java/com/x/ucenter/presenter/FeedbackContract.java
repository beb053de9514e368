/*
 * MVP contract for submitting feedback with phone, comment and remarks; the view hears only
 * feedbackSuccess.
 */
package com.x.ucenter.presenter;

import com.x.common.rx.BaseContract;

public interface FeedbackContract {
    interface View extends BaseContract.BaseView{
        void feedbackSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void feedback(String phone,String comment, String remarks);
    }
}
