/*
 * A RecyclerView that swaps visibility with an optional empty view as the adapter's item count
 * reaches zero or leaves it. setAdapter moves a private observer to the new adapter and runs it
 * once. The observer reports each result to an optional listener.
 */
package com.x.uikit.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 说明：RecyclerView 支持空数据显示
 */
public class RecyclerViewEmptySupport extends RecyclerView {
    private View emptyView;
    OnEmptyChangeListener onEmptyChangeListener;

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 监听数据改变回调
     */
    private AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter adapter = getAdapter();
            // With no adapter, nothing changes. Otherwise the listener fires on every call, even
            // when emptiness is unchanged: three inserts give three false callbacks.
            if (null != adapter) {
                if (adapter.getItemCount() == 0) {
                    if (null != emptyView) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    setVisibility(View.GONE);
                    if (null != onEmptyChangeListener) {
                        onEmptyChangeListener.onEmptyChangeListener(true);
                    }
                } else {
                    if (null != emptyView) {
                        emptyView.setVisibility(View.GONE);
                    }
                    setVisibility(View.VISIBLE);
                    if (null != onEmptyChangeListener) {
                        onEmptyChangeListener.onEmptyChangeListener(false);
                    }
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        // Detaches from the old adapter first, so its later notifications stop toggling this view.
        if (null != getAdapter()) {
            getAdapter().unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (null != adapter) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Runs once right away, so visibility matches the new adapter's count without waiting for
        // a notification.
        emptyObserver.onChanged();
    }

    public void setEmptyView(View emptyView) {
        // Only stores the view. Its visibility updates on the next adapter change or setAdapter
        // call.
        this.emptyView = emptyView;
    }

    public interface OnEmptyChangeListener {
        void onEmptyChangeListener(boolean isEmpty);
    }

    public void setOnEmptyChangeListener(OnEmptyChangeListener onEmptyChangeListener) {
        this.onEmptyChangeListener = onEmptyChangeListener;
    }
}
