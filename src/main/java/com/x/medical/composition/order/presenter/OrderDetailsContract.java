/*
 * Contract for a single order's screen: the presenter deletes or cancels an order by id, and the
 * view is told when either succeeds.
 */
package com.x.medical.composition.order.presenter;

import com.x.common.rx.BaseContract;

public interface OrderDetailsContract {
    interface View extends BaseContract.BaseView {
        void cancelOrderSuccess();

        void delOrderSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void delOrder(String orderId);

        void cancelOrder(String orderId);
    }
}
