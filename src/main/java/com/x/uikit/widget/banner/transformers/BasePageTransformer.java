/*
 * Splits ViewPager's transformPage callback into three hooks by the page's offset from the centre
 * (left or centred, right, and off-screen), and subclasses supply each effect.
 */
package com.x.uikit.widget.banner.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 自定义切换动画抽象类
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        //position 转换区间：
        //1. 第一页向第二页划-1 ~ 0 ~1
        if (position < -1) {
            // Pages more than one width left of centre, for example -1.5.
            handleInvisiblePage(page, position);
        } else if (position <= 0) {
            // Covers -1 through 0, so the exactly centred page lands here.
            handleLeftPage(page, position);
        } else if (position <= 1) {
            //position 0~ 1
            handleRightPage(page, position);
        } else {
            handleInvisiblePage(page, position);
        }
    }

    /**
     * 在小于-1 和 大于1的位置
     * @param position
     */
    public abstract void handleInvisiblePage(View view,float position);


    /**
     * 小于等于0 大于等于-1
     * @param position
     */
    public abstract void handleLeftPage(View view,float position);

    /**
     * 大于0 小于等于1
     * @param position
     */
    public abstract void handleRightPage(View view,float position);
}
