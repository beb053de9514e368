/*
 * Shows clinic classes, one row per entry. Each row has an image loaded through Glide, a name, an
 * expert team count and a features line. onCreateViewHolder inflates the row and ItemHolder binds
 * its views; onBindViewHolder then starts the image load and sets the texts. The list is stored as
 * given and only read.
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
import com.x.medical.data.entity.ClinicClassBean;

import java.util.List;

public class ClinicClassAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ClinicClassBean> data;
    LayoutInflater layoutInflater;

    public ClinicClassAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_clinic_class, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        // These options are built on every bind. They show the placeholder while loading and also
        // on failure, and let Glide choose what to cache on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Glide.with(context) ties the request to that context's lifecycle. Loading into the
        // ImageView replaces any request still pending for a recycled row.
        Glide.with(context)
                .load("" + data.get(position).getShowImage())
                .apply(requestOptions)
                .thumbnail(Glide.with(context).load("" + data.get(position).getShowImage()))
                .into(itemHolder.itemClinicClassIv);

        itemHolder.itemClinicClassName.setText("" + data.get(position).getName());
        // The count sits between a prefix and a suffix; for example, a getSpecDocCount() of 12
        // renders as the prefix, 12, then the suffix character.
        itemHolder.itemClinicClassIntro.setText("专家团队" + data.get(position).getSpecDocCount() + "人");
        itemHolder.itemClinicClassFeaturesUnit.setText("" + data.get(position).getFeaturesUnit());

    }

    @Override
    public int getItemCount() {
        // A null list means no rows rather than an exception.
        return null != data ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_clinic_class_iv)
        ImageView itemClinicClassIv;
        @BindView(R.id.item_clinic_class_name)
        TextView itemClinicClassName;
        @BindView(R.id.item_clinic_class_intro)
        TextView itemClinicClassIntro;
        @BindView(R.id.item_clinic_class_section)
        TextView itemClinicClassSection;
        @BindView(R.id.item_clinic_class_features_unit)
        TextView itemClinicClassFeaturesUnit;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
