/*
 * Tests lesson adjustment starting from the list of adjustable classes. One test picks a lesson,
 * the second campus, a range of today to ten days on and the first teacher, then confirms the
 * target class; the class's remaining count must drop by one. Another cancels an adjustment from
 * the records and waits for a dated cancel time. A third checks that the other campus offers no
 * target class and that an end date before the start is refused. Screens opened for a result are
 * built by hand from the started intent, and passBack returns their results.
 */
package com.lordenor.parentend.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.activity.AdjustClassActivity;
import com.lordenor.parentend.ui.my.activity.AdjustConfirmActivity;
import com.lordenor.parentend.ui.my.activity.AdjustLessonActivity;
import com.lordenor.parentend.ui.my.activity.AdjustRecordActivity;
import com.lordenor.parentend.ui.my.activity.AdjustSelectActivity;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

public class AdjustLessonTest extends AppTest {

    @Test
    public void adjustLessonToAnotherClassUsesOneAdjustment() {
        loggedIn();
        AdjustClassActivity list = Robolectric.buildActivity(AdjustClassActivity.class).setup().get();
        RecyclerView classes = list.findViewById(R.id.adjust_class_rv);
        waitFor(() -> text(classes).contains("五年级数学思维班"));
        View mathRow = classes.getChildAt(0);
        TextView left = mathRow.findViewById(R.id.adjust_max);
        // Keeps only the digits of the remaining-count label, so 可调3次 gives 3, the number that
        // must later drop by one.
        int before = Integer.parseInt(left.getText().toString().replaceAll("\\D", ""));

        RecyclerView lessons = mathRow.findViewById(R.id.lesson_rv);
        lessons.getChildAt(0).findViewById(R.id.check_out_tv).performClick();
        Intent toLesson = started(list, AdjustLessonActivity.class);
        // The screen is built from the very intent that was started, so that its result can later
        // be passed back with the same request.
        AdjustLessonActivity lesson = Robolectric.buildActivity(AdjustLessonActivity.class, toLesson).setup().get();
        lesson.findViewById(R.id.transfer_in_class_ll).performClick();
        Intent toSelect = started(lesson, AdjustSelectActivity.class);
        AdjustSelectActivity select = Robolectric.buildActivity(AdjustSelectActivity.class, toSelect).setup().get();
        RecyclerView targets = select.findViewById(R.id.transfer_in_class_rv);
        // Waits for campusBeanNames, read reflectively, so the campus wheel is not opened before
        // its names are loaded.
        waitFor(() -> text(targets).contains("浦东校区") && ReflectionHelpers.getField(select, "campusBeanNames") != null);

        // campus wheel: 浦东校区
        select.findViewById(R.id.campus_tv).performClick();
        View campus = latestPopup().getContentView();
        ((WheelView<?>) campus.findViewById(R.id.campus_wheelView)).setSelectedItemPosition(1);
        campus.findViewById(R.id.confirm).performClick();
        assertEquals("浦东校区", ((TextView) select.findViewById(R.id.campus_tv)).getText().toString());

        // dates: today up to ten days on
        select.findViewById(R.id.time_tv).performClick();
        // Accepts the start date as offered; the end-date picker only opens after a delay.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Dialog endPicker = waitForNewDialog(ShadowDialog.getLatestDialog());
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 10);
        DatePickerView picker = endPicker.findViewById(R.id.date_picker);
        picker.setSelectedYear(end.get(Calendar.YEAR));
        // Calendar months run from 0 while the picker takes 1 to 12, hence the +1.
        picker.setSelectedMonth(end.get(Calendar.MONTH) + 1);
        picker.setSelectedDay(end.get(Calendar.DAY_OF_MONTH));
        endPicker.findViewById(R.id.confirm).performClick();

        // teachers: the first one
        select.findViewById(R.id.teacher_tv).performClick();
        View teachers = latestPopup().getContentView();
        RecyclerView teacherList = teachers.findViewById(R.id.teacher_rv);
        // The teacher list fills in asynchronously, so the test waits for its first row.
        waitFor(() -> teacherList.getChildCount() > 0);
        teacherList.getChildAt(0).findViewById(R.id.check_teacher).performClick();
        teachers.findViewById(R.id.confirm).performClick();
        assertEquals("陈老师", ((TextView) select.findViewById(R.id.teacher_tv)).getText().toString());
        // After the teacher filter the target list reloads, so the wait needs rows and the class
        // name again.
        waitFor(() -> targets.getChildCount() > 0 && text(targets).contains("五年级数学思维班"));

        targets.getChildAt(0).findViewById(R.id.check_out_tv).performClick();
        Intent toConfirm = started(select, AdjustConfirmActivity.class);
        AdjustConfirmActivity confirm = Robolectric.buildActivity(AdjustConfirmActivity.class, toConfirm).setup().get();
        assertTrue(text(confirm.getWindow().getDecorView()).contains("浦东校区"));
        confirm.findViewById(R.id.ok_tv).performClick();
        // Confirms the popup that asks whether to make the adjustment.
        latestPopup().getContentView().findViewById(R.id.confirm).performClick();
        waitFor(confirm::isFinishing);
        // 调课成功 is the success toast for the adjustment.
        assertEquals("调课成功", toast().trim());

