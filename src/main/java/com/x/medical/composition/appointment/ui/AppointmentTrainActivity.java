/*
 * Shows the details of one appointment order and offers pay, cancel, delete and mark-completed
 * actions, chosen by the order's type code. The order arrives as a Parcelable extra that
 * startActivity packs into the intent. initViews creates and attaches the presenter, reads the
 * order back, fills the text views and sets which buttons are visible. Cancel, delete and complete
 * each go through a confirmation dialog to the presenter, while pay opens PayTrainActivity. The
 * presenter answers through the contract callbacks: on success they toast, post an event on the
 * default EventBus and close the screen, and on failure they toast the message.
 */
package com.x.medical.composition.appointment.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.x.common.model.entity.MessageEvent;
import com.x.medical.R;
import com.x.medical.composition.appointment.presenter.AppointmentTrainContract;
import com.x.medical.composition.appointment.presenter.AppointmentTrainPresenter;
import com.x.medical.composition.clinic.ui.PayTrainActivity;
import com.x.medical.data.entity.AppointmentClassBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import org.greenrobot.eventbus.EventBus;

public class AppointmentTrainActivity extends BaseBackActivity implements AppointmentTrainContract.View {

    /**
     * Each builder is made on first use and then reused, so its positive listener keeps the order
     * id from its first show call. That id is always the same bean's id for the life of this
     * activity.
     */
    AlertDialog.Builder cancelDialog;
    AlertDialog.Builder delDialog;
    AlertDialog.Builder completedDialog;
    @BindView(R.id.ac_appointment_train_topbar)
    TopBar acAppointmentTrainTopbar;
    @BindView(R.id.ac_appointment_train_doctor_name)
    TextView acAppointmentTrainDoctorName;
    @BindView(R.id.ac_appointment_train_doctor_dep)
    TextView acAppointmentTrainDoctorDep;
    @BindView(R.id.ac_appointment_train_hospital)
    TextView acAppointmentTrainHospital;
    @BindView(R.id.ac_appointment_train_address)
    TextView acAppointmentTrainAddress;
    @BindView(R.id.ac_appointment_train_date)
    TextView acAppointmentTrainDate;
    @BindView(R.id.ac_appointment_train_pay_amount)
    TextView acAppointmentTrainPayAmount;
    @BindView(R.id.ac_appointment_train_order_num)
    TextView acAppointmentTrainOrderNum;
    @BindView(R.id.ac_appointment_train_down_date)
    TextView acAppointmentTrainDownDate;
    @BindView(R.id.ac_appointment_train_pay_date)
    TextView acAppointmentTrainPayDate;
    @BindView(R.id.ac_appointment_train_del)
    Button acAppointmentTrainDel;
    @BindView(R.id.ac_appointment_train_cancel)
    Button acAppointmentTrainCancel;
    @BindView(R.id.ac_appointment_train_pay)
    Button acAppointmentTrainPay;
    @BindView(R.id.ac_appointment_train_completed)
    Button acAppointmentTrainCompleted;
    /**
     * The presenter is created in initViews and detached in onDestroy. bean stays null until
     * initViews has read the intent.
     */
    AppointmentTrainPresenter presenter;
    AppointmentClassBean.ListBean bean;
    /**
     * Intent extra key; startActivity writes the order under it and initViews reads it back.
     */
    public static final String DATA = "data";

