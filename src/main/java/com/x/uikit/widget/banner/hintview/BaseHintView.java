/*
 * Abstract base for a banner position indicator: init builds the subclass's view and adds it to
 * this RelativeLayout, and setCurrent then updates it with the page count and index.
 */
package com.x.uikit.widget.banner.hintview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class BaseHintView extends RelativeLayout {

    public BaseHintView(Context context) {
        super(context);
    }


    /**
     * 初始化View，并添加到当前布局
     * @param parent
     */
    public void init(ViewGroup parent){
        // Subclasses set up their child views in initView, so this must run before setCurrent.
        addView(initView(parent));
    }

    /**
     * 初始化View
     * @param parent
     * @return
     */
    public abstract View initView(ViewGroup parent);

    /**
     * 更新指示器位置
     * @param length
     * @param current
     */
    public abstract void setCurrent(int length,int current);

}
