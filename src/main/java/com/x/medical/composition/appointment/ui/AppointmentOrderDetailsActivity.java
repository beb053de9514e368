/*
 * Shows one appointment order passed in as a Parcelable extra and lets the user delete, cancel,
 * pay for or ask a refund on it. startActivity packs the order; initViews attaches a presenter,
 * reads the order back, fills the text views, loads the doctor image and picks the action buttons
 * from the order type. Button clicks arrive in onViewClicked, which either opens PayActivity or
 * shows a confirm dialog whose positive button calls the presenter. The presenter answers through
 * the Contract.View callbacks at the bottom, which toast, post a MessageEvent on EventBus and
 * close the screen; onDestroy detaches the presenter.
 */
package com.x.medical.composition.appointment.ui;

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
import com.x.common.utils.TimeUtil;
import com.x.medical.R;
import com.x.medical.composition.appointment.presenter.AppointmentOrderDetailsContract;
import com.x.medical.composition.appointment.presenter.AppointmentOrderDetailsPresenter;
import com.x.medical.composition.clinic.ui.PayActivity;
import com.x.medical.data.entity.AppointmentClassBean;
import com.x.medical.utils.CircleTransform;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View half of AppointmentOrderDetailsContract, so the presenter reports results by
 * calling the override methods at the end of this class.
 */
public class AppointmentOrderDetailsActivity extends BaseBackActivity implements AppointmentOrderDetailsContract.View {

    /**
     * Intent extra key; startActivity writes the order under it and initViews reads it back, so
     * both must use this same constant.
     */
    public static final String DATA = "data";

    /**
     * These view fields are assigned by AppointmentOrderDetailsActivity_ViewBinding and set back
     * to null by its unbind, so they are only usable between those two points.
     */
    @BindView(R.id.ac_appointment_order_details_topbar)
    TopBar acAppointmentOrderDetailsTopbar;
    @BindView(R.id.ac_appointment_order_details_doctor_name)
    TextView acAppointmentOrderDetailsDoctorName;
    @BindView(R.id.ac_appointment_order_details_doctor_dep)
    TextView acAppointmentOrderDetailsDoctorDep;
    @BindView(R.id.ac_appointment_order_details_hospital)
    TextView acAppointmentOrderDetailsHospital;
    @BindView(R.id.ac_appointment_order_details_date)
    TextView acAppointmentOrderDetailsDate;
    @BindView(R.id.ac_appointment_order_details_pay_amount)
    TextView acAppointmentOrderDetailsPayAmount;
    @BindView(R.id.ac_appointment_order_details_order_num)
    TextView acAppointmentOrderDetailsOrderNum;
    @BindView(R.id.ac_appointment_order_details_down_date)
    TextView acAppointmentOrderDetailsDownDate;
    @BindView(R.id.ac_appointment_order_details_pay_date)
    TextView acAppointmentOrderDetailsPayDate;
    /**
     * The four action buttons; initViews sets their visibility from the order type, and all four
     * route clicks to onViewClicked.
     */
    @BindView(R.id.ac_appointment_order_details_del)
    Button acAppointmentOrderDetailsDel;
    @BindView(R.id.ac_appointment_order_details_cancel)
    Button acAppointmentOrderDetailsCancel;
    @BindView(R.id.ac_appointment_order_details_pay)
    Button acAppointmentOrderDetailsPay;
    @BindView(R.id.ac_appointment_order_details_refund)
    Button acAppointmentOrderDetailsRefund;
    @BindView(R.id.ac_appointment_order_details_doctor_iv)
    ImageView acAppointmentOrderDetailsDoctorIv;

    /**
     * Created in initViews before any dialog can call it, and detached in onDestroy.
     */
    AppointmentOrderDetailsPresenter presenter;

