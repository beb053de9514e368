/*
 * Shows the banner position as text: initView inflates the hint layout and keeps its TextView,
 * which setCurrent fills with a one-based counter.
 */
package com.x.uikit.widget.banner.hintview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.x.uikit.R;

public class TextHintView extends BaseHintView {
    private TextView textView;

    public TextHintView(Context context) {
        super(context);
    }

    @Override
    public View initView(ViewGroup parent) {
        Log.e("initView: ","initView");
        // attachToRoot is false, so the view comes back unattached and init adds it to this view
        // instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.uikit_layout_text_hint_view, parent, false);

        textView = view.findViewById(R.id.uikit_layout_text_hint_view_tv);
        return view;
    }

    @Override
    public void setCurrent(int length, int current) {
        Log.e("setCurrent: ","length:"+length+"current:"+current);
        // Needs initView first, since textView is set there; current 0 with length 5 shows "1/5".
        textView.setText((current + 1) + "/" + length);
    }
}
