/*
 * All three hooks are empty, so this transformer leaves every page's properties unchanged.
 */
package com.x.uikit.widget.banner.transformers;

import android.view.View;

public class DefaultPageTransformer extends BasePageTransformer {

    @Override
    public void handleInvisiblePage(View view, float position) {

    }

    @Override
    public void handleLeftPage(View view, float position) {

    }

    @Override
    public void handleRightPage(View view, float position) {

    }
}
