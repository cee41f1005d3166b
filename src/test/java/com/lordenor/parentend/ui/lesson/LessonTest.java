/*
 * Exercises the lesson tab against the weekly schedule placed around today. It covers the month
 * grid with its lesson dots, the day list with its attendance words, and the next-lesson button.
 * It also covers the lesson state screen for a future and a held lesson, and the test-report web
 * page. The report tests play the page's side by firing onPageFinished and calling its JsObject
 * directly. They then follow the share dialog to the poster, the saved image, the WeChat share and
 * the image viewer. The last test taps next month twice without waiting. Against lessonDays read
 * through the app's Api, it checks that only the shown month's lessons are dotted.
 */
package com.lordenor.parentend.ui.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.lesson.activity.BannerActivity;
import com.lordenor.parentend.ui.lesson.activity.ClassStateActivity;
import com.lordenor.parentend.ui.lesson.activity.LearnWebActivity;
import com.lordenor.parentend.ui.lesson.entity.LessonDetailBean;
import com.lordenor.parentend.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LessonTest extends LessonTestBase {

    @Test
    public void calendarMarksLessonDaysAndListsTheTappedDay() {
        loggedIn();
        HomeActivity home = openLessonTab();

        assertEquals(title(day(0)), month(home));
        // 42 cells are six Sunday-first weeks, enough for any month's leading blanks plus up to 31
        // days.
        assertEquals(42, grid(home).getAdapter().getItemCount());
        // This is tomorrow, or yesterday when tomorrow falls in the next month, so the lesson-free
        // day being checked stays in the shown month.
        Calendar free = day(day(1).get(Calendar.MONTH) == day(0).get(Calendar.MONTH) ? 1 : -1);
        assertFalse(hasDot(home, free));
        String today = text(lessons(home));
        // A row reads time, class, campus, room and child, one per line; an attendance word
        // appears only for held lessons.
        assertTrue(today, today.contains("18:00-20:00\n五年级数学思维班\n徐汇校区\n301教室\n李明"));
        assertFalse(today, today.contains("出勤"));

        String threeDaysAgo = showDay(home, day(-3));
        // A live class shows 直播 where a room would be.
        assertTrue(threeDaysAgo, threeDaysAgo.contains("五年级英语直播班") && threeDaysAgo.contains("直播\n"));
        assertTrue(threeDaysAgo, threeDaysAgo.contains("初一物理启蒙班") && threeDaysAgo.contains("102教室"));
        assertTrue(threeDaysAgo, threeDaysAgo.contains("出勤"));
        // Earlier weeks show make-up (补课), absence (缺勤) and attendance (出勤) in turn.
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
        // This button jumps to the next lesson's day and lists every lesson on that day.
        home.findViewById(R.id.lesson_select_class).performClick();
        // 李明's next lesson is the live class in four days; the list shows all lessons of that day
        waitFor(() -> text(lessons(home)).contains("五年级英语直播班"));
        assertTrue(text(lessons(home)).contains("初一物理启蒙班"));
        assertFalse(text(lessons(home)).contains("五年级数学思维班"));

        // after his last lesson there is none
        Calendar later = day(0);
        // Two months on is past the last lesson; setting day 15 after the month add keeps the
        // result on the 15th whatever today's date is.
        later.add(Calendar.MONTH, 2);
        later.set(Calendar.DAY_OF_MONTH, 15);
        while (!month(home).equals(title(later))) {
            step(home, true);
        }
        cell(home, later).performClick();
        home.findViewById(R.id.lesson_select_class).performClick();
        waitFor(() -> String.valueOf(toast()).contains("暂无在学习的课程"));
    }

    @Test
    public void lessonRowOpensItsStateWithTheTestsHeld() {
        loggedIn();
        HomeActivity home = openLessonTab();
        ClassStateActivity coming = openLesson(home, "五年级数学思维班");
        // lesson_live_back going GONE is the same readiness signal that heldLesson waits for.
        waitFor(() -> coming.findViewById(R.id.lesson_live_back).getVisibility() == View.GONE);
        assertEquals("课堂情况", ((TextView) coming.findViewById(R.id.title)).getText().toString());
        // A lesson not yet held shows the no-class notice and neither report button.
        assertEquals(View.VISIBLE, coming.findViewById(R.id.no_class_info).getVisibility());
        assertEquals(View.GONE, coming.findViewById(R.id.lesson_before).getVisibility());
        assertEquals(View.GONE, coming.findViewById(R.id.lesson_input).getVisibility());

        ClassStateActivity held = heldLesson();
        assertEquals(View.GONE, held.findViewById(R.id.no_class_info).getVisibility());
        assertEquals(View.VISIBLE, held.findViewById(R.id.lesson_before).getVisibility());
        assertEquals(View.VISIBLE, held.findViewById(R.id.lesson_input).getVisibility());
    }

    @Test
    public void reportGetsTheLessonAndFillsAPosterThatSaves() throws Exception {
        loggedIn();
        LearnWebActivity report = openReport(R.id.lesson_before);
        assertEquals("五年级英语直播班课前测学情报告", ((TextView) report.findViewById(R.id.title)).getText().toString());
        WebView view = report.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(view);
        assertEquals(server.url() + "/hybridAPP/html/personBefore.html", web.getLastLoadedUrl());
        // The page is fetched from the test server to confirm it defines the iOSCallBack function
        // the app calls.
        try (InputStream page = new URL(web.getLastLoadedUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("function iOSCallBack("));
        }
        // the page has loaded
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        assertEquals("javascript:iOSCallBack(\"" + SPUtils.getSPUtils().getToken() + "\",\"k3\",\"k3-2\",\"s1\")",
                web.getLastEvaluatedJavascript());

        LearnWebActivity.JsObject page = (LearnWebActivity.JsObject) web.getJavascriptInterface("android");
        page.callShareiOSBack("{\"textCount\":\"10\",\"rightCount\":\"8\",\"score\":\"92\",\"accuracy\":\"80%\","
                + "\"campusName\":\"浦东校区\",\"paperName\":\"第二讲\"}");
        report.findViewById(R.id.right_rel_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.classPostLayId).performClick();
        PopupWindow poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(poster.isShowing());
        // The poster shows child, campus, report title, textCount, score with 分 appended, accuracy
        // and the save button, one per line; rightCount does not appear.
        assertEquals("李明\n浦东校区\n五年级英语直播班课前测学情报告\n10\n92分\n80%\n保存图片\n", text(poster.getContentView()));

        // The stream from album() is taken before the tap and must hold bytes afterwards, showing
        // the poster image was written.
        ByteArrayOutputStream saved = album();
        poster.getContentView().findViewById(R.id.class_post_text_id).performClick();
        assertEquals("保存图片成功", toast());
        assertFalse(poster.isShowing());
        assertTrue(saved.size() > 0);
    }

    @Test
    public void reportSharesToWeChatAndShowsItsImages() {
        loggedIn();
        LearnWebActivity report = openReport(R.id.lesson_before);
        // With this open id set, sharing to WeChat friends ends in the 分享成功 toast.
        UMShareAPI.setStandInWeixinOpenId("o-parent-wx");
        report.findViewById(R.id.right_rel_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechatFriendsLayId).performClick();
        waitFor(() -> "分享成功".equals(toast()));

        LearnWebActivity.JsObject page = (LearnWebActivity.JsObject)
                shadowOf((WebView) report.findViewById(R.id.webView)).getJavascriptInterface("android");
        // imgUrl holds several URLs joined by commas, and each becomes one page of the image
        // viewer.
        page.ShowImage("{\"imgUrl\":\"" + server.url() + "/ow/campus/c1.png," + server.url() + "/ow/ads/ad1.png\"}");
        BannerActivity viewer = next(report, BannerActivity.class);
        ViewGroup banner = viewer.findViewById(R.id.banner_ac);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // The counter reads the current page, counted from 1, over the page count.
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tv_select)).getText().toString());
        pager.setCurrentItem(1);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_select)).getText().toString());
        viewer.findViewById(R.id.back).performClick();
        assertTrue(viewer.isFinishing());
    }

    /** The days of the month on which the stand-in holds lessons, read through the app's Api. */
    private static Set<Integer> lessonDays(Calendar month) {
        Set<Integer> days = new HashSet<>();
        // The month is sent zero-padded, so March (MONTH 2) becomes 03.
        for (LessonDetailBean d : MResponseManager.obtainRetrofit(Api.class).getLessonList(SPUtils.getSPUtils().getToken(),
                String.valueOf(month.get(Calendar.YEAR)), String.format("%02d", month.get(Calendar.MONTH) + 1))
                .blockingFirst().data.lessonDetailList) {
            // substring(8) keeps the text from index 8, which for a yyyy-MM-dd date is the day, so
            // 07 parses to 7.
            days.add(Integer.parseInt(d.lessonDate.substring(8)));
        }
        return days;
    }

    @Test
    public void steppingTwoMonthsQuicklyMarksOnlyTheShownMonthsLessons() {
        loggedIn();
        HomeActivity home = openLessonTab();
        Calendar skipped = day(0);
        skipped.set(Calendar.DAY_OF_MONTH, 1);
        skipped.add(Calendar.MONTH, 1);
        Calendar shown = (Calendar) skipped.clone();
        shown.add(Calendar.MONTH, 1);
        Set<Integer> lessonDays = lessonDays(shown);

        // the second tap comes before the first month's lessons are answered
        home.findViewById(R.id.next_lay_month).performClick();
        home.findViewById(R.id.next_lay_month).performClick();
        // settle() lets both answers arrive, so a late answer for the skipped month would show up
        // here as wrong dots.
        settle();
        assertEquals(title(shown), month(home));
        for (int d = 1; d <= shown.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            Calendar c = (Calendar) shown.clone();
            c.set(Calendar.DAY_OF_MONTH, d);
            // Every day of the shown month must have a dot exactly when the Api lists a lesson on
            // it; the message names the failing day.
            assertEquals(title(c) + d + "日", lessonDays.contains(d), hasDot(home, c));
        }
    }
}
