/*
 * Lets the user pay for an appointment order with Alipay or WeChat Pay. Order details arrive as
 * Intent extras and are shown in initViews, which also attaches a PayTrainPresenter and makes two
 * checkboxes act as a single choice. The pay button shows a waiting dialog and asks the presenter
 * for an order of the chosen kind. The presenter answers through the view callbacks, which dismiss
 * the dialog and then either run the Alipay SDK on a worker thread, whose result returns to the
 * main thread through mHandler, or send a WeChat PayReq. An Alipay success opens
 * PayTrainResultActivity and closes this screen.
 */
package com.x.medical.composition.clinic.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.x.common.utils.TimeUtil;
import com.x.medical.R;
import com.x.medical.composition.appointment.presenter.PayTrainContract;
import com.x.medical.composition.appointment.presenter.PayTrainPresenter;
import com.x.medical.data.entity.AliPayResult;
import com.x.medical.data.entity.AlipayReservationBean;
import com.x.medical.data.entity.WeChatReservationBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.Date;
import java.util.Map;

public class PayTrainActivity extends BaseBackActivity implements PayTrainContract.View {
    /**
     * Intent extra keys shared by startActivity and initViews.
     */
    public static final String PAT_ORDER_ID = "patOrder_Id";
    public static final String DOC_NAME = "docName";
    public static final String HOSPITAL = "hospital";
    public static final String ADDRESS = "address";
    public static final String DEP = "dep";
    public static final String DATE = "DATE";
    public static final String FEE = "fee";
    @BindView(R.id.ac_pay_train_topbar)
    TopBar acPayTrainTopbar;
    @BindView(R.id.ac_pay_train_doctor_name)
    TextView acPayTrainDoctorName;
    @BindView(R.id.ac_pay_train_doctor_dep)
    TextView acPayTrainDoctorDep;
    @BindView(R.id.ac_pay_train_hospital)
    TextView acPayTrainHospital;
    @BindView(R.id.ac_pay_train_appointment_date)
    TextView acPayTrainAppointmentDate;
    @BindView(R.id.ac_pay_train_time)
    TextView acPayTrainTime;
    @BindView(R.id.ac_pay_train_address)
    TextView acPayTrainAddress;
    @BindView(R.id.ac_pay_train_total)
    TextView acPayTrainTotal;
    @BindView(R.id.ac_pay_train_alipay_cb)
    CheckBox acPayTrainAlipayCb;
    @BindView(R.id.ac_pay_train_wechat_cb)
    CheckBox acPayTrainWechatCb;
    @BindView(R.id.ac_pay_train_pay_total)
    TextView acPayTrainPayTotal;
    @BindView(R.id.ac_pay_train_pay_btn)
    Button acPayTrainPayBtn;
    PayTrainPresenter presenter;
    String patOrderId;
    String fee;
    String docName;
    String hospital;
    String dep;
    String address;
    String date;
    /**
     * Payment choice flags, kept in step with the checkboxes by the listeners in initPay. At most
     * one is true, and both are false when the user unchecks the selected box.
     */
    boolean isAlipay;
    boolean isWxChat;
    /**
     * Created in toWXPay and used by its worker thread to send the payment request.
     */
    private IWXAPI iwxapi;//微信支付所需类

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_train;
    }

    /**
     * Packs the order id, fee and display details as extras and starts this screen. The date must
     * be in yyyy-MM-dd HH:mm form because initViews parses it with that pattern.
     */
    public static void startActivity(Context context, String patOrderId, String fee, String docName, String dep, String hospital,
                                     String address,String date) {
        Intent intent = new Intent(context, PayTrainActivity.class);
        intent.putExtra(PAT_ORDER_ID, patOrderId);
        intent.putExtra(FEE, fee);
        intent.putExtra(DATE, date);
        intent.putExtra(HOSPITAL, hospital);
        intent.putExtra(DOC_NAME, docName);
        intent.putExtra(DEP, dep);
        intent.putExtra(ADDRESS, address);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The presenter is attached here, before the pay button can reach it, and onDestroy
        // detaches it.
        presenter = new PayTrainPresenter();
        presenter.attachView(this);
        acPayTrainTopbar.setTitle("订单信息");
        acPayTrainTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        patOrderId = getIntent().getStringExtra(PAT_ORDER_ID);
        fee = getIntent().getStringExtra(FEE);
        docName = getIntent().getStringExtra(DOC_NAME);
        dep = getIntent().getStringExtra(DEP);
        hospital = getIntent().getStringExtra(HOSPITAL);
        address = getIntent().getStringExtra(ADDRESS);
        date = getIntent().getStringExtra(DATE);
        acPayTrainDoctorName.setText("专家：" + docName);
        acPayTrainDoctorDep.setText("科室：" + dep);
        acPayTrainHospital.setText("医院：" + hospital);
        acPayTrainAddress.setText("就医地点：" + address);
        // The fee string is shown as passed, once with the ¥ sign and once bare in the bottom
        // total.
        acPayTrainTotal.setText("¥ " + fee);
        acPayTrainPayTotal.setText("" + fee);
        // Parses the combined date once and formats the same Date twice: the day part goes to the
        // date row, and the hours and minutes go to the time row.
        Date appointmentDate = TimeUtil.getDateFromFormatString(date, "yyyy-MM-dd HH:mm");
        String day = TimeUtil.getDateTimeString(appointmentDate, "yyyy-MM-dd");
        String time = TimeUtil.getDateTimeString(appointmentDate, "HH:mm");

        acPayTrainAppointmentDate.setText("" + day);
        acPayTrainTime.setText("" + time);
        initPay();
    }

    /**
     * Makes the two checkboxes behave like radio buttons. Checking one unchecks the other, whose
     * own listener then clears its flag.
     */
    private void initPay() {
        acPayTrainAlipayCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    acPayTrainWechatCb.setChecked(false);
                    isWxChat = false;
                    isAlipay = true;
                } else {
                    isAlipay = false;

                }
            }
        });

        acPayTrainWechatCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking Alipay here fires its listener synchronously, which sets isAlipay
                    // to false before the next two lines set the flags for WeChat.
                    acPayTrainAlipayCb.setChecked(false);
                    isWxChat = true;
                    isAlipay = false;
                } else {
                    isWxChat = false;
                }
            }
        });
        // Checking Alipay after the listeners are installed runs its listener, so the screen
        // starts with Alipay selected and isAlipay true. Checking it before the listeners existed
        // would leave both flags false.
        acPayTrainAlipayCb.setChecked(true);
    }

    @Override
    public void showFailsMsg(String msg) {
        // Every presenter callback dismisses the waiting dialog shown by onViewClicked before
        // acting on the result.
        dismissWaitingDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        dismissWaitingDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showReservationOrderSuccess(AlipayReservationBean bean) {
        dismissWaitingDialog();
        // The order string from the server is handed unchanged to the Alipay SDK.
        toAlipay(bean.getOrderStr());
    }

    @Override
    public void showWechatReservationOrder(WeChatReservationBean bean) {
        dismissWaitingDialog();
        toWXPay(bean);
    }

    public static final int ALIPAY_FLAG = 1;
    /**
     * Created while the activity is constructed, so it handles messages on the main thread and can
     * show toasts and start activities for results posted by the Alipay worker thread. msg.what is
     * set to ALIPAY_FLAG but is not checked here.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;
            AliPayResult resultObj = new AliPayResult(result);
            String resultStatus = resultObj.getResultStatus();
            switch (resultStatus) {
                // “9000”代表支付成功
                case "9000":
                    Toast.makeText(PayTrainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    // Passes the details this screen received on to the result screen, then
                    // finishes so this activity leaves the back stack.
                    PayTrainResultActivity.startActivity(
                            PayTrainActivity.this,
                            patOrderId,
                            fee,
                            docName,
                            dep,
                            hospital,
                            address,
                            date);
                    finish();
                    break;
                // 判断resultStatus 为非“9000”则代表可能支付失败
                // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                case "8000":
                    Toast.makeText(PayTrainActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                    break;
                // "4000"订单支付失败
                case "4000":
                    Toast.makeText(PayTrainActivity.this, "订单支付失败", Toast.LENGTH_SHORT).show();
                    break;
                // "5000"重复请求
                case "5000":
                    Toast.makeText(PayTrainActivity.this, "重复请求", Toast.LENGTH_SHORT).show();
                    break;
                // "6001"用户中途取消
                case "6001":
                    Toast.makeText(PayTrainActivity.this, "已取消支付", Toast.LENGTH_SHORT).show();
                    break;
                // "6002"网络连接出错
                case "6002":
                    Toast.makeText(PayTrainActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    break;
                // "6004"支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态"
                case "6004":
                    Toast.makeText(PayTrainActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                    break;
                // 其它值就判断为支付失败
                default:
                    Toast.makeText(PayTrainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result goes back
     * through mHandler instead of touching views from that thread.
     */
    private void toAlipay(String orderInfo) {
        final String orderInfo1 = orderInfo;   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayTrainActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Message msg = new Message();
                msg.what = ALIPAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void toWXPay(final WeChatReservationBean response) {
        // Without order details there is nothing to send, so the user only sees an error toast.
        if (response.getOrderStr() != null) {
            // The API object is registered with the app id that came with the order before any
            // request is sent through it.
            iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            iwxapi.registerApp(response.getOrderStr().getAppid());

            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // Copies each order field, including the sign, from the server response into
                    // the request. The numeric timestamp becomes a string by concatenation.
                    PayReq request = new PayReq();
                    request.appId = response.getOrderStr().getAppid();
                    request.partnerId = response.getOrderStr().getPartnerid();
                    request.prepayId = response.getOrderStr().getPrepayid();
                    request.packageValue = response.getOrderStr().getPackageX();
                    Log.e("run: ", response.getOrderStr().getPackageX() + "");
                    request.nonceStr = response.getOrderStr().getNoncestr();
                    request.timeStamp = response.getOrderStr().getTimestamp() + "";
                    request.sign = response.getOrderStr().getSign();
                    iwxapi.sendReq(request);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(this, "订单异常！", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is still null if the activity is destroyed before initViews ran.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Shows the waiting dialog only when a request is actually made; with no method selected, the
     * user is prompted instead. Only one branch can run because the flags are never both true.
     */
    @OnClick(R.id.ac_pay_train_pay_btn)
    public void onViewClicked() {
        if (!isAlipay && !isWxChat) {
            Toast.makeText(this, "请选择支付方式！", Toast.LENGTH_SHORT).show();
        } else if (isAlipay) {
            showWaitingDialog();
            presenter.AlipayReservationOrder(patOrderId, fee);
        } else if (isWxChat) {
            showWaitingDialog();
            presenter.wechatReservationOrder(patOrderId, fee);
        }

    }
}
