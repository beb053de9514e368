/*
 * Shows one health package's image, name, price, suitable people, content and notes, with call and
 * buy buttons. A parcelable bean from the intent fills the screen in initViews, and showDetails
 * refills it from the presenter's answer for the HEALTH_ID product. The
 * fields id, name, img and price hold what was shown last and feed the buy button.
 */
package com.x.medical.composition.health.ui;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.x.common.manager.LoginManager;
import com.x.common.utils.PhoneUtil;
import com.x.medical.R;
import com.x.medical.composition.health.presenter.HealthDetailsContract;
import com.x.medical.composition.health.presenter.HealthDetailsPresenter;
import com.x.medical.data.entity.HealthDetailsBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.List;

public class HealthDetailsActivity extends BaseBackActivity implements HealthDetailsContract.View {
    /**
     * HEALTH_ID names the product whose details are asked for; HEALTH_IMG carries its image URL,
     * which the screen takes from the bean instead; DATA carries a parcelable HealthDetailsBean read
     * in initViews.
     */
    public static final String HEALTH_ID = "id";
    public static final String HEALTH_IMG = "HEALTH_IMG";
    public static final String DATA = "data";
    @BindView(R.id.ac_health_details_topbar)
    TopBar acHealthDetailsTopbar;
    @BindView(R.id.ac_health_details_bottom)
    LinearLayout acHealthDetailsBottom;
    @BindView(R.id.activity_health_details_iv)
    ImageView activityHealthDetailsIv;
    @BindView(R.id.activity_health_details_name)
    TextView activityHealthDetailsName;
    @BindView(R.id.activity_health_details_price)
    TextView activityHealthDetailsPrice;
    @BindView(R.id.activity_health_details_person)
    TextView activityHealthDetailsPerson;
    @BindView(R.id.activity_health_details_content)
    TextView activityHealthDetailsContent;
    @BindView(R.id.activity_health_details_remarks)
    TextView activityHealthDetailsRemarks;
    @BindView(R.id.activity_health_details_call)
    TextView activityHealthDetailsCall;
    @BindView(R.id.activity_health_details_buy)
    TextView activityHealthDetailsBuy;

    /**
     * data may be null; id, img, name and price start null and hold the last shown values.
     */
    HealthDetailsBean data;
    HealthDetailsPresenter presenter;
    String id, img, name, price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_details;
    }

    @Override
    protected void initViews() {
        // The presenter is created and attached here, before anything can trigger its callbacks,
        // and onDestroy detaches it.
        presenter = new HealthDetailsPresenter();
        presenter.attachView(this);
        acHealthDetailsTopbar.setTitle("健康套餐");
        acHealthDetailsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        data = getIntent().getParcelableExtra(DATA);
        if (data != null) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.placeholder3)
                    .error(R.mipmap.placeholder3)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // Appending "" turns a null image URL into the text "null" instead of passing null to
            // Glide; the same URL is also loaded as the thumbnail request.
            Glide.with(this).load(data.getShowImage() + "").apply(options).thumbnail(Glide.with(this).load(data.getShowImage() + "")).into(activityHealthDetailsIv);
            id = data.getUuid();
            img = data.getShowImage();
            name = data.getName();
            price = data.getTotalAmount();

            // Prefixing "" makes each setText receive a String, so a null field appears on screen
            // as the text "null".
            activityHealthDetailsName.setText("" + data.getName());
            activityHealthDetailsPrice.setText("" + price);
            activityHealthDetailsPerson.setText("" + data.getProper());
            activityHealthDetailsContent.setText("" + data.getContent());
            activityHealthDetailsRemarks.setText("" + data.getNotice());
        }
        presenter.getProductInfo(getIntent().getStringExtra(HEALTH_ID));

    }

    /**
     * Failures and errors are both shown as a short toast; the error code is ignored.
     */
    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with attachView in initViews; the null check covers a destroy that happens
        // before initViews ran.
        if (presenter != null){
            presenter.detachView();
        }
    }

    @Override
    public void showDetails(HealthDetailsBean bean) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.placeholder3)
                .error(R.mipmap.placeholder3)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The image comes from the bean's showImage, a full URL as in the product lists and in initViews.
        Glide.with(this).load(bean.getShowImage() + "").apply(options).thumbnail(Glide.with(this).load(bean.getShowImage() + "")).into(activityHealthDetailsIv);
        img = bean.getShowImage();
        // These overwrite the values taken from DATA, so after a response the buy button uses the
        // server's id, name and price.
        id = bean.getUuid();
        name = bean.getName();
        price = bean.getTotalAmount();
        activityHealthDetailsName.setText("" + bean.getName());
        activityHealthDetailsPrice.setText("" + price);
        activityHealthDetailsPerson.setText("" + bean.getProper());
        activityHealthDetailsContent.setText("" + bean.getContent());
        activityHealthDetailsRemarks.setText("" + bean.getNotice());
    }

    @OnClick({R.id.activity_health_details_buy, R.id.activity_health_details_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_health_details_call:
                requestPermission();
                break;
            case R.id.activity_health_details_buy:
                // Buying needs a signed-in user: if logged in, it opens PayHealthActivity with the
                // current id, name, img and price, four empty strings and false; otherwise it
                // routes to the login screen.
                if (LoginManager.getInstance().isLogin()) {
                    PayHealthActivity.startActivity(HealthDetailsActivity.this, id,name,img,price,"","","","",false);
                } else {
                    ARouter.getInstance().build("/ucenter/login").navigation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理拨打电话
     */
    private void requestPermission() {
        // Asks for CALL_PHONE through Acp; the call starts only when the permission is granted,
        // and a denial shows a toast instead.
        Acp.getInstance(HealthDetailsActivity.this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .setDeniedMessage("Denied")
                        .setDeniedCloseBtn("关闭")
                        .setDeniedSettingBtn("设置")
                        .setRationalMessage("Rational")
                        .setRationalBtn("RationalBtn")
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The dialled number is fixed in code and does not depend on the product
                        // shown.
                        PhoneUtil.callPhone(HealthDetailsActivity.this, "4000000000");
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(HealthDetailsActivity.this, "缺少拨打电话权限！", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
