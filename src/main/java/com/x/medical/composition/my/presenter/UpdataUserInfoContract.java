/*
 * Pairs a view callback for a finished profile update with a presenter call that takes nickname,
 * QQ and WeChat values.
 */
package com.x.medical.composition.my.presenter;

import com.x.common.rx.BaseContract;

public interface UpdataUserInfoContract {
    interface View extends BaseContract.BaseView {
        void updataInfoSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void updataUserInfo(String nickName, String qq, String weChat);

    }
}
