// Stand-in for the PopTabView library's (com.ccj.poptabview) filter tab bar; written for this project's callers.
// A row of tabs; tapping a tab opens the window the PopEntityLoader builds for it below the bar. The choice made
// there is turned into a result and a text by the ResultLoader, shown on the tab and reported to the
// OnPopTabSetListener.
package com.ccj.poptabview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.listener.OnFilterSetListener;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.loader.PopEntityLoader;
import com.ccj.poptabview.loader.ResultLoader;

import java.util.List;

@SuppressWarnings("unchecked")
public class PopTabView extends LinearLayout {

    private OnPopTabSetListener onPopTabSetListener;
    private PopEntityLoader popEntityLoader;
    private ResultLoader resultLoader;
    private PopupWindow showing;

    public PopTabView(Context context) {
        this(context, null);
    }

    public PopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public PopTabView setOnPopTabSetListener(OnPopTabSetListener listener) {
        onPopTabSetListener = listener;
        return this;
    }

    public PopTabView setPopEntityLoader(PopEntityLoader loader) {
        popEntityLoader = loader;
        return this;
    }

    public PopTabView setResultLoader(ResultLoader loader) {
        resultLoader = loader;
        return this;
    }

    /**
     * Adds a tab. The list is read each time the tab opens, so items added to it later are shown.
     * Every window here offers a single choice, so singleOrMultiply does not change anything.
     */
    public PopTabView addFilterItem(final String title, final List<BaseFilterTabBean> list, final int tabGroupType,
                                    int singleOrMultiply) {
        final int index = getChildCount();
        final TextView tab = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setTextColor(Color.BLACK);
        tab.setText(title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openTab(index, title, tab, list, tabGroupType);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    private void openTab(final int index, final String title, final TextView tab, List<BaseFilterTabBean> list,
                         final int type) {
        if (showing != null) {
            showing.dismiss();
        }
        if (popEntityLoader == null) {
            return;
        }
        OnFilterSetListener onFilterSet = new OnFilterSetListener() {
            @Override
            public void onFilterSet(List<BaseFilterTabBean> selected) {
                report(index, title, title, tab, resultLoader.getResultParamsIds(selected, type),
                        resultLoader.getResultShowValues(selected, type));
            }

            @Override
            public void onSecondFilterSet(BaseFilterTabBean group, List<BaseFilterTabBean> selected) {
                report(index, group.getTab_name(), title, tab, resultLoader.getSecondResultParamsIds(selected, type),
                        resultLoader.getSecondResultShowValues(selected, type));
            }
        };
        final PopupWindow window = popEntityLoader.getPopEntity(getContext(), list, onFilterSet, type, index);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (showing == window) {
                    showing = null;
                }
            }
        });
        showing = window;
        window.showAsDropDown(this);
    }

    private void report(int index, String tabName, String title, TextView tab, Object result, String text) {
        tab.setText(TextUtils.isEmpty(text) ? title : text);
        if (onPopTabSetListener != null) {
            onPopTabSetListener.onPopTabSet(index, tabName, result, text);
        }
    }
}