    /**
     * Order shown on this screen; getParcelableExtra gives null when the extra is missing, and
     * initViews then fails on the first bean call, so the screen must be opened with an order.
     */
    AppointmentClassBean.ListBean bean;
    /**
     * Builders are made on first use and kept, so each dialog's listener holds the orderId (and
     * payType) from its first call; bean is never reassigned here, so those values match the
     * current order.
     */
    AlertDialog.Builder delDialog;
    AlertDialog.Builder cancelDialog;
    AlertDialog.Builder refundDialog;

    /**
     * The order goes into the Intent as a Parcelable, matching the getParcelableExtra call in
     * initViews.
     */
    public static void startActivity(Context context, AppointmentClassBean.ListBean data) {
        Intent starter = new Intent(context, AppointmentOrderDetailsActivity.class);
        starter.putExtra(DATA, data);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_order_details;
    }

    @Override
    protected void initViews() {
        // Attach happens first so the presenter has a view before any button click can reach it.
        presenter = new AppointmentOrderDetailsPresenter();
        presenter.attachView(this);

        bean = getIntent().getParcelableExtra(DATA);

        acAppointmentOrderDetailsTopbar.setTitle("预约详情");
        acAppointmentOrderDetailsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The same placeholder covers both loading and load failure, and the image is cropped to a
        // circle.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)
                .priority(Priority.NORMAL)
                .transform(new CircleTransform(this))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Adding "" gives Glide a String even when getDocUrl is null (it becomes the text "null"),
        // and a failed load shows the error placeholder; the thumbnail request loads the same URL
        // without these options.
        Glide.with(this)
                .load(bean.getDocUrl() + "")
                .apply(options)
                .thumbnail(Glide.with(this)
                        .load(bean.getDocUrl() + ""))
                .into(acAppointmentOrderDetailsDoctorIv);

        // Fills the text views straight from the order; the labelled lines join a fixed caption
        // with the raw field value.
        acAppointmentOrderDetailsDoctorName.setText(bean.getDocName());
        acAppointmentOrderDetailsDoctorDep.setText(bean.getDepName());
        acAppointmentOrderDetailsHospital.setText(bean.getHospitalName());
        acAppointmentOrderDetailsDate.setText("预约时间：" + bean.getOrderDate());
        acAppointmentOrderDetailsPayAmount.setText("实付金额：¥" + bean.getAmount());
        acAppointmentOrderDetailsOrderNum.setText("订单编号：" + bean.getOrderNo());
        acAppointmentOrderDetailsDownDate.setText("下单时间：" + bean.getOperDate());
        acAppointmentOrderDetailsPayDate.setText("支付时间：" + bean.getPayTime());
        // The order type is a string code; the chain below compares with the literal first, so a
        // null type matches no branch and leaves the layout's own visibilities.
        String orderType = bean.getOrderType();

        // Type "1" shows pay and cancel only; types "3" to "8" show delete only; type "2" shows
        // delete and may show refund depending on operDate.
        if ("1".equals(orderType)) {
            acAppointmentOrderDetailsPay.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsCancel.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsDel.setVisibility(View.GONE);
            acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
        } else if ("2".equals(orderType)) {
            acAppointmentOrderDetailsDel.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsPay.setVisibility(View.GONE);
            acAppointmentOrderDetailsCancel.setVisibility(View.GONE);
            acAppointmentOrderDetailsRefund.setVisibility(View.GONE);

            // operDate is parsed as "yyyy-MM-dd HH:mm"; minus is milliseconds elapsed since that
            // time and is negative while it is still ahead.
            Date date = TimeUtil.getDateFromFormatString(bean.getOperDate(), "yyyy-MM-dd HH:mm");
            long minus = TimeUtil.currentTimeMillis() - date.getTime();

            if (minus < 0) {
                acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
            }

            // Converts milliseconds to hours by dividing by 3,600,000, e.g. 36,000,000 ms gives
            // 10.0 and shows refund, while 90,000,000 ms gives 25.0 and leaves it hidden.
            double dayFromDate = minus * 1.0 / (1000 * 60 * 60);

            if (minus >= 0 && dayFromDate <= 24) {
                acAppointmentOrderDetailsRefund.setVisibility(View.VISIBLE);
            }

        } else if ("3".equals(orderType)) {
            acAppointmentOrderDetailsDel.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsPay.setVisibility(View.GONE);
            acAppointmentOrderDetailsCancel.setVisibility(View.GONE);
            acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
        } else if ("4".equals(orderType)) {
            acAppointmentOrderDetailsDel.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsPay.setVisibility(View.GONE);
            acAppointmentOrderDetailsCancel.setVisibility(View.GONE);
            acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
        } else if ("5".equals(orderType)) {
            acAppointmentOrderDetailsDel.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsPay.setVisibility(View.GONE);
            acAppointmentOrderDetailsCancel.setVisibility(View.GONE);
            acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
        } else if ("6".equals(orderType)) {
            acAppointmentOrderDetailsDel.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsPay.setVisibility(View.GONE);
            acAppointmentOrderDetailsCancel.setVisibility(View.GONE);
            acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
        } else if ("7".equals(orderType)) {
            acAppointmentOrderDetailsDel.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsPay.setVisibility(View.GONE);
            acAppointmentOrderDetailsCancel.setVisibility(View.GONE);
            acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
        } else if ("8".equals(orderType)) {
            acAppointmentOrderDetailsDel.setVisibility(View.VISIBLE);
            acAppointmentOrderDetailsPay.setVisibility(View.GONE);
            acAppointmentOrderDetailsCancel.setVisibility(View.GONE);
            acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
        }

    }

