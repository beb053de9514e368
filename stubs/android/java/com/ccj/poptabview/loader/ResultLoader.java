// Stand-in for the PopTabView library's (com.ccj.poptabview) result builder interface; written for this project's callers.
package com.ccj.poptabview.loader;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

/** Turns the chosen items into the result and the text a tab reports; type is the tab's group type. */
public interface ResultLoader<T> {

    T getResultParamsIds(List<BaseFilterTabBean> selectLists, int type);

    String getResultShowValues(List<BaseFilterTabBean> selectLists, int type);

    T getSecondResultParamsIds(List<BaseFilterTabBean> selectLists, int type);

    String getSecondResultShowValues(List<BaseFilterTabBean> selectLists, int type);
}
