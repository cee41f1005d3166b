// Stand-in for Umeng socialize (com.umeng.socialize, not served by any registry): behaves as on a phone without WeChat, so authorisation and profile requests answer onError (message with code 2008, WeChat not installed); after a test's setStandInWeixinOpenId(id) they complete with that openid instead.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;

    private static String standInWeixinOpenId;

    private UMShareConfig shareConfig;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /**
     * For tests: null (the default) means WeChat is not installed; an id means it is, logged in as
     * that openid.
     */
    public static void setStandInWeixinOpenId(String openId) {
        standInWeixinOpenId = openId;
    }

    static boolean weixinInstalled() {
        return standInWeixinOpenId != null;
    }

    static Throwable notInstalled() {
        return new Throwable("错误码：2008 没有安装微信 (WeChat is not installed)");
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    /**
     * Nothing is started in another app, so there is no result to pass on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        final String openId = standInWeixinOpenId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (openId == null) {
                    listener.onError(platform, action, notInstalled());
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("openid", openId);
                data.put("screen_name", "微信用户");
                data.put("profile_image_url", "");
                listener.onComplete(platform, action, data);
            }
        });
    }
}
