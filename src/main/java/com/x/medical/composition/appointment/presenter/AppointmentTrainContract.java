/*
 * Declares the view and presenter pair for this screen's orders. The presenter updates an order's
 * status, deletes it or cancels it by id, and the view gets one success callback for each action.
 */
package com.x.medical.composition.appointment.presenter;

import com.x.common.rx.BaseContract;

public interface AppointmentTrainContract {
    interface View extends BaseContract.BaseView {

        void updateOrderSuccess();

        void delOrderSuccess();

        void cancelOrderSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * status is a plain string; the contract sets no limit on its values.
         */
        void updateOrder(String orderId, String status);

        void delOrder(String orderId);

        void cancelOrder(String orderId);
    }
}
