/*
 * Follows SMS code login. Sending from the code screen opens the code-entry screen, which shows
 * the phone and keeps resend disabled. The test server's code then opens home and stores the
 * account, a token, student id s1 with name 李明 and a student list of two.
 */
package com.lordenor.parentend.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;

public class SmsCodeLoginTest extends LoginScreenTest {

    @Test
    public void smsCodeLogsInAndOpensHome() {
        CodeActivity code = codeScreen();
        type(code, R.id.code_account, PHONE);
        click(code, R.id.code_check_rl);
        click(code, R.id.code_send);
        LoginActivity login = next(code, LoginActivity.class);
        assertTrue(text(login.findViewById(R.id.login_phone)).contains(PHONE));
        // Resend starts disabled because its countdown begins as soon as the code is sent.
        assertFalse(login.findViewById(R.id.count_down).isEnabled());

        enterCode(login, server.lastCode(PHONE));
        next(login, HomeActivity.class);
        SPUtils sp = SPUtils.getSPUtils();
        assertEquals(PHONE, sp.getAccount());
        assertFalse(sp.getToken().isEmpty());
        assertEquals("s1", sp.getStudentId());
        assertEquals("李明", sp.getStudentName());
        assertEquals(2, sp.getStudentList().size());
    }
}
