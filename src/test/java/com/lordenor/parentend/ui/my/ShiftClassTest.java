/*
 * Tests of the class-transfer flow: applying from the class list, choosing a target class and a
 * reason, the checks that refuse some classes, and the record list with its detail screen. Each
 * step reads the intent the previous screen started and builds the next activity from it; screens
 * that load on window focus are built through focused(). Rows are found by the text they show
 * through row(), which scrolls the list one position at a time so rows off screen get laid out
 * too.
 */
package com.lordenor.parentend.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.shiftActivity.CanShiftActivity;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftActivity;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftDetailActivity;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftReasonsActivity;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class ShiftClassTest extends AppTest {

    @Test
    public void transferToAnotherClassIsSubmitted() {
        loggedIn();
        // The class list loads once the window has focus, so the controller reports focus before
        // the screen is used.
        ShiftActivity shift = Robolectric.buildActivity(ShiftActivity.class).setup().windowFocusChanged(true).get();
        RecyclerView classes = shift.findViewById(R.id.shift_rec_id);
        waitFor(() -> row(classes, "五年级数学思维班") != null);
        row(classes, "五年级数学思维班").findViewById(R.id.apply_shift_text_id).performClick();

        CanShiftActivity canShift = next(shift, CanShiftActivity.class);
        RecyclerView targets = canShift.findViewById(R.id.can_shift_rec_id);
        waitFor(() -> row(targets, "浦东校区") != null);
        row(targets, "浦东校区").findViewById(R.id.apply_shift_text_id).performClick();

        ShiftReasonsActivity reasons = next(canShift, ShiftReasonsActivity.class);
        RecyclerView reasonList = reasons.findViewById(R.id.shiftReasonsReyId);
        waitFor(() -> row(reasonList, "想换老师") != null);
        row(reasonList, "想换老师").performClick();
        // The submit button is itself a row of the reason list, found by its label.
        row(reasonList, "提交申请").performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.confirm).performClick();
        waitFor(reasons::isFinishing);
        assertEquals("提交转班成功", toast().trim());

        shift.findViewById(R.id.right_rel_id).performClick();
        // Records also load on focus, so focused() is used instead of next().
        ShiftRecordActivity records = focused(shift, ShiftRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.shift_record_rec_id);
        waitFor(() -> row(list, "转班中") != null);
        // The whole text of the row is compared, so any field added to or removed from that row
        // changes the expected string.
        assertEquals("转班中\n转出班级：\n五年级数学思维班\n转入班级：\n五年级数学思维班\n", text(row(list, "转班中")));
    }

    @Test
    public void checkRefusesClassesClosedOnlineOrAwaitingAttendance() {
        loggedIn();
        ShiftActivity shift = Robolectric.buildActivity(ShiftActivity.class).setup().windowFocusChanged(true).get();
        RecyclerView classes = shift.findViewById(R.id.shift_rec_id);
        waitFor(() -> row(classes, "初一物理启蒙班") != null);

        row(classes, "五年级英语直播班").findViewById(R.id.apply_shift_text_id).performClick();
        // toast() can be null before the first toast, hence the null check; the later wait needs
        // none since a toast exists by then.
        waitFor(() -> toast() != null && toast().trim().equals("暂不支持线上申请，请联系校区~"));

        row(classes, "初一物理启蒙班").findViewById(R.id.apply_shift_text_id).performClick();
        waitFor(() -> toast().trim().equals("存在未确认课次，请等待老师确认考勤后申请转班!"));
        // Neither refused class may open the next screen.
        assertNull(shadowOf(shift).getNextStartedActivity());
    }

    @Test
    public void transferRecordOpensItsApprovalState() {
        loggedIn();
        ShiftActivity shift = Robolectric.buildActivity(ShiftActivity.class).setup().windowFocusChanged(true).get();
        shift.findViewById(R.id.right_rel_id).performClick();
        ShiftRecordActivity records = focused(shift, ShiftRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.shift_record_rec_id);
        waitFor(() -> row(list, "转班失败") != null);
        // The failed record names the class it tried to leave.
        assertTrue(text(row(list, "转班失败")).contains("五年级英语直播班"));

        row(list, "转班失败").performClick();
        ShiftDetailActivity detail = next(records, ShiftDetailActivity.class);
        assertEquals("未通过", ((TextView) detail.findViewById(R.id.shift_detail_status_title)).getText().toString());
        assertTrue(text(detail.findViewById(R.id.shift_detail_from_class)).contains("【转出班级】五年级英语直播班"));
    }

    /** Like next(), and the new screen's window gains focus, as on a device once it shows. */
    private static <T extends Activity> T focused(Activity from, Class<T> expected) {
        // Builds the activity from the intent started() returns and sets its window focus before
        // returning it.
        return Robolectric.buildActivity(expected, started(from, expected)).setup().windowFocusChanged(true).get();
    }

    /** The list row that shows this text, scrolled into view, or null. */
    private static View row(RecyclerView rv, String shown) {
        // The adapter is checked on each pass because the list may not have one yet, in which case
        // the result is null.
        for (int p = 0; rv.getAdapter() != null && p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            // Idling the main looper lets the scroll lay out the row; without it
            // findViewByPosition returns null for rows not yet shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View row = rv.getLayoutManager().findViewByPosition(p);
            // A substring match: the first row whose text contains the wanted text wins, so a
            // label that appears in several rows picks the earliest.
            if (row != null && text(row).contains(shown)) return row;
        }
        return null;
    }
}