        // Results go back from confirm to select to lesson to list, the reverse of the order in
        // which the screens were opened, so each caller gets its child's result.
        passBack(confirm, select, toConfirm);
        passBack(select, lesson, toSelect);
        passBack(lesson, list, toLesson);
        // With before at 3, for example, the list must come to read 可调2次.
        waitFor(() -> text(classes).contains("可调" + (before - 1) + "次"));
    }

    @Test
    public void cancellingAnAdjustmentShowsItsCancelTime() {
        loggedIn();
        AdjustClassActivity list = Robolectric.buildActivity(AdjustClassActivity.class).setup().get();
        list.findViewById(R.id.adjust_record).performClick();
        AdjustRecordActivity records = next(list, AdjustRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.adjust_record_rv);
        waitFor(() -> rv.getChildCount() > 0);
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Keeps the last row whose cancel button is visible, because the loop does not stop at
            // the first match.
            if (rv.getChildAt(i).findViewById(R.id.cancel_transfer).getVisibility() == View.VISIBLE) row = rv.getChildAt(i);
        }
        assertTrue(text(row).contains("五年级数学思维班"));
        row.findViewById(R.id.cancel_transfer).performClick();
        latestPopup().getContentView().findViewById(R.id.confirm).performClick();
        // toast may be null until the reply arrives, hence the null check before trim.
        waitFor(() -> toast() != null && toast().trim().equals("撤销成功"));
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                View r = rv.getChildAt(i);
                // A cancelled row shows its cancel section, with a time that starts with a
                // four-digit year, two-digit month and day, and then a space.
                if (r.findViewById(R.id.cancel_ll).getVisibility() == View.VISIBLE
                        && ((TextView) r.findViewById(R.id.cancel_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} .*")) return true;
            }
            return false;
        });
    }

    @Test
    public void targetLessonsFollowCampusAndDateFilters() {
        loggedIn();
        AdjustClassActivity list = Robolectric.buildActivity(AdjustClassActivity.class).setup().get();
        RecyclerView classes = list.findViewById(R.id.adjust_class_rv);
        waitFor(() -> text(classes).contains("五年级数学思维班"));
        ((RecyclerView) classes.getChildAt(0).findViewById(R.id.lesson_rv)).getChildAt(0).findViewById(R.id.check_out_tv).performClick();
        AdjustLessonActivity lesson = next(list, AdjustLessonActivity.class);
        lesson.findViewById(R.id.transfer_in_class_ll).performClick();
        AdjustSelectActivity select = next(lesson, AdjustSelectActivity.class);
        RecyclerView targets = select.findViewById(R.id.transfer_in_class_rv);
        waitFor(() -> text(targets).contains("浦东校区") && ReflectionHelpers.getField(select, "campusBeanNames") != null);

        // the same lesson is not held at 徐汇校区 in another class
        select.findViewById(R.id.campus_tv).performClick();
        View campus = latestPopup().getContentView();
        ((WheelView<?>) campus.findViewById(R.id.campus_wheelView)).setSelectedItemPosition(0);
        campus.findViewById(R.id.confirm).performClick();
        // 暂无可调入班级 is the empty-list text, meaning there is no class to move into.
        waitFor(() -> text(targets).contains("暂无可调入班级"));

        // an end date before the start date is refused
        select.findViewById(R.id.time_tv).performClick();
        Dialog startPicker = ShadowDialog.getLatestDialog();
        startPicker.findViewById(R.id.confirm).performClick();
        Dialog endPicker = waitForNewDialog(startPicker);
        Calendar end = Calendar.getInstance();
        // One day before today is earlier than the start date, which was confirmed as offered.
        end.add(Calendar.DAY_OF_MONTH, -1);
        DatePickerView picker = endPicker.findViewById(R.id.date_picker);
        picker.setSelectedYear(end.get(Calendar.YEAR));
        picker.setSelectedMonth(end.get(Calendar.MONTH) + 1);
        picker.setSelectedDay(end.get(Calendar.DAY_OF_MONTH));
        endPicker.findViewById(R.id.confirm).performClick();
        // 选择时间错误 is the toast for a wrong choice of time, and the time field keeps its placeholder
        // 时间.
        assertEquals("选择时间错误", toast().trim());
        assertEquals("时间", ((TextView) select.findViewById(R.id.time_tv)).getText().toString());
    }

    private static PopupWindow latestPopup() {
        // The latest popup window the application's shadow has recorded; it may be an older one if
        // none has opened since.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The end-date picker opens 200 ms after the start date is confirmed. */
    private static Dialog waitForNewDialog(Dialog previous) {
        // Requiring a dialog other than the previous one that is also showing waits out that
        // delay; getLatestDialog alone would still return the start picker.
        waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    private static void passBack(Activity finished, Activity caller, Intent request) {
        // The child screen must have finished before its result code and intent are read.
        assertTrue(finished.isFinishing());
        // receiveResult delivers the result to the caller's onActivityResult, with the original
        // request intent used to match the request it was started for.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
