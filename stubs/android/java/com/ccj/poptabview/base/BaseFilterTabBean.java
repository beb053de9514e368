// Stand-in for the PopTabView library's (com.ccj.poptabview) filter item base type; written for this project's callers.
package com.ccj.poptabview.base;

import java.util.List;

/** One choice in a filter window; getTabs() holds its second-level choices, if any. */
public abstract class BaseFilterTabBean<T extends BaseFilterTabBean> {

    public abstract String getTab_name();

    public abstract void setTab_name(String tab_name);

    public abstract List<T> getTabs();

    public abstract void setTabs(List<T> tabs);
}
