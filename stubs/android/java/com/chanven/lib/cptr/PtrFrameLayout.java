// Stand-in for the cptr library's (com.chanven.lib.cptr) pull-to-refresh / load-more layout; written for this
// project's callers. It hosts one content view: pulling the content down at its top starts a refresh, and when
// the RecyclerView inside reaches its end while load-more is on, the load-more listener is called once.
package com.chanven.lib.cptr;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrFrameLayout extends FrameLayout {

    private final TextView header;
    private final int headerHeight;
    private final int touchSlop;

    private PtrDefaultHandler ptrHandler;
    private boolean refreshing;
    private boolean refreshPending;
    private int offset;

    private boolean disableHorizontalMove;
    private float downX, downY;
    private boolean pulling, horizontal;

    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean autoLoadMore;
    private boolean loadingMore;
    private RecyclerView recyclerView;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.DKGRAY);
        header.setVisibility(INVISIBLE);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        setOffset(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachRecyclerView();
    }

    public void setPtrHandler(PtrDefaultHandler handler) {
        ptrHandler = handler;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        disableHorizontalMove = disable;
    }

    public void autoRefresh() {
        autoRefresh(true);
    }

    /** Starts a refresh on the next pass of the main loop; asked during a refresh, it follows that one. */
    public void autoRefresh(boolean atOnce) {
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    refreshPending = true;
                } else {
                    beginRefresh();
                }
            }
        });
    }

    public void refreshComplete() {
        refreshing = false;
        // The content and header jump back at once here, where the library's PtrFrameLayout
        // scrolls the header away with an animation.
        setOffset(0);
        if (refreshPending) {
            refreshPending = false;
            autoRefresh(true);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        attachRecyclerView();
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        loadingMore = false;
    }

    public void setAutoLoadMoreEnable(boolean enable) {
        autoLoadMore = enable;
    }

    /** Ends a load-more; with hasMore false no further load-more happens until setLoadMoreEnable(true). */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        loadMoreEnable = hasMore;
    }

    private void beginRefresh() {
        if (ptrHandler == null) {
            return;
        }
        refreshing = true;
        setOffset(headerHeight);
        ptrHandler.onRefreshBegin(this);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void setOffset(int value) {
        offset = value;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset - headerHeight);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        header.setText(refreshing ? "正在刷新..." : offset >= headerHeight ? "释放刷新" : "下拉刷新");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!pulling && !horizontal) {
                    if (disableHorizontalMove && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        horizontal = true;
                    } else if (!refreshing && dy > touchSlop && Math.abs(dy) > Math.abs(dx) && ptrHandler != null
                            && ptrHandler.checkCanDoRefresh(this, getContent())) {
                        pulling = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (pulling) {
                    setOffset((int) Math.max(0, (dy - touchSlop) / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (offset >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        beginRefresh();
                    } else {
                        setOffset(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void attachRecyclerView() {
        if (recyclerView != null) {
            return;
        }
        recyclerView = findRecyclerView(getContent());
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // a layout pass reports (0, 0): only a real scroll down asks for more
                    if (dy > 0) {
                        checkLoadMore();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        checkLoadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void checkLoadMore() {
        if (!loadMoreEnable || !autoLoadMore || loadingMore || refreshing || loadMoreListener == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        loadingMore = true;
        post(new Runnable() {
            @Override
            public void run() {
                loadMoreListener.loadMore();
            }
        });
    }
}
