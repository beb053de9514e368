/*
 * MVP contract for login by password or by third-party identity. An unbound third-party account is
 * handed back to the view through toBindingThirdparty, with its identity details, so the view can
 * start binding.
 */
package com.x.ucenter.presenter;

import com.x.common.rx.BaseContract;

/**
 * <pre>
 *     desc   : 登录
 * </pre>
 */

public interface LoginContract {

    interface View extends BaseContract.BaseView {
        void loginSuccess();


        void getUserInfoByThirdpartySuccess();

        void toBindingThirdparty(String thirdpartyId,String thirdpartyType,String name,String gender);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void login(String lgnName, String pwd);

        void getUserInfoByThirdparty(String thirdpartyId,String thirdpartyType,String name,String gender);
    }

}
