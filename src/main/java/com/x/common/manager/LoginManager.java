package com.x.common.manager;

import android.text.TextUtils;

import com.x.common.model.entity.MessageEvent;
import com.x.common.utils.setting.SettingUtility;

import org.greenrobot.eventbus.EventBus;

/**
 * Login state: a user is logged in while a user id is stored.
 */
public class LoginManager {

    /** EventBus code posted after logout. */
    public static final int LOGIN_OUT = 5;

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(SettingUtility.getUserId());
    }

    public void loginOut() {
        SettingUtility.clear();
        EventBus.getDefault().post(new MessageEvent(LOGIN_OUT));
    }
}
