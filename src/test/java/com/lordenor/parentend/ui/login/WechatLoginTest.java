/*
 * Tests WeChat login. Before an open id is set, the WeChat button reports that WeChat is not
 * installed. An unbound open id goes through a phone and SMS code screen that binds it and opens
 * home, and the same open id then logs in straight to home. A second open id for the same phone
 * raises a confirm popup, and cancelling it leaves no token.
 */
package com.lordenor.parentend.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.CodeBackupActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;

import java.lang.reflect.Field;

public class WechatLoginTest extends LoginScreenTest {

    /** On the code screen: WeChat login, then for an unbound WeChat the code login that binds it. */
    private static LoginActivity bindWithCode(CodeActivity code) {
        click(code, R.id.wx_login);
        CodeBackupActivity backup = next(code, CodeBackupActivity.class);
        type(backup, R.id.code_account, PHONE);
        // code_confirm sends the SMS code for the typed phone and opens the code-entry screen.
        click(backup, R.id.code_confirm);
        LoginActivity login = next(backup, LoginActivity.class);
        enterCode(login, server.lastCode(PHONE));
        return login;
    }

    @Test
    public void wechatIsBoundOnceThenLogsIn() {
        CodeActivity code = codeScreen();
        click(code, R.id.code_check_rl);
        click(code, R.id.wx_login);
        assertTrue(toast().contains("您还未安装微信"));

        UMShareAPI.setStandInWeixinOpenId("wx-open-1");
        leave(next(bindWithCode(code), HomeActivity.class));

        code = codeScreen();
        click(code, R.id.code_check_rl);
        click(code, R.id.wx_login);
        // With wx-open-1 already bound by the previous step, WeChat login goes straight to home.
        leave(next(code, HomeActivity.class));

        // A different open id for the same phone brings up the bind question instead of home.
        UMShareAPI.setStandInWeixinOpenId("wx-open-2");
        code = codeScreen();
        click(code, R.id.code_check_rl);
        LoginActivity login = bindWithCode(code);
        // the loading popup may show after it, so the bind popup is read from the screen
        waitFor(() -> bindPopup(login) != null && bindPopup(login).isShowing());
        assertTrue(text(bindPopup(login).getContentView()).contains("确认使用当前账号登录？"));
        bindPopup(login).getContentView().findViewById(R.id.cancel).performClick();
        // codeScreen emptied the token, so a token that is still empty shows that cancel logged
        // nothing in.
        assertEquals("", SPUtils.getSPUtils().getToken());
    }

    /**
     * Reads LoginActivity's private bindWXWindow field, which can be null before the popup is
     * made; that is why the wait above checks for null first.
     */
    private static PopupWindow bindPopup(LoginActivity login) {
        try {
            Field field = LoginActivity.class.getDeclaredField("bindWXWindow");
            field.setAccessible(true);
            return (PopupWindow) field.get(login);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
