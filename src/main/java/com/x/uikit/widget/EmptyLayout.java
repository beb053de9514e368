/*
 * A placeholder view that covers content with a loading, error or no-data state, or hides itself
 * when dismissed. The public show and dismiss overloads fill in text, color and image, then call
 * switchType, which records the state and sets this layout's own visibility. switchType then calls
 * switchView, which shows only the children for that state. The default images and colors are read
 * once from styled attributes when the view is constructed. Clicks anywhere on the layout reach
 * the registered listener, but only in the error and no-data states.
 */
package com.x.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.x.uikit.R;
import com.x.uikit.alpha.AlphaButton;

/**
 * 说明：占位布局，请使用DISMISS取消占位显示
 */
public class EmptyLayout extends FrameLayout implements View.OnClickListener {
    /**
     * State codes kept in type_state; switchType, switchView and onClick all branch on them.
     */
    private static final int TYPE_DISMISS_STATE = 0;
    private static final int TYPE_ERROR_STATE = 1;
    private static final int TYPE_LOADING_STATE = 2;
    private static final int TYPE_NO_DATA_STATE = 3;
    /**
     * Values resolved in init from style attributes; -1 is also the sentinel the show methods read
     * as keep-the-current-value.
     */
    public int DEFEALT_ERROR_IMG = -1;
    public int DEFEALT_NO_DATA_IMG = -1;
    public int DEFEALT_LOADING_TEXT_COLOR = -1;
    public int DEFEALT_TIP_TEXT_COLOR = -1;
    /**
     * Starts dismissed, but init never calls switchView, so the children keep the visibility from
     * the inflated layout until the first show or dismiss call.
     */
    private int type_state = TYPE_DISMISS_STATE;
    ImageView emptyIv;
    ProgressBar emptyPb;
    TextView emptyLoadMessage;
    TextView emptyTip;
    AlphaButton emptyHandle;
    OnEmptyLayoutClickLisenter onEmptyLayoutClickLisenter;

    public EmptyLayout(@NonNull Context context) {
        this(context, null);
    }

