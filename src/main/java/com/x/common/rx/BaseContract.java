package com.x.common.rx;

/**
 * MVP contract base: every screen's View and Presenter extend these.
 */
public interface BaseContract {

    interface BaseView {
        void showFailsMsg(String msg);

        void showErrorMsg(int code, String msg);
    }

    interface BasePresenter<V> {
        void attachView(V view);

        void detachView();
    }
}
