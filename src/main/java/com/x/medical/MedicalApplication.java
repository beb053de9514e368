/*
 * Runs once per process before any screen. SettingUtility and HttpClient must be set up here,
 * since their later calls assume init has already run.
 */
package com.x.medical;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.x.common.model.http.HttpClient;
import com.x.common.utils.setting.SettingUtility;

/**
 * @Description: 应用入口，初始化设置、网络与路由
 */
public class MedicalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SettingUtility.init(this);
        HttpClient.init(this);
        ARouter.init(this);
    }
}
