/*
 * Supplies rows from a TrainCityBean list, each showing the city name in item_train_spinner. The
 * hospital and section adapters use the same row layout.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.x.medical.R;
import com.x.medical.data.entity.TrainCityBean;

import java.util.List;

/**
 * 直通车城市
 */
public class TrainCityAdapter extends BaseAdapter {
    private Context context;
    private List<TrainCityBean> data;
    private LayoutInflater layoutInflater;

    public TrainCityAdapter(Context context, List<TrainCityBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (data != null) ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id points to the same city only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is reset, so a new row is inflated
        // only when none is handed back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_train_spinner, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.item_train_spinner_tv);
        textView.setText("" + data.get(position).getCityName());
        return convertView;
    }
}
