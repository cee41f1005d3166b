/*
 * Handles notification-opened broadcasts from JPush by starting HomeActivity in a new task. The
 * activity receives the type and extraType values parsed from the notification's extra JSON, plus
 * the raw JSON string under waitPayPush; other broadcast actions are ignored.
 */
package com.lordenor.parentend.utils.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.utils.UtilsTools;

import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：点击通知后，把附加字段（type、extraType 与整段 JSON）交给首页跳转
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            Intent homeIntent = new Intent(context, HomeActivity.class);
            // jsonToMap returns null for a missing or non-object extra, and in that case only the
            // raw string is passed on.
            Map<String, Object> extraMap = UtilsTools.getUtilsTools().jsonToMap(extras);
            if (extraMap != null) {
                // A key that is absent from the JSON puts a null extra under its name.
                homeIntent.putExtra("type", (String) extraMap.get("type"));
                homeIntent.putExtra("extraType", (String) extraMap.get("extraType"));
            }
            homeIntent.putExtra("waitPayPush", extras);
            // FLAG_ACTIVITY_NEW_TASK is needed because the context passed to a receiver is not an
            // Activity.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(homeIntent);
        }
    }
}
