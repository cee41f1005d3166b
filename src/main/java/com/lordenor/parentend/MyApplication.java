/*
 * On startup, points SPUtils at this application context. Then, if the stored agreement flag is
 * set, it initializes push, analytics and WeChat sharing.
 */
package com.lordenor.parentend;

import android.app.Application;

import com.lordenor.parentend.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because the agreement check below goes through SPUtils.
        SPUtils.getSPUtils().setSharedPreferences(this);
        // 同意协议后，每次启动都初始化推送、统计与分享；首次同意时由 AgreementPageActivity 初始化
        if (SPUtils.getSPUtils().getAgreementPage()) {
            JPushInterface.init(this);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "APP_CHANNEL", UMConfigure.DEVICE_TYPE_PHONE, null);
            PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        }
    }
}
