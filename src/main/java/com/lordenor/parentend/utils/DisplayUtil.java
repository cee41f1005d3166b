/*
 * Screen helpers: dip2px converts dp to pixels using the display density, setViewShadow uses it to
 * give a view a 4dp elevation, and setStatusTextColor toggles the light-status-bar flag to switch
 * the status bar text between dark and light.
 */
package com.lordenor.parentend.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 3dp at density 1.5 gives
        // 4.5 + 0.5, which is 5.
        return (int) (dpValue * scale + 0.5f);
    }

    //给视图加阴影
    public static void setViewShadow(View view) {
        if (view == null) {
            return;
        }
        view.setElevation(dip2px(view.getContext(), 4));
    }

    /**
     * 状态栏文字颜色：dark 为 true 时黑色，false 时白色
     */
    public static void setStatusTextColor(Activity activity, boolean dark) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Starts from the current flags so that only the light-status-bar bit changes and every
        // other system UI flag is kept.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
