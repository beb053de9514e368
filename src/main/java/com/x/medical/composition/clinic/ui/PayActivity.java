/*
 * Confirms and pays for a doctor appointment. startActivity packs the doctor, schedule, fee and
 * order details into intent extras, and initViews reads them back, fills the views and makes the
 * two payment check boxes mutually exclusive, with Alipay preselected. The pay button asks the
 * presenter for a reservation order through the chosen channel. On success the presenter calls
 * showReservationOrderSuccess or showWechatReservationOrder, which hand the returned order data to
 * the matching SDK. The Alipay call runs on a worker thread, and its result map comes back through
 * mHandler on the main thread, where status 9000 opens PayResultActivity and closes this screen.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.x.medical.R;
import com.x.medical.composition.clinic.presenter.PayContract;
import com.x.medical.composition.clinic.presenter.PayPresenter;
import com.x.medical.data.entity.AliPayResult;
import com.x.medical.data.entity.AlipayReservationBean;
import com.x.medical.data.entity.WeChatReservationBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.Map;

public class PayActivity extends BaseBackActivity implements PayContract.View {

    /**
     * Keys for the extras written by startActivity and read in initViews; the DATE extra is read
     * again when the result screen is opened.
     */
    public static final String ID = "id";
    public static final String DOC_NAME = "docName";
    public static final String DEP = "dep";
    public static final String IMG_URL = "imgUrl";
    public static final String POST = "post";
    public static final String SPEC = "spec";
    public static final String DATE = "DATE";
    public static final String TIME = "TIME";
    public static final String LANGUAGES = "languages";
    public static final String HOSPITAL = "hospital";
    public static final String ORDER_NO = "order_No";
    public static final String ORDER_ID = "order_Id";
    public static final String ARE_CODE = "are_Code";
    public static final String FEE = "fee";

    @BindView(R.id.ac_pay_topbar)
    TopBar acPayTopbar;
    @BindView(R.id.ac_pay_doctor_iv)
    ImageView acPayDoctorIv;
    @BindView(R.id.ac_pay_doctor_name)
    TextView acPayDoctorName;
    @BindView(R.id.ac_pay_doctor_position)
    TextView acPayDoctorPosition;
    @BindView(R.id.ac_pay_doctor_office)
    TextView acPayDoctorOffice;
    @BindView(R.id.ac_pay_doctor_good_at)
    TextView acPayDoctorGoodAt;
    @BindView(R.id.ac_pay_doctor_language)
    TextView acPayDoctorLanguage;
    @BindView(R.id.ac_pay_total)
    TextView acPayTotal;
    @BindView(R.id.ac_pay_date)
    TextView acPayDate;
    @BindView(R.id.ac_pay_time)
    TextView acPayTime;
    @BindView(R.id.ac_pay_address)
    TextView acPayAddress;
    @BindView(R.id.ac_pay_pay_total)
    TextView acPayPayTotal;
    @BindView(R.id.ac_pay_alipay_cb)
    CheckBox acPayAlipayCb;
    @BindView(R.id.ac_pay_wechat_cb)
    CheckBox acPayWechatCb;
    @BindView(R.id.ac_pay_pay_btn)
    Button acPayPayBtn;

    String hisDocUuid;// 医生id
    String docName;// 医生名字
    String dep;// 科室
    String imgUrl;// 头像
    String post;// 职位
    String spec;// 擅长
    String languages;// 语言
    String orderDate;// 预约日期和时间
    String hospital;// 医院
    String fee;// 费用
    /**
     * areCode, time, orderNo and orderId come from the extras and are passed on; orderNo is
     * replaced by the number the server returns with each reservation order.
     */
    String areCode;
    String time;
    String orderNo;
    String orderId;
    /**
     * Copied from dep in initViews and sent to the presenter in the department position of both
     * reservation calls.
     */
    String laboratoryName;

    PayPresenter presenter;
    /**
     * The what value set on the Alipay result message; handleMessage does not check it, so every
     * message is treated as an Alipay result.
     */
    public static final int ALIPAY_FLAG = 1;
    /**
     * Created with the activity on the main thread, so messages posted from the payment worker
     * thread are handled on the UI thread, where toasts and starting activities are allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2, and AliPayResult reads the status out
            // of it.
            AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultStatus = aliPayResult.getResultStatus();
            // Each listed status shows its own toast; only 9000 leaves the screen, and any code
            // not listed falls through to the generic "payment failed" toast.
            switch (resultStatus) {
                // resultStatus 为9000则代表支付成功
                case "9000":
                    Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    // Passes the raw DATE extra rather than orderDate, so the result screen gets
                    // the date and the time separately.
                    PayResultActivity.startActivity(PayActivity.this, hisDocUuid, docName, dep, imgUrl, post, spec
                            , languages, fee, hospital, areCode, getIntent().getStringExtra(DATE), time, orderNo, orderId);
                    finish();
                    break;
                // 8000 and 6004 both show the "processing" toast and keep the screen open.
                case "8000":
                    Toast.makeText(PayActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                    break;
                case "4000":
                    Toast.makeText(PayActivity.this, "订单支付失败", Toast.LENGTH_SHORT).show();
                    break;
                case "5000":
                    Toast.makeText(PayActivity.this, "重复请求", Toast.LENGTH_SHORT).show();
                    break;
                case "6001":
                    Toast.makeText(PayActivity.this, "已取消支付", Toast.LENGTH_SHORT).show();
                    break;
                case "6002":
                    Toast.makeText(PayActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    break;
                case "6004":
                    Toast.makeText(PayActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Every argument is stored as a string extra; a null argument is read back as null in
     * initViews, where the "" + prefixes render it as the text "null".
     */
    public static void startActivity(Context context, String id, String docName, String dep, String imgUrl,
            String post, String spec, String languages, String fee, String hospital, String areCode, String date,
            String time, String orderNo, String orderId) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(DOC_NAME, docName);
        intent.putExtra(DEP, dep);
        intent.putExtra(IMG_URL, imgUrl);
        intent.putExtra(POST, post);
        intent.putExtra(SPEC, spec);
        intent.putExtra(LANGUAGES, languages);
        intent.putExtra(DATE, date);
        intent.putExtra(TIME, time);
        intent.putExtra(HOSPITAL, hospital);
        intent.putExtra(ARE_CODE, areCode);
        intent.putExtra(FEE, fee);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initViews() {
        presenter = new PayPresenter();
        presenter.attachView(this);
        acPayTopbar.setTitle("确认订单信息");
        acPayTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        hisDocUuid = getIntent().getStringExtra(ID);
        docName = getIntent().getStringExtra(DOC_NAME);
        dep = getIntent().getStringExtra(DEP);
        imgUrl = getIntent().getStringExtra(IMG_URL);
        post = getIntent().getStringExtra(POST);
        spec = getIntent().getStringExtra(SPEC);
        languages = getIntent().getStringExtra(LANGUAGES);
        areCode = getIntent().getStringExtra(ARE_CODE);
        hospital = getIntent().getStringExtra(HOSPITAL);
        time = getIntent().getStringExtra(TIME);
        // Joins the date and time with a space, so "D" and "T" give "D T"; both reservation calls
        // receive this combined value.
        orderDate = getIntent().getStringExtra(DATE) + " " + getIntent().getStringExtra(TIME);
        fee = getIntent().getStringExtra(FEE);
        orderNo = getIntent().getStringExtra(ORDER_NO);
        orderId = getIntent().getStringExtra(ORDER_ID);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)//如果加载本地资源，这里可配置drawable
                .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The thumbnail request loads the same URL without the options, and "" + imgUrl ensures
        // Glide always receives a non-null string.
        Glide.with(this)
                .load("" + imgUrl)
                .apply(options)
                .thumbnail(Glide.with(this).load("" + imgUrl))
                .into(acPayDoctorIv);
        acPayDoctorName.setText("" + docName);
        acPayDoctorPosition.setText("职位：" + post);
        acPayDoctorOffice.setText("" + dep);
        acPayDoctorGoodAt.setText("擅长:" + spec);
        acPayDoctorLanguage.setText("语言:" + languages);
        // U+00A5 is the yen/yuan sign, put before the fee on the summary line; the bottom total
        // shows the bare fee.
        acPayTotal.setText("\u00a5 " + fee);
        acPayPayTotal.setText("" + fee);
        acPayDate.setText("" + orderDate);
        acPayTime.setText("" + time);
        acPayAddress.setText("" + hospital);
        laboratoryName = dep;
        initPay();
    }

    private void initPay() {
        // Checking one box unchecks the other, which fires that box's listener with false and
        // clears only its own flag, so at most one flag stays true; for example, checking WeChat
        // clears isAlipay through this listener and then sets isWxChat.
        acPayAlipayCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    acPayWechatCb.setChecked(false);
                    isWxChat = false;
                    isAlipay = true;
                } else {
                    isAlipay = false;
                }
            }
        });
        acPayWechatCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    acPayAlipayCb.setChecked(false);
                    isWxChat = true;
                    isAlipay = false;
                } else {
                    isWxChat = false;
                }
            }
        });
        // Triggers the listener above, so isAlipay starts true and Alipay is the default method.
        acPayAlipayCb.setChecked(true);
    }

    @Override
    public void showFailsMsg(String msg) {
        // Closes the waiting dialog opened by onViewClicked, so a failed request does not leave it
        // on screen.
        dismissWaitingDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int responseCode, String msg) {
        dismissWaitingDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Payment method flags kept in step with the check boxes by initPay; both are false if the
     * user unchecks the selected box.
     */
    boolean isAlipay;
    boolean isWxChat;

    @OnClick(R.id.ac_pay_pay_btn)
    public void onViewClicked() {
        // Covers the case where the user has unchecked both boxes; no request is sent.
        if (!isAlipay && !isWxChat) {
            Toast.makeText(this, "请选择支付方式！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isAlipay) {
            showWaitingDialog();
            // Both channels send the same order fields; the reply arrives through
            // showReservationOrderSuccess or showWechatReservationOrder.
            presenter.AlipayReservationOrder(fee, orderDate, areCode, hisDocUuid, hospital, laboratoryName, orderNo);
        } else if (isWxChat) {
            showWaitingDialog();
            presenter.wechatReservationOrder(fee, orderDate, areCode, hisDocUuid, hospital, laboratoryName, orderNo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void showReservationOrderSuccess(AlipayReservationBean body) {
        // The server's order number replaces the one from the intent, so a later success in
        // mHandler passes the new number to PayResultActivity.
        orderNo = body.getOrderNo();
        dismissWaitingDialog();
        toAlipay(body.getOrderStr());
    }

    @Override
    public void showWechatReservationOrder(WeChatReservationBean body) {
        orderNo = body.getOrderNo();
        dismissWaitingDialog();
        toWXPay(body);
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread; the second argument
     * true asks the SDK to show its loading indicator.
     */
    private void toAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ALIPAY_FLAG;
                msg.obj = result;
                // Hands the result map back to the main thread for handleMessage.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private IWXAPI iwxapi;

    private void toWXPay(final WeChatReservationBean response) {
        // Without orderStr there are no payment parameters to send, so only an "order error" toast
        // is shown.
        if (response.getOrderStr() != null) {
            iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            // Registers with the appid returned by the server, the same value placed in the
            // request below.
            iwxapi.registerApp(response.getOrderStr().getAppid());
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq payRequest = new PayReq();
                    payRequest.appId = response.getOrderStr().getAppid();
                    payRequest.partnerId = response.getOrderStr().getPartnerid();
                    payRequest.prepayId = response.getOrderStr().getPrepayid();
                    payRequest.packageValue = response.getOrderStr().getPackageX();
                    Log.e("run: ", "" + response.getOrderStr().getPackageX());
                    payRequest.nonceStr = response.getOrderStr().getNoncestr();
                    // timeStamp is a string field, so the returned timestamp is converted by
                    // string concatenation.
                    payRequest.timeStamp = response.getOrderStr().getTimestamp() + "";
                    payRequest.sign = response.getOrderStr().getSign();
                    // Hands the request to the WeChat app; this method does not wait for the
                    // payment result.
                    iwxapi.sendReq(payRequest);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(this, "订单异常！", Toast.LENGTH_SHORT).show();
        }

    }
}
