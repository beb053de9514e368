/*
 * Shows an expert team as rows with a round doctor photo, a name and a department. The rows are
 * built from the same DoctorClassBean entries the doctor list uses, and a tap opens
 * DoctorDetailsActivity for that expert. Holders are created from item_expert_team, bound by
 * ButterKnife and registered as their own click listeners. onBindViewHolder loads the photo with
 * Glide and sets the two texts from the bean at that position.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.x.medical.utils.CircleTransform;

import java.util.List;

//专家团队
public class ExpertTeamAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<DoctorClassBean> data;

    private LayoutInflater layoutInflater;

    /**
     * The raw list is stored as given. Its elements are cast to DoctorClassBean when read, so any
     * other type fails at bind time.
     */
    public ExpertTeamAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_expert_team, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        // Same settings as the doctor list, except that CircleTransform, built with the context,
        // is also applied to the loaded image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)
                .priority(Priority.NORMAL)
                .transform(new CircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        //使用Glide加载图片
        Glide.with(context).load("" + data.get(position).getHpUrl())
                .apply(options)
                .thumbnail(Glide.with(context).load("" + data.get(position).getHpUrl()))
                .into(itemHolder.itemExpertTeamIv);

        // Concatenation makes a null name or department show as "null".
        itemHolder.itemExpertTeamName.setText("" + data.get(position).getName());
        itemHolder.itemExpertTeamSection.setText("" + data.get(position).getDep());

        // Logs every bound name at error level under the tag "onBindViewHolder: ".
        Log.e("onBindViewHolder: ", "" + data.get(position).getName());

    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return data != null ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_expert_team_iv)
        ImageView itemExpertTeamIv;
        @BindView(R.id.item_expert_team_name)
        TextView itemExpertTeamName;
        @BindView(R.id.item_expert_team_section)
        TextView itemExpertTeamSection;

        public ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The holder is its own listener, so there is exactly one listener per holder, set
            // once when it is created.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // The bean at the current adapter position at click time goes into the "data" extra.
            // That call compiles only because DoctorClassBean is Serializable or Parcelable.
            Intent intent = new Intent(context, DoctorDetailsActivity.class);
            intent.putExtra("data", data.get(getAdapterPosition()));
            context.startActivity(intent);
        }
    }
}
