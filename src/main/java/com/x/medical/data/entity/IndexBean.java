/*
 * Groups a list of BannerBean items, one IndexHotServiceBean and an int type, and only stores and
 * returns them.
 */
package com.x.medical.data.entity;

import java.util.List;

public class IndexBean {

    /**
     * Held by reference, so changes made through the returned list are visible through this bean.
     */
    private List<BannerBean> indexBannerBean;
    private IndexHotServiceBean indexHotServiceBean;
    /**
     * Defaults to 0 when not set. Nothing here restricts its values or ties them to the other two
     * fields.
     */
    private int type;

    public List<BannerBean> getIndexBannerBean() {
        return indexBannerBean;
    }

    public void setIndexBannerBean(List<BannerBean> indexBannerBean) {
        this.indexBannerBean = indexBannerBean;
    }

    public IndexHotServiceBean getIndexHotServiceBean() {
        return indexHotServiceBean;
    }

    public void setIndexHotServiceBean(IndexHotServiceBean indexHotServiceBean) {
        this.indexHotServiceBean = indexHotServiceBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
