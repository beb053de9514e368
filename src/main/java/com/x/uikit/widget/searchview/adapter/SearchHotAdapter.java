/*
 * Declares a RecyclerView adapter over a private list of strings, with an ItemHolder view holder
 * type.
 */
package com.x.uikit.widget.searchview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SearchHotAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> data;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the list stays empty until data is present.
        return data != null ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
