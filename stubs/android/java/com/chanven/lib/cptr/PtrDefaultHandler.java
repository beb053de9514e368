// Stand-in for the cptr library's (com.chanven.lib.cptr) default refresh handler; written for this project's callers.
package com.chanven.lib.cptr;

import android.view.View;

public abstract class PtrDefaultHandler {

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    /** A pull may start a refresh only while the content is scrolled to its top. */
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content) {
        return content != null && !content.canScrollVertically(-1);
    }
}
