/*
 * Drives the splash screen on a first start and on later starts. With no agreement flag, splash
 * leads to the agreement page. On that page the first link opens the HTML page, cancel only shows
 * a toast and starts nothing, and accept opens the code screen and sets the flag. With the flag
 * already set, splash goes to the code screen, and with a token as well it goes to home.
 */
package com.lordenor.parentend.ui.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.style.ClickableSpan;
import android.text.Spanned;
import android.widget.TextView;


import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.AgreementPageActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.HtmlActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FirstStartTest extends AppTest {

    @Test
    public void firstStartShowsAgreementThenCodeScreen() {
        grantAll();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AgreementPageActivity agreement = next(splash, AgreementPageActivity.class);

        TextView content = agreement.findViewById(R.id.agreement_page_content_tv);
        assertTrue(content.getText().toString().contains("《"));
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        next(agreement, HtmlActivity.class);

        agreement.findViewById(R.id.agreement_page_cacne).performClick();
        // The toast asks the user to agree in order to protect their rights, and the user stays on
        // this page.
        assertTrue(toast().startsWith("为了保障您的权益"));
        assertTrue(shadowOf(agreement).getNextStartedActivity() == null);

        agreement.findViewById(R.id.agreement_page_sure).performClick();
        next(agreement, CodeActivity.class);
        assertTrue(SPUtils.getSPUtils().getAgreementPage());
    }

    @Test
    public void nextStartSkipsAgreement() {
        grantAll();
        SPUtils.getSPUtils().setAgreementPage(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, CodeActivity.class);

        // With the agreement flag still set, adding a token is enough to send splash to
        // HomeActivity instead of the code screen.
        SPUtils.getSPUtils().setToken("some-token");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        started(splash, HomeActivity.class);
    }
}
