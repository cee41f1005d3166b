/*
 * Checks that a tapped push notification routes the parent to the screen its type names. Each
 * payload is opened through JPushInterface, and the Home intent that results is captured. That
 * intent is then handed to the running Home through homeController.newIntent. Type 14 should open
 * CouponListActivity, type 6 with extraType WaitPay should open WaitPayActivity for the order, and
 * type 9 should show LessonFragment. The singleTask assertion comes first because it is the
 * premise for delivering each tap to the existing Home as a new intent.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.lesson.fragment.LessonFragment;
import com.lordenor.parentend.ui.my.activity.CouponListActivity;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

public class PushRoutingTest extends HomeScreens {

    @Test
    public void tappedNotificationOpensTheScreenItsTypeNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager()
                .getActivityInfo(new ComponentName(app, HomeActivity.class), 0).launchMode);
        HomeActivity home = openHome("五年级英语阅读班");

        homeController.newIntent(tapped(app, "{\"type\":\"14\"}"));
        started(home, CouponListActivity.class);

        // The orderInfo value is JSON nested inside a string, so its quotes are escaped once for
        // Java and once for the outer JSON; its mainId o7 is what WaitPayActivity must receive as
        // id.
        Intent waitPay = tapped(app, "{\"type\":\"6\",\"extraType\":\"WaitPay\",\"orderInfo\":\"{\\\"mainId\\\":\\\"o7\\\"}\"}");
        assertEquals("WaitPay", waitPay.getStringExtra("extraType"));
        homeController.newIntent(waitPay);
        assertEquals("o7", started(home, WaitPayActivity.class).getStringExtra("id"));

        homeController.newIntent(tapped(app, "{\"type\":\"9\"}"));
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(LessonFragment.class.getName()).isVisible());
    }

    /** The JPush stand-in delivers a tapped notification; the receiver opens Home with its extras. */
    private static Intent tapped(Application app, String extras) {
        JPushInterface.openStandInNotification(app, extras);
        // A one-slot array lets the polling lambda keep the captured intent, since a lambda cannot
        // assign a local variable; getNextStartedActivity hands each started intent out once.
        Intent[] toHome = new Intent[1];
        waitFor(() -> (toHome[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), toHome[0].getComponent().getClassName());
        // Whatever the type, the whole payload reaches Home under the waitPayPush extra.
        assertEquals(extras, toHome[0].getStringExtra("waitPayPush"));
        return toHome[0];
    }
}
