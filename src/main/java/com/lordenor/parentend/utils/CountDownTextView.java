/*
 * A text view that, after start is called, disables itself and rewrites its text once a second
 * with the seconds left, then re-enables with a retry label. A Handler on the main looper reposts
 * the tick Runnable each second, the remaining time lives in remainMillis, and detaching the view
 * from its window cancels the pending tick.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码倒计时：计时中不可点击，每秒显示剩余秒数，结束后恢复可点击
 */
public class CountDownTextView extends AppCompatTextView {
    /**
     * The default is 60 seconds; setCountDownMillis only affects the next call to start.
     */
    private long countDownMillis = 60000;
    private long remainMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remainMillis <= 0) {
                setText("重新获取");
                setEnabled(true);
                return;
            }
            // Shows the value before subtracting, so with 60000 the text runs 60s, 59s … 1s, and
            // the tick after that, at 0, restores the label, leaving the view disabled for about
            // 60 seconds.
            setText(remainMillis / 1000 + "s后重新获取");
            remainMillis -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownMillis(long millis) {
        countDownMillis = millis;
    }

    public void start() {
        // Removing any pending tick first stops a second start from running two overlapping
        // countdowns on the same handler.
        handler.removeCallbacks(tick);
        remainMillis = countDownMillis;
        setEnabled(false);
        // Runs the first tick synchronously so the first number appears immediately rather than
        // one second later.
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending tick so the handler stops posting updates to a view that is no
        // longer attached.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