    public EmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.UikitEmptyLayoutStyle);
    }

    public EmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Each attribute resolves from the XML, then from the theme style named by defStyleAttr. A
        // missing attribute falls back to the bundled drawable or to Color.BLACK.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UikitEmptyLayout, defStyleAttr, 0);
        DEFEALT_ERROR_IMG = typedArray.getResourceId(R.styleable.UikitEmptyLayout_uikit_empty_layout_error_drawable_id, R.drawable.uikit_empty_layout_error_drawable);
        DEFEALT_NO_DATA_IMG = typedArray.getResourceId(R.styleable.UikitEmptyLayout_uikit_empty_layout_no_data_drawable_id, R.drawable.uikit_empty_layout_no_data_drawable);
        DEFEALT_LOADING_TEXT_COLOR = typedArray.getColor(R.styleable.UikitEmptyLayout_uikit_empty_layout_loading_text_color, Color.BLACK);
        DEFEALT_TIP_TEXT_COLOR = typedArray.getColor(R.styleable.UikitEmptyLayout_uikit_empty_layout_tip_text_color, Color.BLACK);
        typedArray.recycle();

        // With attachToRoot true, the children are added to this layout and the returned view is
        // this layout itself, so the click listener below covers the whole placeholder.
        View root = LayoutInflater.from(context).inflate(R.layout.uikit_empty_layout, this, true);
        emptyIv = root.findViewById(R.id.uikit_empty_layout_iv);
        emptyPb = root.findViewById(R.id.uikit_empty_layout_pb);
        emptyLoadMessage = root.findViewById(R.id.uikit_empty_layout_loading_message);
        emptyTip = root.findViewById(R.id.uikit_empty_layout_tip);
        emptyHandle = root.findViewById(R.id.uikit_empty_layout_handle);
        // Only the loading text gets a color here; the tip text color is set later, per call, by
        // showError.
        emptyLoadMessage.setTextColor(DEFEALT_LOADING_TEXT_COLOR);

        root.setOnClickListener(this);
    }

    /**
     * 显示 加载中...提示
     */
    public void showLoading() {
        showLoading("加载中...");
    }

    /**
     * @param loadingMessageColor 加载文本颜色
     */
    public void showLoading(@ColorInt int loadingMessageColor) {
        showLoading("加载中...", loadingMessageColor);
    }


    /**
     * @param message 加载文本
     */
    public void showLoading(String message) {
        showLoading(message, DEFEALT_LOADING_TEXT_COLOR);
    }


    /**
     * @param message             加载文本
     * @param loadingMessageColor 加载文本颜色
     */
    public void showLoading(String message, @ColorInt int loadingMessageColor) {
        // Appending an empty string turns a null message into the text null rather than passing
        // null to setText.
        emptyLoadMessage.setText(message + "");
        // -1 means keep the current color. -1 is also the packed ARGB value of opaque white
        // (0xFFFFFFFF), so a white request behaves the same way.
        if (-1 != loadingMessageColor) {
            emptyLoadMessage.setTextColor(loadingMessageColor);
        }
        switchType(TYPE_LOADING_STATE);
    }

    public void showError() {
        showError("╮(╯▽╰)╭  出错了！");
    }

    public void showError(String message) {
        showError(message, DEFEALT_ERROR_IMG);
    }

    /**
     * @param message   错误文本
     * @param imageResId 图片资源id
     */
    public void showError(String message, int imageResId) {
        // Passes the style's tip color, so each call resets the tip color.
        showError(message, DEFEALT_TIP_TEXT_COLOR, imageResId);
    }

    /**
     * @param color   文本颜色
     * @param message 错误文本
     */
    public void showError(@ColorInt int color, String message) {
        // Color comes first in this overload to set it apart from showError(String, int), whose
        // int is an image id.
        showError(message, color, DEFEALT_ERROR_IMG);
    }

    /**
     * @param message   错误文本
     * @param color     文本颜色
     * @param imageResId 图片资源id
     */
    public void showError(String message, @ColorInt int color, int imageResId) {
        emptyTip.setText(message + "");
        if (-1 != color) {
            emptyTip.setTextColor(color);
        }
        // An image id of -1 keeps whatever image was last shown, for example the no-data image
        // from an earlier showNoData.
        if (-1 != imageResId) {
            emptyIv.setImageResource(imageResId);
        }
        switchType(TYPE_ERROR_STATE);
    }

    public void showNoData() {
        showNoData("暂无数据");
    }

    public void showNoData(String message) {
        showNoData(DEFEALT_NO_DATA_IMG, message);
    }

    public void showNoData(int imageResId, String message) {
        // The id is applied as given and no tip color is set, so the tip keeps the color last
        // applied by showError.
        emptyIv.setImageResource(imageResId);
        emptyTip.setText(message + "");
        switchType(TYPE_NO_DATA_STATE);
    }

    public void dismiss() {
        switchType(TYPE_DISMISS_STATE);
    }


    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored. With a listener, taps while loading or dismissed
        // still do nothing.
        if (null != onEmptyLayoutClickLisenter) {
            switch (type_state) {
                case TYPE_ERROR_STATE:
                    onEmptyLayoutClickLisenter.onErrorClickLisenter();
                    break;
                case TYPE_NO_DATA_STATE:
                    onEmptyLayoutClickLisenter.onNoDataClickLisenter();
                    break;
                default:
                    break;
            }
        }
    }


    public interface OnEmptyLayoutClickLisenter {
        void onErrorClickLisenter();

        void onNoDataClickLisenter();
    }


    /**
     * Dismiss hides the layout and every other state shows it. Only GONE is switched to VISIBLE,
     * so a layout made INVISIBLE from outside stays invisible. An unknown code leaves type_state
     * as it was, and switchView reapplies the current state.
     */
    private void switchType(int type) {
        switch (type) {
            case TYPE_DISMISS_STATE:
                if (getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                }
                type_state = TYPE_DISMISS_STATE;
                break;
            case TYPE_LOADING_STATE:
                if (getVisibility() == GONE) {
                    setVisibility(VISIBLE);
                }
                type_state = TYPE_LOADING_STATE;
                break;
            case TYPE_ERROR_STATE:
                if (getVisibility() == GONE) {
                    setVisibility(VISIBLE);
                }
                type_state = TYPE_ERROR_STATE;
                break;
            case TYPE_NO_DATA_STATE:
                if (getVisibility() == GONE) {
                    setVisibility(VISIBLE);
                }
                type_state = TYPE_NO_DATA_STATE;
                break;
            default:
                break;
        }
        switchView(type_state);
    }

    /**
     * Loading shows the progress bar and loading text. Error shows the image, tip and handle
     * button. No data shows the image and tip but no button. Dismiss hides all five children.
     */
    private void switchView(int type_state) {
        switch (type_state) {
            case TYPE_DISMISS_STATE:
                emptyIv.setVisibility(GONE);
                emptyPb.setVisibility(GONE);
                emptyLoadMessage.setVisibility(GONE);
                emptyTip.setVisibility(GONE);
                emptyHandle.setVisibility(GONE);
                break;
            case TYPE_LOADING_STATE:
                emptyIv.setVisibility(GONE);
                emptyTip.setVisibility(GONE);
                emptyHandle.setVisibility(GONE);
                emptyPb.setVisibility(VISIBLE);
                emptyLoadMessage.setVisibility(VISIBLE);
                break;
            case TYPE_ERROR_STATE:
                emptyIv.setVisibility(VISIBLE);
                emptyPb.setVisibility(GONE);
                emptyLoadMessage.setVisibility(GONE);
                emptyHandle.setVisibility(VISIBLE);
                emptyTip.setVisibility(VISIBLE);
                break;
            case TYPE_NO_DATA_STATE:
                emptyHandle.setVisibility(GONE);
                emptyPb.setVisibility(GONE);
                emptyLoadMessage.setVisibility(GONE);
                emptyIv.setVisibility(VISIBLE);
                emptyTip.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click callbacks off.
     */
    public void setOnEmptyLayoutClickLisenter(OnEmptyLayoutClickLisenter onEmptyLayoutClickLisenter) {
        this.onEmptyLayoutClickLisenter = onEmptyLayoutClickLisenter;
    }
}
