/*
 * Pairs the home page's view and presenter: the presenter requests banner and hot-service data,
 * and the view receives each result through showBanner or showHotService.
 */
package com.x.medical.composition.index.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.IndexHotServiceBean;

import java.util.List;

/**
 * 首页contract
 */

public interface IndexContract {

    interface View extends BaseContract.BaseView {

        void showBanner(List<BannerBean> bannerBeanList);

        /**
         * Receives one page of hot services requested through getHotServcie.
         */
        void showHotService(IndexHotServiceBean response);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{


        void getIndexBanner();

        /**
         * 获取热门服务
         */
        void getHotServcie(int page);
    }
}
