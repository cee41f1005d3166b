/*
 * Walks the forgotten-password path from the code screen to home. The password screen's forget
 * link opens the reset screen, and sending a code for the phone opens the code-entry screen. The
 * test server's latest code for that phone then opens the new-password screen. The new password
 * then logs in from a password screen to home.
 */
package com.lordenor.parentend.ui.login;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.ui.login.activity.PasswordActivity;
import com.lordenor.parentend.ui.login.activity.ResetNewPasswordActivity;
import com.lordenor.parentend.ui.login.activity.ResetPasswordActivity;

import org.junit.Test;

public class ForgottenPasswordTest extends LoginScreenTest {

    @Test
    public void smsCodeSetsANewPasswordThatLogsIn() {
        CodeActivity code = codeScreen();
        click(code, R.id.password_login);
        PasswordActivity password = next(code, PasswordActivity.class);
        click(password, R.id.forget_password);
        ResetPasswordActivity reset = next(password, ResetPasswordActivity.class);
        type(reset, R.id.code_account, PHONE);
        click(reset, R.id.code_send);

        // The reset flow reuses LoginActivity for entering the SMS code rather than a screen of
        // its own.
        LoginActivity login = next(reset, LoginActivity.class);
        enterCode(login, server.lastCode(PHONE));
        ResetNewPasswordActivity newPassword = next(login, ResetNewPasswordActivity.class);
        type(newPassword, R.id.new_password, "reset123");
        click(newPassword, R.id.comfirm_password);

        PasswordActivity again = next(newPassword, PasswordActivity.class);
        type(again, R.id.code_account, PHONE);
        type(again, R.id.password, "reset123");
        // Ticks the agreement box on this newly opened screen before the login is sent.
        click(again, R.id.code_check_rl);
        click(again, R.id.code_send);
        next(again, HomeActivity.class);
    }
}
