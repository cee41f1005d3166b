package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DeepLinkTest extends AppTest {

    @Test
    public void classLinkOpensClassThroughHomeOrDirectly() {
        loggedIn();
        // a fresh process: no screen of the app is open yet
        ActivityCollectorUtil.mActivityList.clear();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("parentend://class?classId=k3&studentId=s1"));
        // The BROWSABLE category matches a launch from a browser, so the manifest's filter must
        // accept it.
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        HomeActivity home = next(splash, HomeActivity.class);
        Intent detail = started(home, ClassDetailsActivity.class);
        assertEquals("k3", detail.getStringExtra("Id"));
        assertEquals("s1", detail.getStringExtra("studentIdSplash"));

        // the app runs: the link opens the class at once
        splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // Screens are now recorded from the first launch, so this second launch skips Home.
        detail = started(splash, ClassDetailsActivity.class);
        assertEquals("k3", detail.getStringExtra("Id"));
        assertEquals("s1", detail.getStringExtra("studentIdSplash"));
    }
}
