// Stand-in for the PopTabView library's (com.ccj.poptabview) window factory interface; written for this project's callers.
package com.ccj.poptabview.loader;

import android.content.Context;
import android.widget.PopupWindow;

import com.ccj.poptabview.listener.OnFilterSetListener;

import java.util.List;

public interface PopEntityLoader {
    /**
     * Builds the window a tab opens.
     *
     * @param childListTabPosition the tab's group type, as given to PopTabView.addFilterItem
     * @param tabPosition          the tab's position
     */
    PopupWindow getPopEntity(Context context, List data, OnFilterSetListener onFilterSetListener,
                             int childListTabPosition, int tabPosition);
}
