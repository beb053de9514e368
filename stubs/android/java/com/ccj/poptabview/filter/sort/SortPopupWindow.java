// Stand-in for the PopTabView library's (com.ccj.poptabview) grouped filter window; written for this project's
// callers. The left column lists the items; an item with second-level items (getTabs) shows them on the right, and
// tapping one of those reports it with its group. An item without second-level items is reported itself.
package com.ccj.poptabview.filter.sort;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.listener.OnFilterSetListener;

import java.util.Collections;
import java.util.List;

public class SortPopupWindow extends PopupWindow {

    private final Context context;
    private final OnFilterSetListener listener;
    private final LinearLayout groups;
    private final LinearLayout children;

    public SortPopupWindow(Context context, List data, OnFilterSetListener listener, int tabGroupType, int tabPosition) {
        super(context);
        this.context = context;
        this.listener = listener;
        groups = new LinearLayout(context);
        groups.setOrientation(LinearLayout.VERTICAL);
        groups.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        children = new LinearLayout(context);
        children.setOrientation(LinearLayout.VERTICAL);
        for (Object o : data) {
            final BaseFilterTabBean group = (BaseFilterTabBean) o;
            final TextView item = newItem(group.getTab_name());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGroup(item, group);
                }
            });
            groups.addView(item);
        }
        LinearLayout root = new LinearLayout(context);
        root.addView(scroll(groups), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(scroll(children), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void showGroup(TextView groupView, final BaseFilterTabBean group) {
        List tabs = group.getTabs();
        if (tabs == null || tabs.isEmpty()) {
            dismiss();
            listener.onFilterSet(Collections.singletonList(group));
            return;
        }
        for (int i = 0; i < groups.getChildCount(); i++) {
            View v = groups.getChildAt(i);
            v.setBackgroundColor(v == groupView ? Color.WHITE : Color.TRANSPARENT);
        }
        children.removeAllViews();
        for (Object o : tabs) {
            final BaseFilterTabBean tab = (BaseFilterTabBean) o;
            TextView item = newItem(tab.getTab_name());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onSecondFilterSet(group, Collections.singletonList(tab));
                }
            });
            children.addView(item);
        }
    }

    private ScrollView scroll(View content) {
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        return scroll;
    }

    private TextView newItem(String text) {
        TextView item = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setTextColor(Color.BLACK);
        item.setText(text);
        return item;
    }
}
