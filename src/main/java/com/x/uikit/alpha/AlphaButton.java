/*
 * A button that dims to half opacity while pressed or disabled and is fully opaque otherwise; the
 * opacity is recomputed whenever its drawable state changes.
 */
package com.x.uikit.alpha;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 说明：按下或不可用时半透明显示的按钮
 */
public class AlphaButton extends AppCompatButton {
    private static final float PRESSED_ALPHA = 0.5f;

    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // For example, pressed and enabled gives 0.5, released and disabled gives 0.5, and
        // released and enabled gives 1.
        setAlpha(isPressed() || !isEnabled() ? PRESSED_ALPHA : 1f);
    }
}
