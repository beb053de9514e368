package com.x.medical.composition.appointment.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.AlipayReservationBean;
import com.x.medical.data.entity.WeChatReservationBean;

/**
 * @Description: 陪护
 */
public interface PayTrainContract {
    interface View extends BaseContract.BaseView {
        /**
         * 微信陪护返回数据
         *
         * @param data bean
         */
        void showWechatReservationOrder(WeChatReservationBean data);

        /**
         * 支付宝陪护返回数据
         *
         * @param data bean
         */
        void showReservationOrderSuccess(AlipayReservationBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 微信陪护下单
         *
         * @param patOrderId 订单ID
         * @param fee        金额
         */
        void wechatReservationOrder(String patOrderId, String fee);

        /**
         * 支付宝陪护下单
         *
         * @param patOrderId 订单ID
         * @param fee        金额
         */
        void AlipayReservationOrder(String patOrderId, String fee);

    }
}
