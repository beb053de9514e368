/*
 * Declares the order step before payment: the presenter creates or updates a reservation order
 * through either WeChat or Alipay. The view gets the Alipay result through
 * showReservationOrderSuccess and the WeChat result through showWechatReservationOrder.
 */
package com.x.medical.composition.health.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.AlipayReservationBean;
import com.x.medical.data.entity.WeChatReservationBean;

public interface PayHealthContract {
    interface View extends BaseContract.BaseView{
        /**
         * 生成预约单成功
         * @param bean
         */
        void showReservationOrderSuccess(AlipayReservationBean bean);

        /**
         * 微信预约订单
         */
        void showWechatReservationOrder(WeChatReservationBean bean);
    }

    /**
     * Both methods take the same four strings in the same order; an empty or null choiceValue
     * means no order number is sent.
     */
    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         *  微信生成/更新预约订单
         *
         * @param payNum             payNum参数
         * @param rmbValue           单价
         * @param id                 产品id
         * @param choiceValue        订单号，为空时不传
         */
        void wechatGeneratingOrder(String payNum, String rmbValue, String id, String choiceValue);

        /**
         *  支付宝生成/更新预约订单
         *
         * @param payNum             payNum参数
         * @param rmbValue           单价
         * @param id                 产品id
         * @param choiceValue        订单号，为空时不传
         */
        void AlipayGeneratingOrder(String payNum, String rmbValue, String id, String choiceValue);

    }
}
