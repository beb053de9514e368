/*
 * Receives WeChat payment results on a pay-result page. onCreate and onNewIntent each hand the
 * launching intent to the WeChat API handler, which calls back onResp on this activity. A pay
 * response with any non-OK error code closes the screen at once. A successful pay response shows a
 * toast and leaves the page, with its titled top bar and back button, open.
 */
package com.x.medical.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class WXPayEntryActivity extends BaseBackActivity implements IWXAPIEventHandler {
    /**
     * Assigned by WXPayEntryActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.pay_result_topbar)
    TopBar payResultTopbar;
    private static final String TAG = "WXPayEntryActivity";

    /**
     * Created in onCreate, which runs before onNewIntent, so onNewIntent can use it directly.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the new intent rather
        // than the first launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + "  " + resp.errStr);

        // Only pay-type responses change the UI; other response types are only logged above.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            if (resp.errCode != BaseResp.ErrCode.ERR_OK){
                finish();
            }else{
                Toast.makeText(this, "支付成功！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the title, and gives the back button the same effect as a failed payment: the activity
     * finishes.
     */
    @Override
    protected void initViews() {
        payResultTopbar.setTitle("订单支付");
        payResultTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_result;
    }
}
