package com.lordenor.parentend.ui.my;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.activity.PersonalCenterActivity;
import com.lordenor.parentend.utils.VerifyCodeView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers for the "my" screens. */
public abstract class MyAreaTest extends AppTest {

    /** The profile screen of the logged-in parent, loaded. */
    static PersonalCenterActivity profile() {
        PersonalCenterActivity profile = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        TextView phone = profile.findViewById(R.id.phone_num);
        waitFor(() -> phone.length() > 0);
        return profile;
    }

    /** The popup window showing now, or null. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Types the code into the code boxes. */
    static void type(VerifyCodeView code, String digits) {
        for (int i = 0; i < code.getChildCount(); i++) {
            if (code.getChildAt(i) instanceof EditText) {
                ((EditText) code.getChildAt(i)).setText(digits);
            }
        }
    }

    /** A tap near the bottom edge of a wheel, which moves it one item on. */
    static void tapBelow(View wheel) {
        waitFor(() -> wheel.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        float y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
