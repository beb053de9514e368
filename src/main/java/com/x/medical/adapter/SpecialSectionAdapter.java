/*
 * Shows each element of a raw list as one line of text in a RecyclerView. The list may hold any
 * type, since binding only prints each element's string form.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.x.medical.R;

import java.util.List;

/**
 * 特色科室
 */
public class SpecialSectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List data;
    private LayoutInflater layoutInflater;

    public SpecialSectionAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_special_section, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Binding converts the element with "" +. A String shows as it is, another object through its
     * toString, and null as "null".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).name.setText("" + data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before its data exists.
        return (data != null) ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_special_section_name);
        }
    }
}
