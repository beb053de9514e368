/*
 * Calls loadData at most once per view lifetime: the first time the view exists and the fragment
 * is marked visible, whichever of the two happens last.
 */
package com.x.uikit.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 说明：懒加载 Fragment，页面可见且控件已创建时调用一次 loadData()；
 * 不在 ViewPager 中时 getUserVisibleHint() 为 true，创建控件后即加载
 */
public abstract class BaseLazyFragment extends BaseFragment {
    private boolean viewCreated;
    private boolean loaded;

    /**
     * 加载数据
     */
    public abstract void loadData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view exists; in that case lazyLoad waits for
        // onViewCreated.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Resetting loaded lets the data reload when the view is recreated, for example after a
        // pager destroys and rebuilds the page.
        loaded = false;
    }

    private void lazyLoad() {
        if (viewCreated && !loaded && getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
    }
}
