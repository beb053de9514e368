/*
 * MVP contract for a forgotten password: the presenter requests a code and submits the reset, and
 * the view gets one success callback for each.
 */
package com.x.ucenter.presenter;

import com.x.common.rx.BaseContract;

public interface ForgetPwdContract {

    interface View extends BaseContract.BaseView{
        void updataPwdSuccess();

        void getCodeSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void forgetPwd(String lgnName, String newPwd, String code);

        void getCode(String phone,String type);
    }
}
