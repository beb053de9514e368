package com.x.medical.composition.clinic.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.AlipayReservationBean;
import com.x.medical.data.entity.WeChatReservationBean;

/**
 * 预约api
 */
public interface PayContract {
    interface View extends BaseContract.BaseView {

        /**
         * 支付宝
         * @param alipayReservationBean
         */
        void showReservationOrderSuccess(AlipayReservationBean alipayReservationBean);
        /**
         * 微信
         * @param weChatReservationBean
         */
        void showWechatReservationOrder(WeChatReservationBean weChatReservationBean);


    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 支付宝支付
         * @param consultationType 预约类型
         * @param orderType 支付方式
         * @param payPrice 实付款
         * @param clinicMonay 诊所每次收费
         * @param intentionMoney 意向金
         * @param consulationNumber 共多少次标签
         * @param consulationId 诊所id
         */
        void AlipayReservationOrder(String consultationType, String orderType, String payPrice, String clinicMonay, String intentionMoney, String consulationNumber, String consulationId);

        /**
         * 微信支付
         * @param consultationType
         * @param orderType
         * @param payPrice
         * @param clinicMonay
         * @param intentionMoney
         * @param consulationNumber
         * @param consulationId
         */
        void wechatReservationOrder(String consultationType, String orderType, String payPrice, String clinicMonay, String intentionMoney, String consulationNumber, String consulationId);
    }
}
