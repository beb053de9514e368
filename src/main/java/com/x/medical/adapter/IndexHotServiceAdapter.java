/*
 * Lists hot service items inside the home screen's hot service row, one row per HealthDetailsBean
 * showing its image, name and price. onCreateViewHolder always inflates the same layout,
 * onBindViewHolder fills it from the bean at that position, and tapping a row opens
 * HealthDetailsActivity for that bean.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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

public class IndexHotServiceAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HealthDetailsBean> data;
    private LayoutInflater layoutInflater;

    public IndexHotServiceAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout is used, so viewType is ignored.
        View view = layoutInflater.inflate(R.layout.item_index_hot_service_view, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.itemIndexHotServiceViewName.setText(data.get(position).getName());
        // Price text is the yen sign, a space and getTotalAmount as returned; an amount of 199
        // shows as "¥ 199".
        itemHolder.itemIndexHotServiceViewPrice.setText("¥ " + data.get(position).getTotalAmount());
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder3)
                .error(R.mipmap.placeholder3)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Glide shows placeholder3 while loading and after a failed load; the thumbnail request
        // loads the same image URL as the main request.
        Glide.with(context).load("" + data.get(position).getShowImage())
                .apply(options)
                .thumbnail(Glide.with(context).load("" + data.get(position).getShowImage()))
                .into(itemHolder.itemIndexHotServiceViewIv);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data != null ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_index_hot_service_view_iv)
        ImageView itemIndexHotServiceViewIv;
        @BindView(R.id.item_index_hot_service_view_price)
        TextView itemIndexHotServiceViewPrice;
        @BindView(R.id.item_index_hot_service_view_name)
        TextView itemIndexHotServiceViewName;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, so it reads getAdapterPosition at click time
            // instead of a position fixed at bind time, which would go stale once the holder is
            // recycled.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HealthDetailsActivity.class);
                    // Passes the item's uuid as "id" and the whole bean as "data"; putExtra
                    // accepts the bean, so HealthDetailsBean is Serializable or Parcelable.
                    intent.putExtra("id", data.get(getAdapterPosition()).getUuid());
                    intent.putExtra("data", data.get(getAdapterPosition()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
