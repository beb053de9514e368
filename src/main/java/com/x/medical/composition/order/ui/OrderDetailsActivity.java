/*
 * Shows one order's details from the object passed in the launching intent, and lets the user
 * delete, cancel or pay for it. initViews reads the order, fills the labels, loads the product
 * image and picks which action buttons to show from the order status. Delete and cancel go through
 * a confirmation dialog to the presenter, which reports back through delOrderSuccess,
 * cancelOrderSuccess or the two message callbacks. Pay hands the order's fields to
 * PayHealthActivity instead. Every handler reads the shared bean field, so initViews must have run
 * before any click or callback.
 */
package com.x.medical.composition.order.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.common.model.entity.MessageEvent;
import com.x.medical.R;
import com.x.medical.composition.health.ui.PayHealthActivity;
import com.x.medical.composition.order.presenter.OrderDetailsContract;
import com.x.medical.composition.order.presenter.OrderDetailsPresenter;
import com.x.medical.data.entity.OrderClassBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseBackActivity implements OrderDetailsContract.View {

    @BindView(R.id.ac_order_details_topbar)
    TopBar acOrderDetailsTopbar;
    @BindView(R.id.ac_order_details_img)
    ImageView acOrderDetailsImg;
    @BindView(R.id.ac_order_details_name)
    TextView acOrderDetailsName;
    @BindView(R.id.ac_order_details_unit_price)
    TextView acOrderDetailsUnitPrice;
    @BindView(R.id.ac_order_details_num)
    TextView acOrderDetailsNum;
    @BindView(R.id.ac_order_details_pay_amount)
    TextView acOrderDetailsPayAmount;
    @BindView(R.id.ac_order_details_order_num)
    TextView acOrderDetailsOrderNum;
    @BindView(R.id.ac_order_details_down_date)
    TextView acOrderDetailsDownDate;
    @BindView(R.id.ac_order_details_pay_date)
    TextView acOrderDetailsPayDate;
    @BindView(R.id.ac_order_details_use_date)
    TextView acOrderDetailsUseDate;
    @BindView(R.id.ac_order_details_del)
    Button acOrderDetailsDel;
    @BindView(R.id.ac_order_details_cancel)
    Button acOrderDetailsCancel;
    @BindView(R.id.ac_order_details_pay)
    Button acOrderDetailsPay;

    /**
     * Created and attached in initViews and detached in onDestroy; the dialog buttons call it
     * directly.
     */
    OrderDetailsPresenter presenter;
    /**
     * The displayed order, taken from the DATA extra; ids, amounts and product data for every
     * action come from here.
     */
    OrderClassBean.ListBean bean;
    /**
     * Built lazily on first use and then reused, so each dialog is configured only once per
     * activity.
     */
    AlertDialog.Builder delDialog, cancelDialog;
    public static final String DATA = "data";

    /**
     * Puts the order under DATA; initViews reads it back with getParcelableExtra, so the bean must
     * be Parcelable.
     */
    public static void startActivity(Context context, OrderClassBean.ListBean bean) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(DATA, bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initViews() {
        presenter = new OrderDetailsPresenter();
        presenter.attachView(this);
        // Without a DATA extra bean is null and the lines below that dereference it throw.
        bean = getIntent().getParcelableExtra(DATA);
        acOrderDetailsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        acOrderDetailsTopbar.setTitle("订单详情");

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The same URL serves as both thumbnail and full request; string concatenation turns a
        // null URL into the text "null", and a failed load shows the placeholder1 error image.
        Glide.with(this).load("" + bean.getProductUrl()).apply(options)
                .thumbnail(Glide.with(this).load("" + bean.getProductUrl()))
                .into(acOrderDetailsImg);

        // Unit price is total money divided by quantity, rounded half-up to two decimals: money 10
        // and num 3 give 3.33; a num of zero makes divide throw ArithmeticException.
        BigDecimal money = new BigDecimal(bean.getMoney());
        BigDecimal num = new BigDecimal(bean.getNum());
        BigDecimal price = money.divide(num, 2, BigDecimal.ROUND_HALF_UP);

        acOrderDetailsName.setText("" + bean.getName());
        // doubleValue drops trailing zeros, so 10 / 4 = 2.50 is shown as 2.5.
        acOrderDetailsUnitPrice.setText("单价：" + "¥" + price.doubleValue());
        acOrderDetailsNum.setText("x " + bean.getNum());
        acOrderDetailsPayAmount.setText("实付金额：" + "¥" + bean.getMoney());
        acOrderDetailsOrderNum.setText("订单编号：" + bean.getOrderNo());
        acOrderDetailsDownDate.setText("下单时间：" + bean.getOrderDateTime());
        acOrderDetailsPayDate.setText("支付时间：" + bean.getPayDateTime());
        acOrderDetailsUseDate.setText("使用时间：" + bean.getUserDateTime());
        // Status "1" shows pay and cancel and hides delete; "2" through "8" show only delete; any
        // other value, including null, leaves the buttons as the layout declares them.
        String status = bean.getStatus();
        if ("1".equals(status)) {
            acOrderDetailsPay.setVisibility(View.VISIBLE);
            acOrderDetailsCancel.setVisibility(View.VISIBLE);
            acOrderDetailsDel.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            acOrderDetailsDel.setVisibility(View.VISIBLE);
            acOrderDetailsPay.setVisibility(View.GONE);
            acOrderDetailsCancel.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            acOrderDetailsDel.setVisibility(View.VISIBLE);
            acOrderDetailsPay.setVisibility(View.GONE);
            acOrderDetailsCancel.setVisibility(View.GONE);
        } else if ("4".equals(status)) {
            acOrderDetailsDel.setVisibility(View.VISIBLE);
            acOrderDetailsPay.setVisibility(View.GONE);
            acOrderDetailsCancel.setVisibility(View.GONE);
        } else if ("5".equals(status)) {
            acOrderDetailsDel.setVisibility(View.VISIBLE);
            acOrderDetailsPay.setVisibility(View.GONE);
            acOrderDetailsCancel.setVisibility(View.GONE);
        } else if ("6".equals(status)) {
            acOrderDetailsDel.setVisibility(View.VISIBLE);
            acOrderDetailsPay.setVisibility(View.GONE);
            acOrderDetailsCancel.setVisibility(View.GONE);
        } else if ("7".equals(status)) {
            acOrderDetailsDel.setVisibility(View.VISIBLE);
            acOrderDetailsPay.setVisibility(View.GONE);
            acOrderDetailsCancel.setVisibility(View.GONE);
        } else if ("8".equals(status)) {
            acOrderDetailsDel.setVisibility(View.VISIBLE);
            acOrderDetailsPay.setVisibility(View.GONE);
            acOrderDetailsCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Each case passes the order's own ids from bean, never anything from the clicked view.
     */
    @OnClick({R.id.ac_order_details_del, R.id.ac_order_details_cancel, R.id.ac_order_details_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_order_details_del:
                showDelDialog(bean.getOrderId());
                break;
            case R.id.ac_order_details_cancel:
                showCancelDialog(bean.getOrderId());
                break;
            case R.id.ac_order_details_pay:
                // Payment is handed off to another screen with the stored amount and count; the
                // empty string and true are passed through unchanged.
                PayHealthActivity.startActivity(this, bean.getProductId(), bean.getName(), bean.getProductUrl(), "", bean.getMoney(), bean.getNum(), bean.getOrderNo(), bean.getOrderId(), true);
                break;
        }
    }

    /**
     * Posts MessageEvent 9 so other subscribers can react, then closes this screen;
     * cancelOrderSuccess follows the same steps.
     */
    @Override
    public void delOrderSuccess() {
        Toast.makeText(this, "删除订单成功！", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageEvent(9));
        dismissWaitingDialog();
        finish();
    }

    @Override
    public void cancelOrderSuccess() {
        Toast.makeText(this, "取消订单成功！", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageEvent(9));
        dismissWaitingDialog();
        finish();
    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The code is ignored; only the message is shown, with a null message shown as "null".
     */
    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The positive listener captures the orderId from the first call, since the builder is only
     * built once; this holds because bean never changes after initViews.
     */
    private void showDelDialog(final String orderId) {
        if (delDialog == null) {
            delDialog = new android.app.AlertDialog.Builder(this);
            delDialog.setTitle("提示");
            delDialog.setMessage("确定删除订单吗？");
            delDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    presenter.delOrder(orderId);
                }
            });
            // The empty listener only adds the button, and pressing it just closes the dialog.
            delDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        delDialog.show();
    }

    /**
     * Same pattern as showDelDialog, but the positive button calls cancelOrder.
     */
    private void showCancelDialog(final String orderId) {
        if (cancelDialog == null) {
            cancelDialog = new android.app.AlertDialog.Builder(this);
            cancelDialog.setTitle("提示");
            cancelDialog.setMessage("确定取消订单吗？");
            cancelDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    presenter.cancelOrder(orderId);
                }
            });
            cancelDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        cancelDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initViews created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
