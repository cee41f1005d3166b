/*
 * Runs the home shell from app start. It covers the upgrade prompt and its download link,
 * switching the three bottom tabs with their animated icons, and the order red dot. It also covers
 * the double back press to exit, a forced upgrade without the skip option, and a version compare
 * done part by part. The installed version name is lowered through the shadow package manager
 * before Home opens, so the upgrade check finds a newer version. fragment() finds each tab's
 * fragment by the tag equal to its class name.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.home.activity.HomeFragment;
import com.lordenor.parentend.ui.lesson.fragment.LessonFragment;
import com.lordenor.parentend.ui.my.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeShellTest extends HomeScreens {

    @Test
    public void tabsUpgradePromptOrderDotAndBackTwiceExit() {
        // the installed app is older than the version the stand-in holds
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        HomeActivity home = openHome("五年级数学思维班");

        View upgrade = popup(R.id.edition_name_text_id);
        assertTrue(text(upgrade).contains("家长端\n修复已知问题"));
        // The upgrade button starts an ACTION_VIEW intent for the APK path on the test server.
        upgrade.findViewById(R.id.two_upgrade_text_id).performClick();
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "/ow/app/parentend.apk", download.getDataString());

        home.findViewById(R.id.rel2).performClick();
        waitFor(() -> fragment(home, LessonFragment.class).isVisible());
        assertFalse(fragment(home, HomeFragment.class).isVisible());
        // the chosen tab's icon plays to its last frame, the others rest on their first
        LottieAnimationView lessonIcon = home.findViewById(R.id.lesson);
        // Waiting until the animation has stopped with progress above 0.9 shows the chosen icon
        // ran to its end.
        waitFor(() -> !lessonIcon.isAnimating() && lessonIcon.getProgress() > 0.9f);
        assertEquals(0f, ((LottieAnimationView) home.findViewById(R.id.home)).getProgress(), 0f);
        home.findViewById(R.id.rel3).performClick();
        waitFor(() -> fragment(home, MyFragment.class).isVisible());
        // MyFragment loads the orders; the seeded ones waiting for payment light the red dot
        waitFor(() -> home.findViewById(R.id.home_point).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.rel1).performClick();
        waitFor(() -> fragment(home, HomeFragment.class).isVisible());

        // The first back press is consumed and only shows a toast. A second press finishes Home.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", toast().trim());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());

        // a forced upgrade offers no "暂不升级"
        server.setForcedUpgrade(true);
        // A new Home is built after the forced flag is set, so its upgrade check sees the flag.
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> popup(R.id.upgrade_lay_id).findViewById(R.id.upgrade_lay_id).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, popup(R.id.upgrade_lay_id).findViewById(R.id.not_upgrade_lay_id).getVisibility());
    }

    @Test
    public void upgradeTipComparesVersionsPartByPart() {
        // 0.10.0 is older than the stand-in's 1.0.0, though "0100" is not below "100"
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.10.0";
        // Part by part, 0 against 1 in the first part already makes 0.10.0 the older version.
        openHome("五年级数学思维班");
        assertTrue(text(popup(R.id.edition_name_text_id)).contains("家长端\n修复已知问题"));
    }

    private static <T> T fragment(HomeActivity home, Class<T> type) {
        // Returns null when no fragment has that tag, since casting null succeeds.
        return type.cast(home.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }
}
