/*
 * Adapts one filter entry to the poptabview library's BaseFilterTabBean. The library's tab_name
 * accessors read and write the same name field as setName. tabs holds the child entries and stays
 * null until setTabs is called.
 */
package com.x.medical.composition.clinic.poptabview.loader.bean;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

/**
 * 筛选项：id 为筛选参数，name 为显示名称，tabs 为二级筛选项
 */
public class CommonFilterTabBean extends BaseFilterTabBean<BaseFilterTabBean> {

    private String id;
    private String name;
    private List<BaseFilterTabBean> tabs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTab_name() {
        return name;
    }

    @Override
    public void setTab_name(String tab_name) {
        this.name = tab_name;
    }

    @Override
    public List<BaseFilterTabBean> getTabs() {
        return tabs;
    }

    @Override
    public void setTabs(List<BaseFilterTabBean> tabs) {
        this.tabs = tabs;
    }
}
