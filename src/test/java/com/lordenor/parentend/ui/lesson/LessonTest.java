package com.lordenor.parentend.ui.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.lesson.activity.BannerActivity;
import com.lordenor.parentend.ui.lesson.activity.ClassStateActivity;
import com.lordenor.parentend.ui.lesson.activity.LearnWebActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Calendar;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LessonTest extends LessonTestBase {

    @Test
    public void calendarMarksLessonDaysAndListsTheTappedDay() {
        loggedIn();
        HomeActivity home = openLessonTab();

        assertEquals(title(day(0)), month(home));
        assertEquals(42, grid(home).getAdapter().getItemCount());
        Calendar free = day(day(1).get(Calendar.MONTH) == day(0).get(Calendar.MONTH) ? 1 : -1);
        assertFalse(hasDot(home, free));
        String today = text(lessons(home));
        assertTrue(today, today.contains("18:00-20:00\n五年级数学思维班\n徐汇校区\n301教室\n李明"));
        assertFalse(today, today.contains("出勤"));

        String threeDaysAgo = showDay(home, day(-3));
        assertTrue(threeDaysAgo, threeDaysAgo.contains("五年级英语直播班") && threeDaysAgo.contains("直播\n"));
        assertTrue(threeDaysAgo, threeDaysAgo.contains("初一物理启蒙班") && threeDaysAgo.contains("102教室"));
        assertTrue(threeDaysAgo, threeDaysAgo.contains("出勤"));
        assertTrue(showDay(home, day(-7)).contains("补课"));
        assertTrue(showDay(home, day(-14)).contains("缺勤"));
        assertTrue(showDay(home, day(-21)).contains("出勤"));
        String inFourWeeks = showDay(home, day(28));
        assertTrue(inFourWeeks, inFourWeeks.contains("五年级数学思维班"));
        assertFalse(inFourWeeks, inFourWeeks.contains("出勤"));
    }

    @Test
    public void nextLessonListsItsDayOrSaysThereIsNone() {
        loggedIn();
        HomeActivity home = openLessonTab();
        home.findViewById(R.id.lesson_select_class).performClick();
        // 李明's next lesson is the live class in four days; the list shows all lessons of that day
        waitFor(() -> text(lessons(home)).contains("五年级英语直播班"));
        assertTrue(text(lessons(home)).contains("初一物理启蒙班"));
        assertFalse(text(lessons(home)).contains("五年级数学思维班"));

        // after his last lesson there is none
        Calendar later = day(0);
        later.add(Calendar.MONTH, 2);
        later.set(Calendar.DAY_OF_MONTH, 15);
        while (!month(home).equals(title(later))) {
            step(home, true);
        }
        cell(home, later).performClick();
        home.findViewById(R.id.lesson_select_class).performClick();
        waitFor(() -> String.valueOf(toast()).contains("暂无在学习的课程"));
    }
}
