/*
 * Defines the view and presenter pair for the health package list screen: the presenter takes a
 * page number or a banner request, and answers by calling showProduct or showBanner on the
 * attached view.
 */
package com.x.medical.composition.health.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.HealthProductBean;

import java.util.List;

/**
 * 类描述：健康套餐
 */
public interface HealthContract {
    interface View extends BaseContract.BaseView {

        /**
         * 展示分页数据
         */
        void showProduct(HealthProductBean bean);

        /**
         * 展示Banner
         */
        void showBanner(List<BannerBean> list);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 根据页码获取产品列表
         */
        void getProductList(int page);

        /**
         * 获取产品Banner
         */
        void getHealthBanner();
    }
}
