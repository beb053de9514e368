// Stand-in for the PopTabView library's (com.ccj.poptabview) one-level filter window; written for this project's
// callers. It lists the items by name; tapping one reports it to the OnFilterSetListener and closes the window.
package com.ccj.poptabview.filter.single;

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

public class SingleFilterWindow extends PopupWindow {

    public SingleFilterWindow(Context context, List data, final OnFilterSetListener listener,
                              int tabGroupType, int tabPosition) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Object o : data) {
            final BaseFilterTabBean bean = (BaseFilterTabBean) o;
            TextView item = newItem(context, bean.getTab_name());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onFilterSet(Collections.singletonList(bean));
                }
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private static TextView newItem(Context context, String text) {
        TextView item = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setTextColor(Color.BLACK);
        item.setText(text);
        return item;
    }
}
