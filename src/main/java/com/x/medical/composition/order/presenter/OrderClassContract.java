/*
 * Pairs an order-list view with its presenter: the presenter fetches a page of orders by status
 * and deletes or cancels orders by id, and the view receives the list or a success signal.
 */
package com.x.medical.composition.order.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.OrderClassBean;

public interface OrderClassContract {
    interface View extends BaseContract.BaseView {
        void showOrder(OrderClassBean bean);

        void cancelOrderSuccess();

        void delOrderSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getOrder(String status, int page);

        void delOrder(String orderId);

        void cancelOrder(String orderId);
    }
}
