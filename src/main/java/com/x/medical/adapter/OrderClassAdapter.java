/*
 * Lists orders in a RecyclerView, one row per OrderClassBean.ListBean. Each row shows a product
 * image, name, date, unit price, quantity, amount paid and a status with action buttons.
 * onCreateViewHolder inflates the row, and ItemHolder binds its views and routes clicks on the
 * delete, cancel and pay buttons. onBindViewHolder fills the row and picks which buttons show from
 * the status code. Clicks reach the screen through the onItemClickListener given to
 * setOnItemClickListener, along with the row's adapter position.
 */
package com.x.medical.adapter;

import android.content.Context;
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
import com.x.medical.data.entity.OrderClassBean;

import java.math.BigDecimal;
import java.util.List;

public class OrderClassAdapter extends RecyclerView.Adapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<OrderClassBean.ListBean> data;

    /**
     * The raw list is stored by reference and read unchecked as ListBean items. Changes the caller
     * makes appear only after a notify call on this adapter.
     */
    public OrderClassAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves the attaching to RecyclerView, which adds the row itself; the
        // parent only supplies layout params.
        View view = layoutInflater.inflate(R.layout.item_order_class, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The placeholder and the error image are both placeholder1, so a row shows the same
        // picture while loading and after a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)//加载等待
                .error(R.mipmap.placeholder1)//加载失败
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The thumbnail request loads the same URL as the main request. The "" + passes the text
        // "null" rather than null when the URL is missing.
        Glide.with(context)
                .load("" + data.get(position).getProductUrl())
                .apply(options)
                .thumbnail(Glide.with(context).load("" + data.get(position).getProductUrl()))
                .into(((ItemHolder) holder).itemOrderClassImg);


        ((ItemHolder) holder).itemOrderClassName.setText("" + data.get(position).getName());
        ((ItemHolder) holder).itemOrderClassDate.setText("" + data.get(position).getOrderDateTime());//订单日期
        //计算单价
        BigDecimal money = new BigDecimal(data.get(position).getMoney());//价格
        BigDecimal num = new BigDecimal(data.get(position).getNum());//数量
        // Unit price is money divided by num at two decimals, rounding half up: money 10 and num 3
        // give 3.33. doubleValue drops trailing zeros, so money 10 and num 2 show 5.0, not 5.00. A
        // num of 0 makes divide throw ArithmeticException.
        BigDecimal unitPrice = money.divide(num, 2, BigDecimal.ROUND_HALF_UP);
        ((ItemHolder) holder).itemOrderClassUnitPrice.setText("单价：¥" + unitPrice.doubleValue());//单价
        ((ItemHolder) holder).itemOrderClassNum.setText("x " + data.get(position).getNum());//数量
        ((ItemHolder) holder).itemOrderClassPayAmount.setText("实付金额：¥" + data.get(position).getMoney());//实付金额

        //状态  1待付款、2已付款、3已取消、4待确认、5已退款、6取消预约、7已使用、8已失效
        String status = data.get(position).getStatus();
        // Status 1 is the only case that shows pay and cancel and hides delete; statuses 2 to 8
        // show only delete. Each branch sets all three visibilities because a recycled holder
        // keeps whatever the last bind set. Any other value, null included, only clears the status
        // text and leaves the buttons as the previous row set them.
        if ("1".equals(status)) {
            ((ItemHolder) holder).itemOrderClassState.setText("待付款");
            ((ItemHolder) holder).itemOrderClassPay.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassCancel.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassDel.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            ((ItemHolder) holder).itemOrderClassState.setText("已付款");
            ((ItemHolder) holder).itemOrderClassDel.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassPay.setVisibility(View.GONE);
            ((ItemHolder) holder).itemOrderClassCancel.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            ((ItemHolder) holder).itemOrderClassState.setText("已取消");
            ((ItemHolder) holder).itemOrderClassDel.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassPay.setVisibility(View.GONE);
            ((ItemHolder) holder).itemOrderClassCancel.setVisibility(View.GONE);
        } else if ("4".equals(status)) {
            ((ItemHolder) holder).itemOrderClassState.setText("待确认");
            ((ItemHolder) holder).itemOrderClassDel.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassPay.setVisibility(View.GONE);
            ((ItemHolder) holder).itemOrderClassCancel.setVisibility(View.GONE);
        } else if ("5".equals(status)) {
            ((ItemHolder) holder).itemOrderClassState.setText("已退款");
            ((ItemHolder) holder).itemOrderClassDel.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassPay.setVisibility(View.GONE);
            ((ItemHolder) holder).itemOrderClassCancel.setVisibility(View.GONE);
        } else if ("6".equals(status)) {
            ((ItemHolder) holder).itemOrderClassState.setText("取消预约");
            ((ItemHolder) holder).itemOrderClassDel.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassPay.setVisibility(View.GONE);
            ((ItemHolder) holder).itemOrderClassCancel.setVisibility(View.GONE);
        } else if ("7".equals(status)) {
            ((ItemHolder) holder).itemOrderClassState.setText("已使用");
            ((ItemHolder) holder).itemOrderClassDel.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassPay.setVisibility(View.GONE);
            ((ItemHolder) holder).itemOrderClassCancel.setVisibility(View.GONE);
        } else if ("8".equals(status)) {
            ((ItemHolder) holder).itemOrderClassState.setText("已失效");
            ((ItemHolder) holder).itemOrderClassDel.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).itemOrderClassPay.setVisibility(View.GONE);
            ((ItemHolder) holder).itemOrderClassCancel.setVisibility(View.GONE);
        } else {
            ((ItemHolder) holder).itemOrderClassState.setText("");
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no row is bound from it.
        return data != null ? data.size() : 0;
    }

    /**
     * Each holder serves as the click listener for its own three buttons, so one onClick handles
     * all of them by view id.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_order_class_date)
        TextView itemOrderClassDate;
        @BindView(R.id.item_order_class_state)
        TextView itemOrderClassState;
        @BindView(R.id.item_order_class_img)
        ImageView itemOrderClassImg;
        @BindView(R.id.item_order_class_name)
        TextView itemOrderClassName;
        @BindView(R.id.item_order_class_unit_price)
        TextView itemOrderClassUnitPrice;
        @BindView(R.id.item_order_class_num)
        TextView itemOrderClassNum;
        @BindView(R.id.item_order_class_pay_amount)
        TextView itemOrderClassPayAmount;
        @BindView(R.id.item_order_class_del)
        TextView itemOrderClassDel;
        @BindView(R.id.item_order_class_cancel)
        TextView itemOrderClassCancel;
        @BindView(R.id.item_order_class_pay)
        TextView itemOrderClassPay;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are set once, when the holder is created, not on every bind; the position
            // is looked up at click time instead.
            itemOrderClassDel.setOnClickListener(this);
            itemOrderClassCancel.setOnClickListener(this);
            itemOrderClassPay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The view id picks the callback. getAdapterPosition is read at click time, so it
            // follows moves, and it can be RecyclerView.NO_POSITION if the row was just removed.
            switch (v.getId()) {
                case R.id.item_order_class_del://删除
                    // Each case checks the listener first, so clicks do nothing until
                    // setOnItemClickListener has supplied one.
                    if (onItemClickListener != null)
                        onItemClickListener.onItemDelClickListener(getAdapterPosition());
                    break;
                case R.id.item_order_class_cancel://取消
                    if (onItemClickListener != null)
                        onItemClickListener.onItemCancelClickListener(getAdapterPosition());
                    break;
                case R.id.item_order_class_pay://去支付
                    if (onItemClickListener != null)
                        onItemClickListener.onItemPayClickListener(getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Holds the single callback for button clicks. It is null until set, and each new set replaces
     * the old one.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the three row buttons (delete, cancel and pay), each given the adapter
     * position of the clicked row.
     */
    public interface onItemClickListener {
        void onItemDelClickListener(int position);

        void onItemCancelClickListener(int position);

        void onItemPayClickListener(int position);
    }
}
