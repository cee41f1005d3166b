// Stand-in for the chinaums UnifyPay plugin (com.chinaums.pppay.unify, not served by any registry): no pay app here, so every request answers unpaid ("1000") on the main thread, unless a test has called setStandInPaid(true).
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    private static boolean standInPaid;

    private UnifyPayListener listener;

    /**
     * A new plugin each time, so a listener set for one payment does not hear the next.
     */
    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin();
    }

    /**
     * For tests: whether later requests answer paid.
     */
    public static void setStandInPaid(boolean paid) {
        standInPaid = paid;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final UnifyPayListener target = listener;
        if (target == null) {
            return;
        }
        final String code = standInPaid ? "0000" : "1000";
        final String msg = standInPaid ? "支付成功" : "支付未完成";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onResult(code, "{\"resultCode\":\"" + code + "\",\"resultMsg\":\"" + msg + "\"}");
            }
        });
    }
}
