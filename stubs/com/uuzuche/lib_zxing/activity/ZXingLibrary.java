// Stand-in for lib_zxing (com.uuzuche.lib_zxing, not served by any registry): the app only calls its init, which records the display metrics.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    public static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}
