/*
 * Checks that a newer user agreement is shown in a dialog over the code screen when the stored
 * agreed version is older. Its second link opens the HTML page, and confirming it closes the
 * dialog so a later code screen shows none. A logged-in start that reaches home still shows the
 * dialog once the stored version is set back to the older one.
 */
package com.lordenor.parentend.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.HtmlActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AgreementUpdateTest extends LoginScreenTest {

    /**
     * Returns the latest dialog only while it is still showing, so a dialog that was dismissed
     * counts as none.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void newerAgreementIsShownUntilAgreed() {
        // the user agreed to version 1.2.0; the stand-in now serves 1.3.0
        SPUtils.getSPUtils().setEducationWordVersion("120");
        CodeActivity code = codeScreen();
        Dialog dialog = shownDialog();
        TextView content = dialog.findViewById(R.id.procoto_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The agreement text carries exactly two clickable spans; the second one, tapped next,
        // must start HtmlActivity.
        assertEquals(2, links.length);
        links[1].onClick(content);
        started(code, HtmlActivity.class);

        dialog.findViewById(R.id.procoto_confirm).performClick();
        assertFalse(dialog.isShowing());
        // codeScreen resets the token and the click throttle but not the agreed version, so seeing
        // no dialog here shows that the confirm was kept.
        codeScreen();
        assertTrue(shownDialog() == null);

        loggedIn();
        // The version is set back after loggedIn so that the dialog check covers a start that goes
        // straight to HomeActivity.
        SPUtils.getSPUtils().setEducationWordVersion("120");
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), HomeActivity.class);
        assertTrue(shownDialog() != null);
    }
}
