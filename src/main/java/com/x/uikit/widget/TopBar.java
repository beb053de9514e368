/*
 * Title bar layout that builds a centered single-line title in code and adds text buttons on the
 * left or right on request. Buttons are plain clickable TextViews aligned to a parent edge, so
 * callers attach their own listeners to the returned view. Each add call creates another view, so
 * calling it twice adds two buttons.
 */
package com.x.uikit.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.x.uikit.R;

/**
 * 说明：标题栏，标题居中，左侧返回按钮、右侧文字按钮按需添加
 */
public class TopBar extends RelativeLayout {
    private TextView titleView;

    public TopBar(Context context) {
        // Both shorter constructors chain to the three-argument one, so setup runs once whichever
        // constructor is used.
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background set through XML attributes is kept; the default colour applies only when
        // none was set.
        if (getBackground() == null) {
            setBackgroundResource(R.color.uikit_topbar_bg);
        }
        titleView = new TextView(context);
        titleView.setId(R.id.uikit_topbar_title);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.uikit_topbar_text));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMinHeight(dp2px(48));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        // The 64dp side margins reserve room for the edge buttons, so a long title is ellipsized
        // before it overlaps them.
        lp.leftMargin = lp.rightMargin = dp2px(64);
        addView(titleView, lp);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * @return 左侧返回按钮，点击事件由调用方设置
     */
    public View addLeftBackImageButton() {
        // Creates a text button labelled 返回 with the fixed id uikit_topbar_left_back.
        return addButton("返回", R.id.uikit_topbar_left_back, ALIGN_PARENT_LEFT);
    }

    /**
     * @return 右侧文字按钮，点击事件由调用方设置
     */
    public View addRightTextButton(String text, int viewId) {
        return addButton(text, viewId, ALIGN_PARENT_RIGHT);
    }

    private View addButton(String text, int viewId, int rule) {
        TextView button = new TextView(getContext());
        button.setId(viewId);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.uikit_topbar_text));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(dp2px(48));
        button.setPadding(dp2px(14), 0, dp2px(14), 0);
        button.setBackgroundResource(R.drawable.uikit_topbar_button_bg);
        button.setClickable(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        addView(button, lp);
        return button;
    }

    /**
     * applyDimension scales by screen density and the cast truncates; at density 3.0, dp2px(48)
     * gives 144 pixels.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
