/*
 * Shows a list of doctors in a RecyclerView, one row per DoctorClassBean, and opens
 * DoctorDetailsActivity for the doctor that is tapped. onCreateViewHolder inflates
 * item_doctor_class and wraps it in ItemHolder. The holder's constructor binds its views through
 * ButterKnife and registers itself as the row's click listener. onBindViewHolder then fills those
 * views from the bean at the given position. The adapter and its holders share the context and the
 * data list, which is kept by reference, so later changes to that list show up in the rows.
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
import com.x.medical.composition.clinic.ui.DoctorDetailsActivity;
import com.x.medical.data.entity.DoctorClassBean;

import java.util.List;

//医生列表
public class DoctorClassAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<DoctorClassBean> data;

    LayoutInflater layoutInflater;

    /**
     * The raw List is stored without a copy. Its elements are read as DoctorClassBean, so a list
     * holding any other type fails with a ClassCastException when a row is bound.
     */
    public DoctorClassAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved.
        View inflate = layoutInflater.inflate(R.layout.item_doctor_class, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        // A new options object is built on each bind, and the same placeholder image shows both
        // while loading and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        //使用Glide加载图片
        Glide.with(context).load("" + data.get(position).getHpUrl())
                .apply(options)
                .thumbnail(Glide.with(context).load("" + data.get(position).getHpUrl()))
                .into(itemHolder.itemDoctorClassIv);

        // Each text is built by string concatenation, so a null field shows as "null". For
        // example, getPost() returning "主任" gives "职位：主任".
        itemHolder.itemDoctorClassName.setText("" + data.get(position).getName());
        itemHolder.itemDoctorClassOffice.setText("" + data.get(position).getDep());
        itemHolder.itemDoctorClassPosition.setText("职位：" + data.get(position).getPost());
        itemHolder.itemDoctorClassGoodAt.setText("擅长：" + data.get(position).getSpec());
        itemHolder.itemDoctorClassLanguage.setText("语言：" + data.get(position).getLanguages());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing.
        return data != null ? data.size() : 0;
    }

    /**
     * An inner, non-static class, so onClick can reach the adapter's context and data fields.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_doctor_class_iv)
        ImageView itemDoctorClassIv;
        @BindView(R.id.item_doctor_class_name)
        TextView itemDoctorClassName;
        @BindView(R.id.item_doctor_class_office)
        TextView itemDoctorClassOffice;
        @BindView(R.id.item_doctor_class_good_at)
        TextView itemDoctorClassGoodAt;
        @BindView(R.id.item_doctor_class_language)
        TextView itemDoctorClassLanguage;
        @BindView(R.id.item_doctor_class_position)
        TextView itemDoctorClassPosition;


        public ItemHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through DoctorClassAdapter$ItemHolder_ViewBinding. This
            // must happen before onBindViewHolder reads those fields.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The bean is read at the holder's current adapter position at the moment of the
            // click, not the position it was bound at. It is passed as the "data" extra, and that
            // putExtra call compiles only if DoctorClassBean is Serializable or Parcelable.
            Intent intent = new Intent(context, DoctorDetailsActivity.class);
            intent.putExtra("data", data.get(getAdapterPosition()));
            context.startActivity(intent);

        }

    }
}
