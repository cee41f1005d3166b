/*
 * Tests password login from the code screen. A correct password opens home, stores the account and
 * leaves no "state" preference value equal to the password. A password set up as an initial one
 * leads instead to the SMS code screen and then to the change-password screen. After the change,
 * the new password logs in, and restarting before the change lands on the code screen again.
 */
package com.lordenor.parentend.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.ui.login.activity.PasswordActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity;
import com.lordenor.parentend.ui.my.activity.ChangePasswordActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PasswordLoginTest extends LoginScreenTest {

    /**
     * Fills in PHONE and the password and taps send; the caller must have ticked the agreement
     * box.
     */
    private static void logIn(PasswordActivity screen, String password) {
        type(screen, R.id.code_account, PHONE);
        type(screen, R.id.password, password);
        click(screen, R.id.code_send);
    }

    @Test
    public void passwordOpensHome() {
        CodeActivity code = codeScreen();
        click(code, R.id.password_login);
        PasswordActivity screen = next(code, PasswordActivity.class);
        click(screen, R.id.code_check_rl);
        logIn(screen, PASSWORD);
        next(screen, HomeActivity.class);
        assertEquals(PHONE, SPUtils.getSPUtils().getAccount());
        // the password itself is not kept on the phone
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("state", 0).getAll().containsValue(PASSWORD));
    }

    @Test
    public void firstLoginChangesThePasswordFirst() {
        // The password given here is the one the server accepts, and the true flag is what brings
        // up the first-login change flow below.
        server.setPassword("init1234", true);
        CodeActivity code = codeScreen();
        click(code, R.id.password_login);
        PasswordActivity screen = next(code, PasswordActivity.class);
        click(screen, R.id.code_check_rl);
        logIn(screen, "init1234");

        // Instead of home, the initial password leads to the SMS code screen for the same phone.
        LoginActivity login = next(screen, LoginActivity.class);
        assertTrue(text(login.findViewById(R.id.login_phone)).contains(PHONE));
        // quitting before the change and starting again asks for a login again
        started(Robolectric.buildActivity(SplashActivity.class).setup().get(), CodeActivity.class);
        // The code is entered on the LoginActivity that is still open, and it leads on to
        // ChangePasswordActivity.
        enterCode(login, server.lastCode(PHONE));
        ChangePasswordActivity change = next(login, ChangePasswordActivity.class);
        type(change, R.id.new_password_et, "new12345");
        type(change, R.id.confirm_pass_et, "new12345");
        click(change, R.id.change_commit);
        // The change screen finishing shows that the change was accepted.
        waitFor(change::isFinishing);

        // The earlier PasswordActivity is reused, since it is still alive under the later screens.
        logIn(screen, "new12345");
        next(screen, HomeActivity.class);
    }
}
