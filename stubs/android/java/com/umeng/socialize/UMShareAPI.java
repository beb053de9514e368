// Stand-in for the Umeng social SDK's (com.umeng.socialize) sign-in entry point, not a rebuild of it: no QQ or
// WeChat sign-in service can be reached here, so getPlatformInfo answers, on the main thread, with a local account
// that is fixed for this device and platform: "uid" (QQ) or "openid" (WEIXIN), "name" and "gender"
// (QQ gives "男"/"女", WeChat "0" for male / "1" for female).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final int ACTION_AUTH = 0;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null) {
            device = context.getPackageName();
        }
        String id = UUID.nameUUIDFromBytes((device + ":" + platform).getBytes()).toString().replace("-", "");
        final Map<String, String> data = new HashMap<>();
        if (platform == SHARE_MEDIA.QQ) {
            data.put("uid", id);
            data.put("name", "QQ用户" + id.substring(0, 6));
            data.put("gender", "男");
        } else {
            data.put("openid", id);
            data.put("name", "微信用户" + id.substring(0, 6));
            data.put("gender", "0");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_AUTH, data);
            }
        });
    }

    /** Nothing to hand on: no sign-in screen of another app is ever opened. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
