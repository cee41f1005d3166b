/*
 * Checks edge rules of the lesson tab. Month steps must cross year boundaries both ways with
 * correct titles and day cells. A rejected token, on either the lesson state screen or the Home
 * calendar, must send the parent to the login code screen and finish the current screen. The
 * mid-lesson report must load its own page, and the poster it builds must take the paper's name.
 * Sharing to WeChat must warn when WeChat is absent.
 */
package com.lordenor.parentend.ui.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.lesson.activity.ClassStateActivity;
import com.lordenor.parentend.ui.lesson.activity.LearnWebActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Calendar;

public class LessonRulesTest extends LessonTestBase {

    @Test
    public void monthStepsWrapAcrossTheYear() {
        loggedIn();
        HomeActivity home = openLessonTab();
        int year = day(0).get(Calendar.YEAR);
        // The loop runs MONTH+1 times because MONTH counts from 0; in March (2) that is three
        // steps back, to December of last year.
        for (int i = day(0).get(Calendar.MONTH); i >= 0; i--) {
            step(home, false);
        }
        Calendar december = day(0);
        december.set(year - 1, Calendar.DECEMBER, 31);
        assertEquals((year - 1) + "年12月", month(home));
        // cell asserts the slot's day number, so this checks that December 31 sits where a
        // Sunday-first grid puts it.
        cell(home, december);

        step(home, true);
        Calendar january = day(0);
        january.set(year, Calendar.JANUARY, 1);
        assertEquals(year + "年1月", month(home));
        cell(home, january);
    }

    @Test
    public void expiredSessionOnLessonScreensGoesBackToLogin() {
        loggedIn();
        HomeActivity home = openLessonTab();
        // The token is swapped only after the tab has loaded, so just the requests that follow
        // carry it.
        SPUtils.getSPUtils().setToken("expired-token");
        ClassStateActivity state = openLesson(home, "五年级数学思维班");
        started(state, CodeActivity.class);
        waitFor(state::isFinishing);

        // Home reacts the same way when its next month request is rejected.
        home.findViewById(R.id.next_lay_month).performClick();
        started(home, CodeActivity.class);
        waitFor(home::isFinishing);
    }

    @Test
    public void midLessonReportTakesThePapersNameAndShareNeedsWeChat() {
        loggedIn();
        LearnWebActivity report = openReport(R.id.lesson_input);
        assertEquals("五年级英语直播班课中测学情报告", ((TextView) report.findViewById(R.id.title)).getText().toString());
        WebView view = report.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(view);
        assertEquals(server.url() + "/hybridAPP/html/personMiddle.html", web.getLastLoadedUrl());

        // The interface registered as android is called directly, playing the page's part in
        // sending the test results.
        LearnWebActivity.JsObject page = (LearnWebActivity.JsObject) web.getJavascriptInterface("android");
        page.callShareiOSBack("{\"textCount\":\"6\",\"rightCount\":\"5\",\"score\":\"88\",\"accuracy\":\"83%\","
                + "\"campusName\":\"浦东校区\",\"paperName\":\"第二讲随堂测\"}");
        report.findViewById(R.id.right_rel_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.classPostLayId).performClick();
        PopupWindow poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The poster takes the paper's name from the callback, not the lesson title.
        assertEquals("第二讲随堂测", ((TextView) poster.getContentView().findViewById(R.id.class_name_text_id)).getText().toString());
        poster.getContentView().findViewById(R.id.review_card_lay_id).performClick();

        // no WeChat on this phone
        report.findViewById(R.id.right_rel_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechatFriendsLayId).performClick();
        waitFor(() -> String.valueOf(toast()).contains("您还未安装微信，请安装微信"));
    }
}
