/*
 * Shows a list of StarDoctorBean.DoctorBean records in a RecyclerView, one row per doctor.
 * onCreateViewHolder inflates one item layout and wraps it in ItemHolder, whose fields ButterKnife
 * fills. onBindViewHolder then writes the record at that position into the six text views.
 * getItemCount sets how many positions are bound.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.x.medical.R;
import com.x.medical.data.entity.StarDoctorBean;

import java.util.List;

public class StarDoctorAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StarDoctorBean.DoctorBean> data;
    private LayoutInflater layoutInflater;

    /**
     * The raw List is stored as given, without a copy; its elements must be DoctorBean or the get
     * calls in onBindViewHolder fail their cast.
     */
    public StarDoctorAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_star_doctor, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


            ItemHolder itemHolder = (ItemHolder) holder;
            // Appending an empty string turns a null name or laboratory into the text "null"
            // instead of passing null to setText.
            itemHolder.itemStarDoctorName.setText(data.get(position).getName() + "");
            itemHolder.itemStarDoctorSection.setText(data.get(position).getLaboratory() + "");
            // The remaining four lines put a fixed label before the value; a null value shows as
            // the label followed by "null".
            itemHolder.itemStarDoctorJob.setText("职位：" + (data.get(position).getPosition()));
            itemHolder.itemStarDoctorLanguage.setText("语言：" + data.get(position).getLanguage());
            itemHolder.itemStarDoctorCity.setText("出诊城市：" + data.get(position).getAddress());
            itemHolder.itemStarDoctorGoodAt.setText("擅长：" + (data.get(position).getSpecialty()));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called and data is never read.
        return (data != null) ? data.size() : 0;
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_star_doctor_name)
        TextView itemStarDoctorName;
        @BindView(R.id.item_star_doctor_section)
        TextView itemStarDoctorSection;
        @BindView(R.id.item_star_doctor_job)
        TextView itemStarDoctorJob;
        @BindView(R.id.item_star_doctor_language)
        TextView itemStarDoctorLanguage;
        @BindView(R.id.item_star_doctor_city)
        TextView itemStarDoctorCity;
        @BindView(R.id.item_star_doctor_good_at)
        TextView itemStarDoctorGoodAt;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; the holder is an inner class and so keeps
            // a reference to its adapter.
            ButterKnife.bind(this, itemView);
        }
    }

}
