/*
 * Declares the view and presenter for a paged order list. The presenter loads one page of orders
 * by type or deletes or cancels one order by id, and the view gets the loaded page or a success
 * signal for each action.
 */
package com.x.medical.composition.appointment.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.AppointmentClassBean;

public interface AppointmentOrderClassContract {
    interface View extends BaseContract.BaseView {

        void showOrder( AppointmentClassBean data);

        void cancelOrderSuccess();

        void delOrderSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getOrder(String orderType,int page);

        void delOrder(String orderId);

        void cancelOrder(String orderId);

    }
}
