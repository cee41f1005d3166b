/*
 * Defines a text field that pins the caret to the end of its text and drops a touch-down that
 * arrives within 500 ms of the previous one.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    private long lastTime = 0;
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 每次光标位置改变都会来回调这个方法
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        CharSequence text = getText();
        // Any selection the user makes, by tapping mid-text or dragging, is replaced by a caret
        // after the last character, so text cannot be edited or selected in the middle.
        setSelection(text.length());
    }

    // 判断点击时间间隔 防止连击弹出两个popwindow
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastTime) < 500) {
                // The time is refreshed even when the tap is swallowed, so each tap restarts the
                // window. With taps at 1000, 1300 and 1700 ms, both later taps are dropped.
                lastTime = currentTime;
                // Returning true without calling super consumes the press, so no click or focus
                // handling runs for it.
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
