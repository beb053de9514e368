/*
 * Shows health products in a RecyclerView and opens a detail screen when a row is tapped.
 * onCreateViewHolder inflates a row and builds an ItemHolder, which binds its views and attaches a
 * click listener. onBindViewHolder fills the image, name and price from the entry at that
 * position. The holder is an inner class, so it reads the adapter's context and data list, and a
 * click uses the list's contents at the time of the tap.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.x.medical.composition.health.ui.HealthDetailsActivity;
import com.x.medical.data.entity.HealthDetailsBean;

import java.util.List;

/**
 * 健康产品
 */

public class HealthProductAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<HealthDetailsBean> data;

    public HealthProductAdapter(Context context, List<HealthDetailsBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    LayoutInflater layoutInflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview= layoutInflater.inflate(R.layout.item_health_product,parent,false);
        return new ItemHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HealthProductAdapter.ItemHolder itemHolder = (HealthProductAdapter.ItemHolder) holder;
        // The same placeholder drawable stands in both while loading and after a failed load.
        RequestOptions options=new RequestOptions().placeholder(R.mipmap.placeholder1).error(R.mipmap.placeholder1).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(""+data.get(position).getShowImage()).apply(options).thumbnail(Glide.with(context).load(""+data.get(position).getShowImage())).into(itemHolder.itemHealthProductIv);
        itemHolder.itemHealthProductName.setText(""+data.get(position).getName());
        // The amount is placed between a fixed label and a unit suffix; a total of 25 is shown as
        // the label, then 25, then the suffix.
        itemHolder.itemHealthProductPrice.setText("价格："+data.get(position).getTotalAmount()+"元");
    }

    @Override
    public int getItemCount() {
        return null != data ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_health_product_iv)ImageView itemHealthProductIv;
        @BindView(R.id.item_health_product_name)TextView itemHealthProductName;
        @BindView(R.id.item_health_product_price)TextView itemHealthProductPrice;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, and the row is found at click time with
            // getAdapterPosition because a recycled holder is later bound to other positions.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, HealthDetailsActivity.class);
                    // The entry's id, its image address and the entry object itself go in as
                    // extras; passing the object requires HealthDetailsBean to be a type that
                    // putExtra accepts.
                    intent.putExtra("id",data.get(getAdapterPosition()).getUuid());
                    intent.putExtra("HEALTH_IMG",data.get(getAdapterPosition()).getShowImage());
                    intent.putExtra("data",data.get(getAdapterPosition()));
                    context.startActivity(intent);
                }
            });

        }
    }
}
