/*
 * Shows a list of health-education entries in a RecyclerView, each row with an image, a title and
 * a brief. onCreateViewHolder inflates one row layout and wraps it in an ItemHolder, whose
 * ButterKnife binding fills its view fields. onBindViewHolder then reads the entry at the row's
 * position from the data list and fills those views, with Glide loading the image.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.medical.R;
import com.x.medical.data.entity.HealthEduBean;

import java.util.List;

/**
 * 健康科普
 */

public class HealthEducationAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<HealthEduBean.ListBean> data;

    /**
     * The list is held as given, and a null list yields zero rows through getItemCount.
     */
    public HealthEducationAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    LayoutInflater layoutInflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview= layoutInflater.inflate(R.layout.item_health_edu,parent,false);
        return new ItemHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HealthEducationAdapter.ItemHolder itemHolder = (HealthEducationAdapter.ItemHolder) holder;
        // The loading placeholder and the error image are the same drawable, so a failed load
        // looks like one still pending.
        RequestOptions options=new RequestOptions().placeholder(R.mipmap.placeholder1).error(R.mipmap.placeholder1).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(""+data.get(position).getImageUrl()).apply(options).thumbnail(Glide.with(context).load(""+data.get(position).getImageUrl())).into(itemHolder.itemHealthEduIv);
        // Concatenating with a string literal turns any value into text, so a null title is shown
        // as the word null.
        itemHolder.itemHealthEduTitle.setText(""+data.get(position).getTitle());
        itemHolder.itemHealthEduBrief.setText(""+data.get(position).getBrief());
    }

    @Override
    public int getItemCount() {
        return null != data ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_health_edu_iv)ImageView itemHealthEduIv;
        @BindView(R.id.item_health_edu_title)TextView itemHealthEduTitle;
        @BindView(R.id.item_health_edu_brief)TextView itemHealthEduBrief;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
