// Stand-in for the cptr library's (com.chanven.lib.cptr) load-more callback; written for this project's callers.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
