// Stand-in for the PopTabView library's (com.ccj.poptabview) tab result callback; written for this project's callers.
package com.ccj.poptabview.listener;

public interface OnPopTabSetListener<T> {
    /**
     * @param index   position of the tab
     * @param tabName the tab's title, or for a two-level choice the name of the chosen group
     * @param result  built by the ResultLoader from the chosen items
     * @param text    the chosen items' text, as the ResultLoader shows it
     */
    void onPopTabSet(int index, String tabName, T result, String text);
}
