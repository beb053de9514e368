/*
 * Shows the details of a completed health-service payment. startActivity packs the order data as
 * string extras under the key constants, and initViews reads them back. initViews then loads the
 * product image with Glide and fills the text views, computing the paid amount as unit price times
 * quantity. The views are bound through the @BindView fields.
 */
package com.x.medical.composition.health.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.math.BigDecimal;

public class PayHealthResultActivity extends BaseBackActivity {

    /**
     * Intent extra keys; startActivity writes and initViews reads each value under the same
     * constant, and every value travels as a String.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String PRICE = "price";
    public static final String MONEY = "money";
    public static final String IMG = "IMG";
    public static final String NUM = "NUM";
    public static final String ORDER_ID = "orderId";

    @BindView(R.id.ac_pay_health_result_back)
    TopBar acPayHealthResultBack;
    @BindView(R.id.ac_pay_health_result_order_num)
    TextView acPayHealthResultOrderNum;
    @BindView(R.id.ac_pay_health_result_img)
    ImageView acPayHealthResultImg;
    @BindView(R.id.ac_pay_health_result_name)
    TextView acPayHealthResultName;
    @BindView(R.id.ac_pay_health_result_unit_price)
    TextView acPayHealthResultUnitPrice;
    @BindView(R.id.ac_pay_health_result_num)
    TextView acPayHealthResultNum;
    @BindView(R.id.ac_pay_health_result_pay_amount)
    TextView acPayHealthResultPayAmount;
    String orderId;
    String name;
    String id;
    String price;
    String money;
    String img;
    String num;
    String orderNo;
    /**
     * Extra key for the order number shown on screen, separate from ORDER_ID.
     */
    public static final String ORDER_NO = "orderNo";

    /**
     * 开启界面
     */
    public static void startActivity(Context context, String id, String name, String img, String price, String money, String num, String orderNo, String orderId) {
        // Each argument is stored under its key constant; the argument order here differs from the
        // order the extras are put.
        Intent intent = new Intent(context, PayHealthResultActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(NAME, name);
        intent.putExtra(PRICE, price);
        intent.putExtra(IMG, img);
        intent.putExtra(NUM, num);
        intent.putExtra(MONEY, money);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_NO, orderNo);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        acPayHealthResultBack.setTitle("支付成功");
        acPayHealthResultBack.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null for any extra that was not supplied.
        id = getIntent().getStringExtra(ID);
        name = getIntent().getStringExtra(NAME);
        price = getIntent().getStringExtra(PRICE);
        img = getIntent().getStringExtra(IMG);
        num = getIntent().getStringExtra(NUM);
        money = getIntent().getStringExtra(MONEY);
        orderId = getIntent().getStringExtra(ORDER_ID);
        orderNo = getIntent().getStringExtra(ORDER_NO);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder3)        //占位符
                .error(R.mipmap.placeholder3)         //错误占位符
                .priority(Priority.NORMAL)  //优先级
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);//硬盘缓存
        // The main request and its thumbnail load the same img; the options supply a placeholder
        // while loading and on failure, and use automatic disk caching.
        Glide.with(this).load("" + img).apply(options).thumbnail(
                Glide.with(this).load(img))
                .into(acPayHealthResultImg);

        acPayHealthResultOrderNum.setText("订单编号：:" + orderNo);
        acPayHealthResultName.setText("" + name);
        acPayHealthResultUnitPrice.setText("¥ " + price);
        acPayHealthResultNum.setText("x" + num);
        // price and num must be decimal strings, or BigDecimal throws; for example price "12.50"
        // and num "3" multiply to 37.50, which doubleValue shows as "¥ 37.5".
        acPayHealthResultPayAmount.setText("实付金额：" + "¥ " + new BigDecimal(price).multiply(new BigDecimal(num)).doubleValue());

    }


    @Override
    protected int getLayoutId() {
        // Layout that supplies the ids the binding class looks up.
        return R.layout.activity_pay_health_result;
    }


}
