// Stand-in for the PopTabView library's (com.ccj.poptabview) filter window callback; written for this project's callers.
// A filter window reports the user's choice through it to the tab that opened the window.
package com.ccj.poptabview.listener;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public interface OnFilterSetListener {

    /** Items chosen in a one-level list. */
    void onFilterSet(List<BaseFilterTabBean> selected);

    /** Items chosen among the second-level items of {@code group}. */
    void onSecondFilterSet(BaseFilterTabBean group, List<BaseFilterTabBean> selected);
}
