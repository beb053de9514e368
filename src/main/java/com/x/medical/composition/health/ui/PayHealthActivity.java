/*
 * Confirms and pays for one item: it reads the item's details from the launching intent, lets the
 * user pick a quantity and a payment method, and shows unit price times quantity as the total.
 * Pressing pay asks the presenter to create an order from the current quantity and unit price. The
 * success callback hands the returned order data either to the Alipay SDK on a worker thread or to
 * the WeChat SDK. The Alipay result comes back as a message to mHandler, and status 9000 opens the
 * result screen. When an existing order is continued, the quantity and total come from the intent
 * and the quantity buttons are set unclickable.
 */
package com.x.medical.composition.health.ui;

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
import com.x.medical.composition.health.presenter.PayHealthContract;
import com.x.medical.composition.health.presenter.PayHealthPresenter;
import com.x.medical.data.entity.AliPayResult;
import com.x.medical.data.entity.AlipayReservationBean;
import com.x.medical.data.entity.WeChatReservationBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.math.BigDecimal;
import java.util.Map;

public class PayHealthActivity extends BaseBackActivity implements PayHealthContract.View {

    /**
     * Intent extra keys: startActivity writes them and initViews reads them back.
     */
    public static final String ID = "id";//项目id
    public static final String ORDER_ID = "orderId";//订单id
    public static final String NAME = "name";//项目名称
    public static final String PRICE = "price";//项目价格
    public static final String MONEY = "money";//总价格
    public static final String NUM = "NUM";//项目数量
    public static final String IMG = "IMG";//图片
    public static final String IS_CONTINUE = "isContinue";//是否继续支付已有订单
    public static final String ORDER_NO = "orderNo";//订单号
    /**
     * The msg.what value put on the message that carries an Alipay result to mHandler.
     */
    public static final int ALIPAY_FLAG = 1;
    private IWXAPI iwxapi;
    @BindView(R.id.ac_subscribe_topbar)
    TopBar acSubscribeTopbar;
    @BindView(R.id.ac_pay_health_img)
    ImageView acPayHealthImg;
    @BindView(R.id.ac_pay_health_name)
    TextView acPayHealthName;
    @BindView(R.id.ac_pay_health_price)
    TextView acPayHealthPrice;
    @BindView(R.id.ac_pay_health_num_decrease)
    ImageView acPayHealthNumDecrease;
    @BindView(R.id.ac_pay_health_num)
    TextView acPayHealthNum;
    @BindView(R.id.ac_pay_health_num_increase)
    ImageView acPayHealthNumIncrease;
    @BindView(R.id.ac_pay_health_alipay_cb)
    CheckBox acPayHealthAlipayCb;
    @BindView(R.id.ac_pay_health_wechat_cb)
    CheckBox acPayHealthWechatCb;
    @BindView(R.id.ac_pay_health_total)
    TextView acPayHealthTotal;
    @BindView(R.id.ac_pay_health_pay)
    Button acPayHealthPay;
    @BindView(R.id.ac_pay_health_pay_total)
    TextView acPayHealthPayTotal;
    /**
     * Quantity ordered; the decrease button never takes it below 1, and the total is always
     * recomputed as price times this value.
     */
    int payNum = 1;
    double total;
    String id, name, price, img, num, orderNo, orderId;
    String money;
    /**
     * isAlipay and isWxChat mirror the two check boxes, which work as a pair where checking one
     * unchecks the other; when both are false, payment is refused.
     */
    boolean isAlipay, isWxChat, isContinue;
    PayHealthPresenter presenter;

