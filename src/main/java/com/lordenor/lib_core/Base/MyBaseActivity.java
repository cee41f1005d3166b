/*
 * Base activity that adds itself to the shared ActivityCollectorUtil list when created, removes
 * itself when destroyed, and filters touches in dispatchTouchEvent. While noFastClick is true, a
 * touch down that comes less than 500 ms after the last accepted down is swallowed. While
 * swipe-back is enabled, a touch up that ends a rightward drag which began near the left edge
 * finishes the activity. The down branch records the time and x position that the later checks
 * read.
 */
package com.lordenor.lib_core.Base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lordenor.lib_core.Utils.ActivityCollectorUtil;

public class MyBaseActivity extends AppCompatActivity {

    /**
     * Milliseconds, compared with the difference between SystemClock.uptimeMillis readings of
     * successive down events.
     */
    private static final long FAST_CLICK_INTERVAL = 500;

    protected Context mContext;
    protected Activity mActivity;
    /** 为 true 时，间隔过短的第二次点击被忽略 */
    protected boolean noFastClick = true;
    private boolean swipeBackEnable = true;
    /**
     * Uptime of the last down that was let through; a swallowed down returns before updating it,
     * so rapid taps keep being measured from the accepted one.
     */
    private long lastDownTime;
    /**
     * X of the last accepted down, in pixels, which the swipe-back check reads on the following
     * up.
     */
    private float downX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        ActivityCollectorUtil.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the add in onCreate, so the shared list drops the activity when it is
        // destroyed.
        ActivityCollectorUtil.removeActivity(this);
        super.onDestroy();
    }

    public void setNoFastClick(boolean noFastClick) {
        this.noFastClick = noFastClick;
    }

    public void setSwipeBackEnable(boolean enable) {
        this.swipeBackEnable = enable;
    }

    public void fullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            long now = SystemClock.uptimeMillis();
            if (noFastClick && now - lastDownTime < FAST_CLICK_INTERVAL) {
                // Returning true without calling super keeps the down from reaching any view. For
                // example, downs at uptime 1000 and 1300 differ by 300, which is under 500, so the
                // second is dropped.
                return true;
            }
            lastDownTime = now;
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && swipeBackEnable) {
            // 从屏幕左边缘向右滑过三分之一屏宽即返回
            int width = getWindow().getDecorView().getWidth();
            // The edge zone is 24 dp converted to pixels, so at density 3 it is 72 px.
            float edge = 24 * getResources().getDisplayMetrics().density;
            // width > 0 skips the check before the window has been laid out. For example, with
            // width 1080, a down at x 40 (under 72) and an up at x 420 move 380 px, which exceeds
            // 360, so the activity finishes and the up is consumed.
            if (width > 0 && downX < edge && ev.getX() - downX > width / 3f) {
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
