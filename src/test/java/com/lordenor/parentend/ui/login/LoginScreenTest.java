package com.lordenor.parentend.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.VerifyCodeView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The login screens' common steps: the code screen after start, typing, ticking, the SMS code. */
public abstract class LoginScreenTest extends AppTest {

    /** A started app whose user has agreed to the terms, on the code screen. */
    protected static CodeActivity codeScreen() {
        grantAll();
        SPUtils.getSPUtils().setAgreementPage(true);
        // CodeActivity's click throttle is static: let its second pass from any earlier test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, CodeActivity.class);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Types the code into the code boxes, as the user does with the SMS's code. */
    protected static void enterCode(LoginActivity login, String code) {
        VerifyCodeView boxes = login.findViewById(R.id.login_code);
        ((EditText) boxes.getChildAt(1)).setText(code);
    }
}