    /**
     * initViews reads the order back under DATA and uses it with no null check, so the extra must
     * be present when the activity starts.
     */
    public static void startActivity(Context context, AppointmentClassBean.ListBean data) {
        Intent intent = new Intent(context, AppointmentTrainActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_train;
    }

    @Override
    protected void initViews() {
        // The presenter is attached before any button can be clicked, so the dialog listeners can
        // always call it.
        presenter = new AppointmentTrainPresenter();
        presenter.attachView(this);
        bean = getIntent().getParcelableExtra(DATA);
        acAppointmentTrainTopbar.setTitle("预约详情");
        acAppointmentTrainTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each value gets a fixed label. String concatenation turns a null getter result into the
        // text "null" instead of throwing.
        acAppointmentTrainDoctorName.setText("专家：" + bean.getDocName());
        acAppointmentTrainDoctorDep.setText("科室：" + bean.getDepName());
        acAppointmentTrainHospital.setText("医院：" + bean.getHospitalName());
        acAppointmentTrainAddress.setText("就医地点：" + bean.getTrainAddr());
        acAppointmentTrainDate.setText("预约时间：" + bean.getOrderDate());
        acAppointmentTrainPayAmount.setText("实付金额：¥" + bean.getAmount());
        acAppointmentTrainOrderNum.setText("订单编号：" + bean.getOrderNo());
        acAppointmentTrainDownDate.setText("下单时间：" + bean.getOperDate());
        acAppointmentTrainPayDate.setText("支付时间：" + bean.getPayTime());
        // Type "1" shows pay and cancel and hides delete and completed. Types "2" to "8" show
        // delete and hide pay and cancel. Type "2" also shows completed only when the appointment
        // type is "2", e.g. orderType "2" with appointmentType "1" hides it. Any other value, null
        // included, hides all four. Calling equals on the literal means a null orderType does not
        // throw.
        String orderType = bean.getOrderType();
        if ("1".equals(orderType)) {
            acAppointmentTrainPay.setVisibility(View.VISIBLE);
            acAppointmentTrainCancel.setVisibility(View.VISIBLE);
            acAppointmentTrainDel.setVisibility(View.GONE);
            acAppointmentTrainCompleted.setVisibility(View.GONE);
        } else if ("2".equals(orderType)) {
            acAppointmentTrainDel.setVisibility(View.VISIBLE);
            acAppointmentTrainPay.setVisibility(View.GONE);
            acAppointmentTrainCancel.setVisibility(View.GONE);
            if ("2".equals(bean.getAppointmentType())) {
                acAppointmentTrainCompleted.setVisibility(View.VISIBLE);
            } else {
                acAppointmentTrainCompleted.setVisibility(View.GONE);
            }
        } else if ("3".equals(orderType)) {
            acAppointmentTrainDel.setVisibility(View.VISIBLE);
            acAppointmentTrainPay.setVisibility(View.GONE);
            acAppointmentTrainCancel.setVisibility(View.GONE);
            acAppointmentTrainCompleted.setVisibility(View.GONE);
        } else if ("4".equals(orderType)) {
            acAppointmentTrainDel.setVisibility(View.VISIBLE);
            acAppointmentTrainPay.setVisibility(View.GONE);
            acAppointmentTrainCancel.setVisibility(View.GONE);
            acAppointmentTrainCompleted.setVisibility(View.GONE);
        } else if ("5".equals(orderType)) {
            acAppointmentTrainDel.setVisibility(View.VISIBLE);
            acAppointmentTrainPay.setVisibility(View.GONE);
            acAppointmentTrainCancel.setVisibility(View.GONE);
            acAppointmentTrainCompleted.setVisibility(View.GONE);
        } else if ("6".equals(orderType)) {
            acAppointmentTrainDel.setVisibility(View.VISIBLE);
            acAppointmentTrainPay.setVisibility(View.GONE);
            acAppointmentTrainCancel.setVisibility(View.GONE);
        } else if ("7".equals(orderType)) {
            acAppointmentTrainDel.setVisibility(View.VISIBLE);
            acAppointmentTrainPay.setVisibility(View.GONE);
            acAppointmentTrainCancel.setVisibility(View.GONE);
            acAppointmentTrainCompleted.setVisibility(View.GONE);
        } else if ("8".equals(orderType)) {
            acAppointmentTrainDel.setVisibility(View.VISIBLE);
            acAppointmentTrainPay.setVisibility(View.GONE);
            acAppointmentTrainCancel.setVisibility(View.GONE);
            acAppointmentTrainCompleted.setVisibility(View.GONE);
        } else {
            acAppointmentTrainDel.setVisibility(View.GONE);
            acAppointmentTrainPay.setVisibility(View.GONE);
            acAppointmentTrainCancel.setVisibility(View.GONE);
            acAppointmentTrainCompleted.setVisibility(View.GONE);
        }
    }

    /**
     * All four action buttons land here, and each action uses the order id of the same bean.
     */
    @OnClick({R.id.ac_appointment_train_cancel, R.id.ac_appointment_train_pay, R.id.ac_appointment_train_del, R.id.ac_appointment_train_completed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_appointment_train_cancel:
                showCancelDialog(bean.getOrderId());
                break;
            case R.id.ac_appointment_train_pay:
                // Pay hands the order fields to PayTrainActivity without a dialog, and this screen
                // stays open underneath.
                PayTrainActivity.startActivity(this, bean.getOrderId(), bean.getAmount(), bean.getDocName(), bean.getDepName(), bean.getHospitalName(), bean.getTrainAddr(), bean.getOrderDate());
                break;
            case R.id.ac_appointment_train_del:
                showDelDialog(bean.getOrderId());
                break;
            case R.id.ac_appointment_train_completed:
                showCompletedDialog(bean.getOrderId());
                break;
        }
    }

    /**
     * Confirming sends the order id with status string "7" to updateOrder. The negative listener
     * is empty, and AlertDialog dismisses the dialog itself.
     */
    private void showCompletedDialog(final String orderId) {
        if (completedDialog == null) {
            completedDialog = new AlertDialog.Builder(this);
            completedDialog.setTitle("提示");
            completedDialog.setMessage("确定已完成就诊？");
            completedDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    presenter.updateOrder(orderId, "7");
                }
            });
            completedDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        // Builder.show builds a new AlertDialog on each call, so repeated clicks create fresh
        // dialogs from the same settings.
        completedDialog.show();
    }

    private void showDelDialog(final String orderId) {
        if (delDialog == null) {
            delDialog = new AlertDialog.Builder(this);
            delDialog.setTitle("提示");
            delDialog.setMessage("确定删除订单吗？");
            delDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Deletion goes through the presenter, and the result comes back through
                    // delOrderSuccess or a failure callback.
                    presenter.delOrder(orderId);
                }
            });
            delDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        delDialog.show();
    }

    private void showCancelDialog(final String orderId) {
        if (cancelDialog == null) {
            cancelDialog = new AlertDialog.Builder(this);
            cancelDialog.setTitle("提示");
            cancelDialog.setMessage("确定取消订单吗？");
            cancelDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A confirmed cancel goes to the presenter, and cancelOrderSuccess closes the
                    // screen on success.
                    presenter.cancelOrder(orderId);
                }
            });
            cancelDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        cancelDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is only set in initViews.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void delOrderSuccess() {
        Toast.makeText(this, "删除订单成功！", Toast.LENGTH_SHORT).show();
        // Posts MessageEvent(9) to any subscriber of the default bus before closing, and the other
        // two success callbacks post the same event.
        EventBus.getDefault().post(new MessageEvent(9));
        finish();
    }

    @Override
    public void cancelOrderSuccess() {
        Toast.makeText(this, "取消订单成功！", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageEvent(9));
        finish();
    }

    @Override
    public void updateOrderSuccess() {
        Toast.makeText(this, "已确认完成就诊！", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageEvent(9));
        finish();
    }

    @Override
    public void showFailsMsg(String failsMessage) {
        // Prefixing "" turns a null message into the text "null".
        Toast.makeText(this, "" + failsMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errorCode, String errorMessage) {
        // The error code is ignored and only the message is shown.
        Toast.makeText(this, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }
}
