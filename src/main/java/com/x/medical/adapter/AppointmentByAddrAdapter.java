/*
 * Lists appointment slots by place, one card per DoctorAppointmentBean with hospital, address,
 * time and a confirm button. Each holder wires its button once, when it is created. The button
 * reports the row through OnItemClickListener, which the screen may set at any time with
 * setOnItemClickListener.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.x.medical.R;
import com.x.medical.data.entity.DoctorAppointmentBean;

import java.util.List;

/**
 * 按地点预约
 */
public class AppointmentByAddrAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DoctorAppointmentBean> data;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;

    public AppointmentByAddrAdapter(Context context, List<DoctorAppointmentBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_appointment_by_addr, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        DoctorAppointmentBean bean = data.get(position);
        // The "" prefix turns the value into a String, so a null hospital shows as the text
        // "null".
        itemHolder.hosp.setText("" + bean.getHospital());
        itemHolder.address.setText("地址：" + bean.getAddress());
        // Joins date, a space and start-end. For example, a start of 09:00 and an end of 11:30 end
        // the line with 09:00-11:30.
        itemHolder.time.setText("时间：" + bean.getWorkDate() + " " + bean.getStartTime() + "-" + bean.getEndTime());
    }

    @Override
    public int getItemCount() {
        return (data != null) ? data.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView hosp;
        TextView address;
        TextView time;

        public ItemHolder(View itemView) {
            super(itemView);
            hosp = itemView.findViewById(R.id.item_appointment_by_addr_hosp);
            address = itemView.findViewById(R.id.item_appointment_by_addr_address);
            time = itemView.findViewById(R.id.item_appointment_by_addr_time);
            // The listener is set per holder, not per bind, so a recycled row keeps one listener.
            // The position is read with getAdapterPosition at click time. It stays correct after
            // items move, and it is -1 (NO_POSITION) while a row is being removed.
            itemView.findViewById(R.id.item_appointment_by_addr_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks before a listener is set are ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(getAdapterPosition());
                    }
                }
            });
        }
    }
}
