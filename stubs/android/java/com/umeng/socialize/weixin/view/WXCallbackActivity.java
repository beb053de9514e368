// Stand-in for the Umeng social SDK's (com.umeng.socialize) WeChat callback activity, not a rebuild of it: no
// WeChat sign-in answer can arrive here, so it closes as soon as it is opened.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
