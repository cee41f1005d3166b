package com.lordenor.parentend.ui.login;

import android.app.Activity;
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

import java.lang.reflect.Field;

/** The login screens' common steps: the code screen after start, typing, ticking, the SMS code. */
public abstract class LoginScreenTest extends AppTest {

    /** A started app whose user has agreed to the terms and is logged out, on the code screen. */
    protected static CodeActivity codeScreen() {
        grantAll();
        SPUtils.getSPUtils().setAgreementPage(true);
        SPUtils.getSPUtils().setToken("");
        // as in a new process: CodeActivity's static click throttle has seen no tap yet
        try {
            Field last = CodeActivity.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, CodeActivity.class);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The latest toast's text without the line ends of toasts that show their own view. */
    protected static String said() {
        String text = toast();
        return text == null ? null : text.trim();
    }

    /** Types the code into the code boxes, as the user does with the SMS's code. */
    protected static void enterCode(LoginActivity login, String code) {
        VerifyCodeView boxes = login.findViewById(R.id.login_code);
        ((EditText) boxes.getChildAt(1)).setText(code);
    }
}
