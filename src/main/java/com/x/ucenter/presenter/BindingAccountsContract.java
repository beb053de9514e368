/*
 * MVP contract for binding a third-party account to a phone login. The presenter sends the bind
 * and verification-code requests and reports each success through a view callback.
 */
package com.x.ucenter.presenter;

import com.x.common.rx.BaseContract;

public interface BindingAccountsContract {
    interface View extends BaseContract.BaseView {
        void bindingThirdpartySuccess();

        void getCodeSuccess();
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void bindingThirdparty(String lgnName, String pwd, String code, String thirdpartyId, String thirdpartyType, String nickname, String gender);

        void getCode(String phone, String type);
    }

}
