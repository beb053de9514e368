/*
 * Shows appointment orders in a RecyclerView, one row per entry of the supplied list, and forwards
 * taps on a row's delete, cancel and pay buttons to one registered listener. onCreateViewHolder
 * inflates the row layout and builds an ItemHolder, which binds its views through ButterKnife and
 * installs itself as the click handler for the three buttons. onBindViewHolder then fills the
 * title, status, doctor, date, place and amount texts, and chooses which buttons show from the
 * entry's order type and appointment type. The adapter only reads the list, so the caller owns it
 * and must notify the adapter after changing it.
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
import com.x.medical.data.entity.AppointmentClassBean;

import java.util.List;

public class AppointmentOrderClassAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The constructor stores the caller's list as is, not a copy, and getItemCount treats null as
     * empty.
     */
    private List<AppointmentClassBean.ListBean> data;
    LayoutInflater layoutInflater;

    public AppointmentOrderClassAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_appointment_class, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        // Appointment type "2" picks the first title label; any other value, null included, picks
        // the second. The operation date follows after two spaces, so a row reads as label, two
        // spaces, then the date.
        if ("2".equals(data.get(position).getAppointmentType())) {
            itemHolder.itemAppointmentClassTitle.setText("医疗直通车" + "  " + "" + data.get(position).getOperDate());
        } else {
            itemHolder.itemAppointmentClassTitle.setText("预约挂号" + "  " + "" + data.get(position).getOperDate());
        }

        // Comparing as "1".equals(type) keeps a null order type from throwing; such a value falls
        // through to the last branch.
        String type = data.get(position).getOrderType();
        //订单类型：1.待付款；2.已预约；3.已取消；4.待确认；5.已退款；6.取消预约 7.已完成 8.已失效
        if ("1".equals(type)) {
            // Code 1 is the only state that shows pay and cancel and hides delete.
            itemHolder.itemAppointmentClassStatus.setText("待付款");
            itemHolder.itemAppointmentClassPay.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassCancel.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassDel.setVisibility(View.GONE);
            // The pay button's wording also depends on appointment type: "2" gets one label and
            // anything else gets the other.
            if ("2".equals(data.get(position).getAppointmentType())) {
                //预约类型 1.预约挂号 2.医疗直通车
                itemHolder.itemAppointmentClassPay.setText("去支付");
            } else {
                itemHolder.itemAppointmentClassPay.setText("继续支付");
            }
        } else if ("2".equals(type)) {
            // Codes 2 through 8 all show delete only and differ just in the status text.
            itemHolder.itemAppointmentClassStatus.setText("已预约");
            itemHolder.itemAppointmentClassDel.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassPay.setVisibility(View.GONE);
            itemHolder.itemAppointmentClassCancel.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            itemHolder.itemAppointmentClassStatus.setText("已取消");
            itemHolder.itemAppointmentClassDel.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassPay.setVisibility(View.GONE);
            itemHolder.itemAppointmentClassCancel.setVisibility(View.GONE);
        } else if ("4".equals(type)) {
            itemHolder.itemAppointmentClassStatus.setText("待确认");
            itemHolder.itemAppointmentClassDel.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassPay.setVisibility(View.GONE);
            itemHolder.itemAppointmentClassCancel.setVisibility(View.GONE);
        } else if ("5".equals(type)) {
            itemHolder.itemAppointmentClassStatus.setText("已退款");
            itemHolder.itemAppointmentClassDel.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassPay.setVisibility(View.GONE);
            itemHolder.itemAppointmentClassCancel.setVisibility(View.GONE);
        } else if ("6".equals(type)) {
            itemHolder.itemAppointmentClassStatus.setText("取消预约");
            itemHolder.itemAppointmentClassDel.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassPay.setVisibility(View.GONE);
            itemHolder.itemAppointmentClassCancel.setVisibility(View.GONE);
        } else if ("7".equals(type)) {
            itemHolder.itemAppointmentClassStatus.setText("已完成");
            itemHolder.itemAppointmentClassDel.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassPay.setVisibility(View.GONE);
            itemHolder.itemAppointmentClassCancel.setVisibility(View.GONE);
        } else if ("8".equals(type)) {
            itemHolder.itemAppointmentClassStatus.setText("已失效");
            itemHolder.itemAppointmentClassDel.setVisibility(View.VISIBLE);
            itemHolder.itemAppointmentClassPay.setVisibility(View.GONE);
            itemHolder.itemAppointmentClassCancel.setVisibility(View.GONE);
        } else {
            // An unknown or null order type gets an empty status text.
            itemHolder.itemAppointmentClassStatus.setText("");
        }

        // Type "2" rows prefix the doctor name with an expert label; other rows show the name
        // alone.
        if ("2".equals(data.get(position).getAppointmentType())) {
            //预约类型 1.预约挂号 2.医疗直通车
            itemHolder.itemAppointmentClassName.setText("专家：" + data.get(position).getDocName());
        } else {
            itemHolder.itemAppointmentClassName.setText("" + data.get(position).getDocName());
        }

        // This line and the next two each put a fixed label before the value. The "" +
        // concatenation shows a null value as the text null.
        itemHolder.itemAppointmentClassDate.setText("预约时间：" + data.get(position).getOrderDate());
        itemHolder.itemAppointmentClassAddress.setText("预约地点：" + data.get(position).getHospitalName());
        itemHolder.itemAppointmentClassPayAmount.setText("实付金额：" + data.get(position).getAmount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return null != data ? data.size() : 0;
    }

    /**
     * The holder is a non-static inner class, so onClick can read the adapter's
     * onItemClickListener field. One instance handles all three buttons.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_appointment_class_title)
        TextView itemAppointmentClassTitle;
        @BindView(R.id.item_appointment_class_status)
        TextView itemAppointmentClassStatus;
        @BindView(R.id.item_appointment_class_name)
        TextView itemAppointmentClassName;
        @BindView(R.id.item_appointment_class_date)
        TextView itemAppointmentClassDate;
        @BindView(R.id.item_appointment_class_address)
        TextView itemAppointmentClassAddress;
        @BindView(R.id.item_appointment_class_pay_amount)
        TextView itemAppointmentClassPayAmount;
        @BindView(R.id.item_appointment_class_del)
        TextView itemAppointmentClassDel;
        @BindView(R.id.item_appointment_class_cancel)
        TextView itemAppointmentClassCancel;
        @BindView(R.id.item_appointment_class_pay)
        TextView itemAppointmentClassPay;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Only these three buttons get this listener; the rest of the row has no click
            // handling here.
            itemAppointmentClassDel.setOnClickListener(this);
            itemAppointmentClassCancel.setOnClickListener(this);
            itemAppointmentClassPay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches by view id, and each branch does nothing when no listener has been set.
            int id = v.getId();
            if (id == R.id.item_appointment_class_del) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time, so the position reflects the
                    // adapter's current state rather than the one at bind time.
                    onItemClickListener.onItemDelClickListener(getAdapterPosition());
                }

            } else if (id == R.id.item_appointment_class_cancel) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemCancelClickListener(getAdapterPosition());
                }

            } else if (id == R.id.item_appointment_class_pay) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemPayClickListener(getAdapterPosition());
                }

            }
        }
    }

    /**
     * A single receiver serves all rows. Setting a new one replaces the old one, and null turns
     * the button taps into no-ops.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each callback gets the row position, which the caller maps back into its own list.
     */
    public interface onItemClickListener {
        void onItemDelClickListener(int position);

        void onItemCancelClickListener(int position);

        void onItemPayClickListener(int position);
    }
}
