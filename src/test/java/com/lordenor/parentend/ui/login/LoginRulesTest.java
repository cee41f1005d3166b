/*
 * Covers the login screens' refusal rules and edge cases. On the code screen it checks the phone
 * and agreement rules, and on the code-entry screen wrong and resent SMS codes around the 60
 * second countdown. It also covers a resend tapped offline, an account with no students, bad and
 * wrong passwords, and a first-start agreement that is not asked for again. Each test starts from
 * codeScreen or the splash screen, drives views by id and reads the outcome from the latest toast
 * or the next started screen.
 */
package com.lordenor.parentend.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.AgreementPageActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.ui.login.activity.PasswordActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class LoginRulesTest extends LoginScreenTest {

    /** The code screen's send button, a second after the last tap (its throttle runs on the wall clock). */
    private static String send(CodeActivity code) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
        click(code, R.id.code_send);
        return said();
    }

    /**
     * Opens the code screen, types the phone, ticks the box and sends, then returns the code-entry
     * screen that follows; callers read the code from the test server.
     */
    private static LoginActivity codeSentTo(String phone) {
        CodeActivity code = codeScreen();
        type(code, R.id.code_account, phone);
        click(code, R.id.code_check_rl);
        click(code, R.id.code_send);
        return next(code, LoginActivity.class);
    }

    @Test
    public void codeScreenRefusesBadPhoneOrUntickedBox() {
        CodeActivity code = codeScreen();
        // The messages come in this order: empty phone, then a malformed number, then the unticked
        // agreement box.
        assertEquals("请输入手机号", send(code));
        // 1380000000 has ten digits, one short of an eleven-digit mobile number, so it is refused
        // as incorrect.
        type(code, R.id.code_account, "1380000000");
        assertEquals("手机号码不正确", send(code));
        type(code, R.id.code_account, "13912345678");
        assertEquals("请同意《用户服务协议与隐私政策》", send(code));
        click(code, R.id.code_check_rl);
        // A valid number with the box ticked reaches the server, which answers that the number is
        // not registered, so no screen is started.
        send(code);
        waitFor(() -> "该手机号未注册".equals(said()));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefusedAndResendReplacesTheCode() {
        LoginActivity login = codeSentTo(PHONE);
        String first = server.lastCode(PHONE);
        // Picks a code that cannot equal the real one: 111111 when the real code is 000000, else
        // 000000.
        enterCode(login, first.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(said()));

        TextView resend = login.findViewById(R.id.count_down);
        // The countdown ends between 59 and 61 seconds: at 59 the resend button is still disabled,
        // and two seconds later it reads 重新获取 (get again).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("重新获取", resend.getText().toString());
        resend.performClick();
        // The button turning disabled again marks a new countdown, which means the resend went
        // through.
        waitFor(() -> !resend.isEnabled());
        String second = server.lastCode(PHONE);
        // Only when the new code differs can the old code be shown to be refused; the new code
        // then logs in either way.
        if (!second.equals(first)) {
            enterCode(login, first);
            waitFor(() -> "验证码错误".equals(said()));
        }
        enterCode(login, second);
        next(login, HomeActivity.class);
    }

    @Test
    public void resendTappedOfflineStillSendsOnceBackOnline() {
        LoginActivity login = codeSentTo(PHONE);
        TextView resend = login.findViewById(R.id.count_down);
        // 61 seconds takes the countdown past its end, so resend is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", resend.getText().toString());
        // The NetworkInfo returned here is passed back to online below to restore the connection.
        NetworkInfo online = offline();
        resend.performClick();
        // While offline, the tap only shows a toast asking the user to turn on Wi-Fi or 4G, and
        // the button stays usable, so the second tap below can send.
        assertEquals("请打开无线网络或4G", said());

        online(online);
        resend.performClick();
        waitFor(() -> !resend.isEnabled());
        enterCode(login, server.lastCode(PHONE));
        next(login, HomeActivity.class);
    }

    @Test
    public void accountWithoutChildrenIsNotLoggedIn() {
        // For this number the server answers that there are no students and the user should ask an
        // administrator, so no screen starts and the token stays empty.
        String phone = "13800000001";
        LoginActivity login = codeSentTo(phone);
        enterCode(login, server.lastCode(phone));
        waitFor(() -> "暂无学员，请联系管理员添加学员".equals(said()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtils.getSPUtils().getToken());
    }

    @Test
    public void passwordScreenRefusesBadOrWrongPassword() {
        CodeActivity code = codeScreen();
        click(code, R.id.password_login);
        PasswordActivity screen = next(code, PasswordActivity.class);
        click(screen, R.id.code_check_rl);
        type(screen, R.id.code_account, PHONE);
        type(screen, R.id.password, "abc");
        click(screen, R.id.code_send);
        // abc is refused at once as an incorrect password, before any server reply is awaited.
        assertEquals("密码不正确", said());
        type(screen, R.id.password, "abc99999");
        click(screen, R.id.code_send);
        // abc99999 passes the local check, and the server then refuses it as a wrong account or
        // password.
        waitFor(() -> "账号或密码错误".equals(said()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void agreedVersionWithDotsIsNotAskedAgain() {
        grantAll();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AgreementPageActivity agreement = next(splash, AgreementPageActivity.class);
        agreement.findViewById(R.id.agreement_page_sure).performClick();
        next(agreement, CodeActivity.class);
        // Counts the dialogs shown so far, so the next code screen can be checked to add none.
        int dialogs = ShadowDialog.getShownDialogs().size();

        // A new code screen, after the first-start agreement was accepted, must show no
        // agreement-update dialog.
        codeScreen();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(SPUtils.getSPUtils().getAgreementPage());
    }
}
