/*
 * Groups a banner list and a product list with an int type tag, all settable, so one holder can
 * carry either kind of content; the setters store the lists by reference as passed.
 */
package com.x.medical.data.entity;

import java.util.List;

public class HealthBean {

    private int type;
    private List<BannerBean> bannerList;
    private List<HealthDetailsBean> productList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<HealthDetailsBean> getProductList() {
        return productList;
    }

    public void setProductList(List<HealthDetailsBean> productList) {
        this.productList = productList;
    }
}
