/*
 * Pairs a details view with a presenter that looks up one product by its id and hands the result
 * back through showDetails.
 */
package com.x.medical.composition.health.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.HealthDetailsBean;

/**
 * 类描述：健康套餐详情
 */
public interface HealthDetailsContract {
    interface View extends BaseContract.BaseView {
        /**
         * 展示详情信息
         */
        void showDetails(HealthDetailsBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 根据产品id获取详情
         */
        void getProductInfo(String id);
    }
}
