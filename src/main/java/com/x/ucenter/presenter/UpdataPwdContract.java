/*
 * MVP contract for changing the logged-in user's password from the old password to a new one.
 */
package com.x.ucenter.presenter;

import com.x.common.rx.BaseContract;

public interface UpdataPwdContract {
    interface View extends BaseContract.BaseView{
        void updataPwdSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void updataPwd(String pwd, String newPwd);
    }
}
