/*
 * Holds one page of HealthDetailsBean items, with flags saying whether this page is the first or
 * the last.
 */
package com.x.medical.data.entity;

import java.util.List;

public class IndexHotServiceBean {

    private List<HealthDetailsBean> list;
    private boolean isFirstPage;
    private boolean isLastPage;

    public List<HealthDetailsBean> getList() {
        return list;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