    /**
     * @param name     项目名称
     * @param price    项目价格
     * @param img      图片
     */
    public static void startActivity(Context activity, String id, String name, String img, String price, String money, String num, String orderNo, String orderId, boolean isContinue) {
        // Every value travels as a string except isContinue; initViews parses num and money only
        // when isContinue is true.
        Intent intent = new Intent(activity, PayHealthActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(NAME, name);
        intent.putExtra(PRICE, price);
        intent.putExtra(IMG, img);
        intent.putExtra(NUM, num);
        intent.putExtra(MONEY, money);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(IS_CONTINUE, isContinue);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        id = getIntent().getStringExtra(ID);
        name = getIntent().getStringExtra(NAME);
        price = getIntent().getStringExtra(PRICE);
        img = getIntent().getStringExtra(IMG);
        num = getIntent().getStringExtra(NUM);
        money = getIntent().getStringExtra(MONEY);
        orderId = getIntent().getStringExtra(ORDER_ID);
        orderNo = getIntent().getStringExtra(ORDER_NO);
        isContinue = getIntent().getBooleanExtra(IS_CONTINUE, false);
        // Continuing an order fixes the quantity and derives the unit price from the stored total.
        // For example, money "90" and num "3" give 90 / 3 = 30.00, rounded half up to two places,
        // so price becomes "30.0".
        if (isContinue) {
            acPayHealthNumDecrease.setClickable(false);
            acPayHealthNumIncrease.setClickable(false);
            payNum = Integer.parseInt(num);
            acPayHealthNum.setText("" + payNum);
            total = Double.parseDouble(money);
            price = "" + new BigDecimal(total).divide(new BigDecimal(payNum), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        acSubscribeTopbar.setTitle("确认订单信息");
        acSubscribeTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new PayHealthPresenter();
        presenter.attachView(this);
        acPayHealthAlipayCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    acPayHealthWechatCb.setChecked(false);
                    isWxChat = false;
                    isAlipay = true;
                } else {
                    isAlipay = false;
                }
            }
        });
        acPayHealthWechatCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    acPayHealthAlipayCb.setChecked(false);
                    isWxChat = true;
                    isAlipay = false;
                } else {
                    isWxChat = false;

                }
            }
        });
        // This call comes after both listeners are attached, so the flags follow it and Alipay
        // starts as the chosen method.
        acPayHealthAlipayCb.setChecked(true);
        // The placeholder shows while the image loads and also when loading fails; a thumbnail
        // request for the same image runs alongside.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder3)
                .error(R.mipmap.placeholder3)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(PayHealthActivity.this).load("" + img).apply(options)
                .thumbnail(Glide.with(PayHealthActivity.this).load(img))
                .into(acPayHealthImg);
        acPayHealthName.setText("" + name);
        acPayHealthPrice.setText("¥ " + price);
        // The total is computed from the price string: price "30.0" with 3 items gives 90.0. The
        // price must parse as a decimal, or the BigDecimal constructor throws
        // NumberFormatException.
        total = new BigDecimal(price).multiply(new BigDecimal(payNum)).doubleValue();
        acPayHealthPayTotal.setText("¥ " + total);
        acPayHealthTotal.setText("¥ " + total);
    }

    /**
     * Both failure callbacks only report the message and close the waiting dialog, so the chosen
     * quantity and method stay set and pay can be pressed again.
     */
    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
        dismissWaitingDialog();
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
        dismissWaitingDialog();
    }

    @OnClick(R.id.ac_pay_health_pay)
    public void onViewClicked() {
        // The request sends the quantity and the unit price rather than the total, plus orderNo as
        // it currently stands, whether it came from the intent or from an earlier order response.
        if (!isAlipay && !isWxChat) {
            Toast.makeText(this, "请选择支付方式！", Toast.LENGTH_SHORT).show();
        } else {
            if (isAlipay) {
                // The waiting dialog stays up until an order callback or an error callback
                // dismisses it.
                showWaitingDialog();
                presenter.AlipayGeneratingOrder("" + payNum, "" + price, id, orderNo);
            } else if (isWxChat) {
                showWaitingDialog();
                presenter.wechatGeneratingOrder("" + payNum, "" + price, id, orderNo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick({R.id.ac_pay_health_num_decrease, R.id.ac_pay_health_num_increase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_pay_health_num_decrease:
                // The decrease stops at 1, but the display and both total fields are refreshed
                // either way.
                if (payNum > 1) {
                    payNum--;
                }
                acPayHealthNum.setText("" + payNum);
                total = new BigDecimal(price).multiply(new BigDecimal(payNum)).doubleValue();
                acPayHealthPayTotal.setText("¥ " + total);
                acPayHealthTotal.setText("¥ " + total);
                break;
            case R.id.ac_pay_health_num_increase:
                payNum++;
                acPayHealthNum.setText("" + payNum);
                total = new BigDecimal(price).multiply(new BigDecimal(payNum)).doubleValue();
                acPayHealthPayTotal.setText("¥ " + total);
                acPayHealthTotal.setText("¥ " + total);
                break;
        }
    }

    @Override
    public void showReservationOrderSuccess(final AlipayReservationBean response) {
        // The order number is kept so that a repeated press of pay and the result screen both use
        // it.
        orderNo = response.getOrderNo();
        dismissWaitingDialog();
        // payV2 returns only when the payment flow ends, so it runs off the main thread, and its
        // result map is posted to mHandler.
        Runnable    payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayHealthActivity.this);
                Map<String, String> result = alipay.payV2(response.getOrderStr(), true);
                Message msg = new Message();
                msg.what = ALIPAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showWechatReservationOrder(WeChatReservationBean bean) {
        // Same hand-off as the Alipay path: the order number is stored before payment starts.
        orderNo = bean.getOrderNo();
        dismissWaitingDialog();
        toWXPay(bean);
    }

    private void toWXPay(final WeChatReservationBean response) {
        if (response != null) {
            // The API object is kept in a field so the request thread uses this registered
            // instance; registration uses the app id taken from the order response.
            iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            iwxapi.registerApp(response.getOrderStr().getAppid());
            final Runnable wxRunnable = new Runnable() {
                @Override
                public void run() {
                    // Every request field is copied from the server's order data, and the
                    // timestamp is turned into a string.
                    PayReq request = new PayReq();
                    request.appId = response.getOrderStr().getAppid();
                    request.partnerId = response.getOrderStr().getPartnerid();
                    request.prepayId = response.getOrderStr().getPrepayid();
                    request.packageValue = response.getOrderStr().getPackageX();
                    Log.e("run: ", "" + response.getOrderStr().getPackageX());
                    request.nonceStr = response.getOrderStr().getNoncestr();
                    request.timeStamp = response.getOrderStr().getTimestamp() + "";
                    request.sign = response.getOrderStr().getSign();
                    iwxapi.sendReq(request);
                }
            };
            // sendReq runs on a new thread, and no WeChat payment result is handled in this class.
            new Thread(wxRunnable).start();
        } else {
            Toast.makeText(this, "订单异常！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Built during construction on the main thread, so handleMessage runs there; messages from the
     * pay thread carry the result map in obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isDestroyed()) {
                return; // the screen was left while the payment ran
            }
            @SuppressWarnings("unchecked")
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);// 支付宝返回此次支付结果
            // Status 9000 passes the current price, total, quantity and order ids to the result
            // screen and closes this one. Every other status, including unknown ones, only shows a
            // toast and leaves the user here to try again.
            String resultInfo = payResult.getResultStatus();
            switch (resultInfo) {
                case "9000":
                    Toast.makeText(PayHealthActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    PayHealthResultActivity.startActivity(PayHealthActivity.this, id, name, img, price, "" + total, payNum + "", orderNo,orderId);
                    finish();
                    break;
                case "8000":
                    Toast.makeText(PayHealthActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                    break;
                case "4000":
                    Toast.makeText(PayHealthActivity.this, "订单支付失败", Toast.LENGTH_SHORT).show();
                    break;
                case "5000":
                    Toast.makeText(PayHealthActivity.this, "重复请求", Toast.LENGTH_SHORT).show();
                    break;
                case "6001":
                    Toast.makeText(PayHealthActivity.this, "已取消支付", Toast.LENGTH_SHORT).show();
                    break;
                case "6002":
                    Toast.makeText(PayHealthActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    break;
                case "6004":
                    Toast.makeText(PayHealthActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(PayHealthActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_health;
    }
}
