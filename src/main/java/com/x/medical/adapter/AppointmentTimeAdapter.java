/*
 * Lists appointment time slots and lets the user pick one by tapping a row. Each row shows the
 * slot's time and is marked selected when the entry's checked flag is set. A tap clears every flag
 * in the list, sets the tapped entry's flag and redraws all rows, so the selection is kept in the
 * checked flags of the caller's list.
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
import com.x.medical.data.entity.AppointmentTimeBean;

import java.util.List;

public class AppointmentTimeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<AppointmentTimeBean> data;
    private LayoutInflater layoutInflater;

    public AppointmentTimeAdapter(Context context, List<AppointmentTimeBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_appointment_time, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.itemAppointmentTimeTv.setText("" + data.get(position).getTime());

        // setSelected sets the row's selected state, which the layout can style. Both branches are
        // needed because rows are recycled and must drop a previous selection.
        if (data.get(position).isChecked()) {
            itemHolder.itemAppointmentTimeTv.setSelected(true);
        } else {
            itemHolder.itemAppointmentTimeTv.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return null != data ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_appointment_time_tv)
        TextView itemAppointmentTimeTv;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting one leaves exactly one entry checked
                    // after a tap.
                    for (AppointmentTimeBean bean : data) {
                        bean.setChecked(false);
                    }
                    data.get(getAdapterPosition()).setChecked(true);
                    // A full refresh is used because the previously selected row may be anywhere
                    // in the list.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
