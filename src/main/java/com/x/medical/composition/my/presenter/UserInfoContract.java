/*
 * Declares the profile screen's contract: the presenter updates gender, birthday and photo URL or
 * uploads a new head photo, and the view hears of each success separately.
 */
package com.x.medical.composition.my.presenter;

import com.x.common.rx.BaseContract;

public interface UserInfoContract {

    interface View extends BaseContract.BaseView {
        void updataInfoSuccess();

        void uploadAvagerSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void updataUserInfo(String gender, String birthday, String photoUrl);

        void updataHead(String headPhoto);
    }
}
