/*
 * Callback invoked when more items should begin loading.
 */
package com.x.uikit.widget.loadingmore;

public interface OnLoadMoreListener {

    /**
     * 开始加载更多
     */
    void loadMore();
}
