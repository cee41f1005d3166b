/*
 * Checks that a stored token the server does not know sends the user from home back to the code
 * screen, closing home and clearing the stored token.
 */
package com.lordenor.parentend.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SessionExpiryTest extends LoginScreenTest {

    @Test
    public void unknownTokenReturnsToCodeScreen() {
        loggedIn();
        // a token from an earlier run that the stand-in no longer knows
        SPUtils.getSPUtils().setToken("0123456789abcdef0123456789abcdef");
        // The stored token alone is enough for splash to open home; the refusal only shows after
        // home has opened.
        HomeActivity home = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), HomeActivity.class);
        next(home, CodeActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("", SPUtils.getSPUtils().getToken());
    }
}
