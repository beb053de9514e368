/*
 * Declares the view and presenter for a single order's screen. The presenter can delete or cancel
 * the order or request a refund through either of two calls, and the view has one success callback
 * per action, with both refunds sharing showRefundSuccess.
 */
package com.x.medical.composition.appointment.presenter;

import com.x.common.rx.BaseContract;

public interface AppointmentOrderDetailsContract {
    interface View extends BaseContract.BaseView {
        void delOrderSuccess();


        void cancelOrderSuccess();

        void showRefundSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {


        void delOrder(String orderId);

        void cancelOrder(String orderId);

        void wechatRefund(String orderId);

        void alipayRefund(String orderId);
    }
}
