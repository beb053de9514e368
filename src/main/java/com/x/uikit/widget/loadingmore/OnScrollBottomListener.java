/*
 * Package-private, so only classes in loadingmore can implement or call it.
 */
package com.x.uikit.widget.loadingmore;

/**
 * 当loadingmorelayout 滚动到底部时调用
 */
interface OnScrollBottomListener {

    void onScorllBootom();
}