    /**
     * Reached through the debounced listeners set up in the ViewBinding; the view id picks the
     * action.
     */
    @OnClick({R.id.ac_appointment_order_details_del, R.id.ac_appointment_order_details_cancel, R.id.ac_appointment_order_details_pay,
            R.id.ac_appointment_order_details_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_appointment_order_details_del:
                // Delete and cancel only open a confirm dialog; the presenter is called from the
                // dialog's positive button.
                showDelDialog(bean.getOrderId());
                break;
            case R.id.ac_appointment_order_details_cancel:
                showCancelDialog(bean.getOrderId());
                break;
            case R.id.ac_appointment_order_details_pay:
                // Pay reparses orderDate and splits it into a "yyyy-MM-dd" day string and an
                // "HH:mm" time string, which PayActivity takes as separate arguments along with
                // the order's doctor, hospital and amount fields.
                Date date = TimeUtil.getDateFromFormatString(bean.getOrderDate(), "yyyy-MM-dd HH:mm");
                String day = TimeUtil.getDateTimeString(date, "yyyy-MM-dd");
                String time = TimeUtil.getDateTimeString(date, "HH:mm");
                PayActivity.startActivity(this, bean.getHis_dta_med_uuid(), bean.getDocName(), bean.getDepName(),
                        bean.getDocUrl(), bean.getPost(), bean.getSpec(), bean.getLanguages(), bean.getAmount(),
                        bean.getHospitalName(), bean.getAreCode(), day, time, bean.getOrderNo(), bean.getOrderId());
                break;
            case R.id.ac_appointment_order_details_refund:

                // Refund recomputes minus against operDate at click time rather than reusing the
                // value from initViews, so the check follows the current clock.
                Date date0 = TimeUtil.getDateFromFormatString(bean.getOperDate(), "yyyy-MM-dd HH:mm");
                long minus = TimeUtil.currentTimeMillis() - date0.getTime();

                // While operDate is still ahead of now the click only shows a toast and returns,
                // with no dialog.
                if (minus < 0) {
                    Toast.makeText(AppointmentOrderDetailsActivity.this, "您付款时间已经超过了24小时无法申请退款", Toast.LENGTH_SHORT).show();
                    return;
                }

                acAppointmentOrderDetailsRefund.setVisibility(View.GONE);

                double dayFromDate = minus * 1.0 / (1000 * 60 * 60);
                if (dayFromDate <= 24) {
                    acAppointmentOrderDetailsRefund.setVisibility(View.VISIBLE);
                    // payType is handed to the dialog so its positive button can choose the refund
                    // call.
                    showRefundDialog(bean.getOrderId(), bean.getPayType());
                } else {
                    acAppointmentOrderDetailsRefund.setVisibility(View.GONE);
                    Toast.makeText(AppointmentOrderDetailsActivity.this, "您付款时间已经超过了24小时无法申请退款", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds the dialog once; each show() on the builder creates and shows a new dialog. The
     * positive button asks the presenter to delete, and the negative button only closes the
     * dialog.
     */
    private void showDelDialog(String orderId) {
        if (delDialog == null) {
            delDialog = new AlertDialog.Builder(this);
            delDialog.setTitle("提示");
            delDialog.setMessage("确定删除订单吗？");
            delDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    presenter.delOrder(orderId);
                }
            });
            delDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        }

        delDialog.show();
    }

    /**
     * Same pattern as showDelDialog, but the positive button calls presenter.cancelOrder.
     */
    private void showCancelDialog(String orderId) {
        if (cancelDialog == null) {
            cancelDialog = new AlertDialog.Builder(this);
            cancelDialog.setTitle("提示");
            cancelDialog.setMessage("确定取消订单吗？");
            cancelDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    presenter.cancelOrder(orderId);
                }
            });
            cancelDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        }

        cancelDialog.show();
    }

    /**
     * The positive button calls alipayRefund for payType "1" and wechatRefund for "2"; any other
     * payType, including null, closes the dialog without calling the presenter.
     */
    private void showRefundDialog(String orderId, String payType) {
        if (refundDialog == null) {
            refundDialog = new AlertDialog.Builder(this);
            refundDialog.setTitle("提示");
            refundDialog.setMessage("确定要申请退款吗？退款后该预约将失效！");
            refundDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if ("1".equals(payType)) {
                        presenter.alipayRefund(orderId);
                    } else if ("2".equals(payType)) {
                        presenter.wechatRefund(orderId);
                    }
                }
            });
            refundDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        }
        refundDialog.show();
    }

    /**
     * The null check covers the case where the activity is destroyed before initViews created the
     * presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * After a successful delete: toast, post a MessageEvent with code 9 so EventBus subscribers
     * elsewhere can react, dismiss the waiting dialog and close this screen.
     */
    @Override
    public void delOrderSuccess() {
        Toast.makeText(AppointmentOrderDetailsActivity.this, "删除订单成功！", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageEvent(9));
        dismissWaitingDialog();
        finish();
    }

    /**
     * Same sequence as delOrderSuccess, for a cancelled order.
     */
    @Override
    public void cancelOrderSuccess() {
        Toast.makeText(AppointmentOrderDetailsActivity.this, "取消订单成功！", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageEvent(9));
        dismissWaitingDialog();
        finish();
    }

    /**
     * Closes the screen first, then posts the same code 9 MessageEvent; it does not call
     * dismissWaitingDialog.
     */
    @Override
    public void showRefundSuccess() {
        Toast.makeText(this, "申请退款成功，您的预约退款将自动退款至您的支付账户中！", Toast.LENGTH_SHORT).show();
        finish();
        EventBus.getDefault().post(new MessageEvent(9));
    }

    /**
     * Failures keep the screen open; prefixing "" turns a null message into the text "null" rather
     * than passing null to makeText.
     */
    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(AppointmentOrderDetailsActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
        dismissWaitingDialog();
    }

    /**
     * The error code is not used; only the message is shown, with the same null handling as
     * showFailsMsg.
     */
    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(AppointmentOrderDetailsActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
        dismissWaitingDialog();
    }
}
