/*
 * MVP contract for registration: the presenter requests a verification code and submits the new
 * account, and reports each success to the view.
 */
package com.x.ucenter.presenter;

import com.x.common.rx.BaseContract;

public interface RegisterContract {

    interface View extends BaseContract.BaseView {
        void registerSuccess();

        void getCodeSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void register(String lgnName, String pwd, String code);

        void getCode(String phone,String type);
    }

}
