/*
 * Drives the "my" tab of HomeActivity from the parent's summary to each entry it links to. After
 * the tab is selected it checks the parent name, the unread badge and the current student, then
 * switches student through the dialog and waits until the home page's grade label and the stored
 * student id follow. Last it clicks each entry and checks which activity it starts, ending with
 * the service link, which must carry the newly chosen student's id. The order matters: the switch
 * has to come first for that last check to hold.
 */
package com.lordenor.parentend.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.HtmlActivity;
import com.lordenor.parentend.ui.my.activity.AdjustClassActivity;
import com.lordenor.parentend.ui.my.activity.CouponListActivity;
import com.lordenor.parentend.ui.my.activity.MessageListActivity;
import com.lordenor.parentend.ui.my.activity.PersonalCenterActivity;
import com.lordenor.parentend.ui.my.activity.QuestionnaireActivity;
import com.lordenor.parentend.ui.my.activity.UserHelpListActivity;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyTabTest extends MyAreaTest {

    @Test
    public void myTabShowsParentStudentsBadgeAndEntries() {
        loggedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Selecting the tab creates its fragment only now, so its views are looked up only after
        // the wait below finds them.
        home.findViewById(R.id.rel3).performClick();
        waitFor(() -> home.findViewById(R.id.my_name_tv) != null);
        TextView name = home.findViewById(R.id.my_name_tv);
        TextView badge = home.findViewById(R.id.my_message_num_tv);
        // Name and badge are filled by separate requests; both are awaited before asserting.
        waitFor(() -> name.length() > 0 && badge.getVisibility() == View.VISIBLE);
        assertEquals("王芳", name.getText().toString());
        assertEquals("3", badge.getText().toString());
        assertEquals("当前学员：李明", ((TextView) home.findViewById(R.id.my_student_tv)).getText().toString());

        home.findViewById(R.id.my_switch_student_tv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second student in the dialog list.
        dialog.getListView().performItemClick(null, 1, 1);
        // HomeFragment gets MessageEvent 2 once the student's campus and grade are stored
        TextView grade = home.findViewById(R.id.gradeTextId);
        waitFor(() -> "初一".equals(grade.getText().toString()));
        assertEquals("s2", SPUtils.getSPUtils().getStudentId());
        assertEquals("当前学员：李娜", ((TextView) home.findViewById(R.id.my_student_tv)).getText().toString());

        // The two arrays are parallel: the entry at index i must start the screen at index i, so
        // an entry added to one needs its screen at the same index in the other.
        int[] entries = {R.id.my_head_ll, R.id.my_order_ll, R.id.my_message_ll, R.id.my_coupon_tv,
                R.id.my_adjust_tv, R.id.my_shift_tv, R.id.my_questionnaire_tv, R.id.my_help_tv};
        Class<?>[] screens = {PersonalCenterActivity.class, OrderActivity.class, MessageListActivity.class,
                CouponListActivity.class, AdjustClassActivity.class, ShiftActivity.class,
                QuestionnaireActivity.class, UserHelpListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // asSubclass turns Class<?> into the Activity class started() expects and throws if a
            // non-Activity class was listed.
            started(home, screens[i].asSubclass(android.app.Activity.class));
        }

        home.findViewById(R.id.my_service_tv).performClick();
        Intent service = started(home, HtmlActivity.class);
        // The link must point to the service page and end with the id of the student chosen above.
        assertTrue(service.getStringExtra("udeskUrl").startsWith(server.url() + "/hybridAPP/html/udesk.html"));
        assertTrue(service.getStringExtra("udeskUrl").endsWith("stuId=s2"));
    }
}
