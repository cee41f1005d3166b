/*
 * Robolectric tests for the list screens reached from the parent's "my" area: coupons paged by
 * tab, messages, help articles and questionnaires. Each test logs in, builds the activity, waits
 * until its RecyclerView holds the row count the server's data gives, then clicks rows and checks
 * the screen, intent or toast that follows. The coupon helpers reach each ViewPager page through
 * the fragment tag that FragmentPagerAdapter uses, so a page that does not exist yet reads as -1
 * instead of throwing. unread() asks the server directly, so the message test checks the count the
 * server holds, not only what the screen shows.
 */
package com.lordenor.parentend.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.my.activity.CouponActivity;
import com.lordenor.parentend.ui.my.activity.CouponListActivity;
import com.lordenor.parentend.ui.my.activity.MessageListActivity;
import com.lordenor.parentend.ui.my.activity.NormalHtmlActivity;
import com.lordenor.parentend.ui.my.activity.QuestionnaireActivity;
import com.lordenor.parentend.ui.my.activity.UserHelpContentActivity;
import com.lordenor.parentend.ui.my.activity.UserHelpListActivity;
import com.lordenor.parentend.ui.my.entity.UnReadMessageNumBody;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyListsTest extends MyAreaTest {

    /**
     * Calls the unread-count endpoint synchronously: blockingFirst() waits for the first emission,
     * so the value reflects every request finished before the call.
     */
    private static int unread() {
        Object n = MResponseManager.obtainRetrofit(Api.class)
                .unreadLordenorMessageNum(SPUtils.getSPUtils().getToken(), new UnReadMessageNumBody()).blockingFirst().getData();
        // The data field is untyped, so it goes through Number; an integer or a floating value in
        // the parsed body both give the count.
        return ((Number) n).intValue();
    }

    private static RecyclerView couponTab(CouponListActivity coupons, int tab) {
        // The tag has the form "android:switcher:<pager id>:<position>"; a page the pager has not
        // created yet, or one whose view is gone, gives null here.
        Fragment page = coupons.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + tab);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    private static int coupons(CouponListActivity coupons, int tab) {
        RecyclerView list = couponTab(coupons, tab);
        // -1 for a missing page keeps a waitFor condition such as "== 1" false until the page
        // exists and its adapter is filled.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void couponTabsPageTheStudentsCouponsAndOpenDetails() {
        loggedIn();
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        // Tab 0 holds exactly one coupon for the logged-in student; clicking it must open its
        // detail screen.
        waitFor(() -> coupons(coupons, 0) == 1);
        row(couponTab(coupons, 0), 0).performClick();
        CouponActivity detail = next(coupons, CouponActivity.class);
        String shown = text(detail.getWindow().getDecorView());
        // Each part is one field of the detail screen: name, amount, threshold, campus, subject
        // limit and term; the message names the missing part and the whole screen text.
        for (String part : new String[]{"秋季满减券", "¥ 100.00", "满1000元可用", "徐汇校区", "指定学科（数学）", "秋季"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }

        ViewPager pages = coupons.findViewById(R.id.vp);
        // Selecting a tab makes the pager create that page's fragment, which then loads its own
        // list, so the wait below is needed.
        pages.setCurrentItem(1);
        waitFor(() -> coupons(coupons, 1) == 1);
        assertTrue(text(couponTab(coupons, 1)).contains("老生续报券"));
        // a coupon for no subject in particular reads "不限"
        row(couponTab(coupons, 1), 0).performClick();
        String any = text(next(coupons, CouponActivity.class).getWindow().getDecorView());
        // Both halves matter: "不限" must show and the subject-limit label of the first coupon must
        // not.
        assertTrue(any, any.contains("不限") && !any.contains("指定学科"));
        pages.setCurrentItem(2);
        waitFor(() -> coupons(coupons, 2) == 1);
        assertTrue(text(couponTab(coupons, 2)).contains("暑假体验券"));
    }

    @Test
    public void couponTabsWorkAgainAfterTheScreenIsRecreated() {
        loggedIn();
        ActivityController<CouponListActivity> screen = Robolectric.buildActivity(CouponListActivity.class).setup();
        waitFor(() -> coupons(screen.get(), 0) == 1);
        // recreate() replaces the activity, so screen.get() must be read again; the restored
        // fragments keep their tags and must still load when a tab is selected.
        screen.recreate();
        CouponListActivity coupons = screen.get();
        waitFor(() -> coupons(coupons, 0) == 1);
        ((ViewPager) coupons.findViewById(R.id.vp)).setCurrentItem(1);
        waitFor(() -> coupons(coupons, 1) == 1);
        assertTrue(text(couponTab(coupons, 1)).contains("老生续报券"));
    }

    @Test
    public void messagesAreReadOpenTheirScreenAndAreCleared() {
        loggedIn();
        // the list loads once the window has focus
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().windowFocusChanged(true).get();
        RecyclerView list = messages.findViewById(R.id.message_list_recycler_id);
        // Four messages, three of them unread on the server before any click.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(3, unread());

        row(list, 0).performClick();
        // The first message sends the user home with type "8".
        assertEquals("8", started(messages, HomeActivity.class).getStringExtra("type"));
        // Marking a message read happens in a request after the click, so the count is polled
        // instead of asserted at once.
        waitFor(() -> unread() == 2);
        row(list, 1).performClick();
        started(messages, CouponListActivity.class);
        // a questionnaire message without expirationTime opens its page
        row(list, 3).performClick();
        Intent page = started(messages, NormalHtmlActivity.class);
        // The link is built from the server address plus the questionnaire page and the message's
        // id.
        assertEquals(server.url() + "/hybridAPP/html/questionnaire.html?id=q3", page.getStringExtra("loadUrl"));

        // Clearing all messages empties the list, shows the empty view and leaves nothing unread
        // on the server.
        messages.findViewById(R.id.empty_message_lay_id).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.no_msg).getVisibility());
        assertEquals(0, unread());
    }

    @Test
    public void helpArticlesOpenWithTheirText() {
        loggedIn();
        UserHelpListActivity help = Robolectric.buildActivity(UserHelpListActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.help_list_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        row(list, 1).performClick();
        UserHelpContentActivity content = next(help, UserHelpContentActivity.class);
        WebView web = content.findViewById(R.id.help_content_web);
        // The article HTML arrives by request, so the test waits until the WebView has been given
        // data before reading it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("点击“申请退费”"));
    }

    @Test
    public void questionnairesOpenUnlessExpired() {
        loggedIn();
        QuestionnaireActivity questionnaires = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
        RecyclerView list = questionnaires.findViewById(R.id.questionnaire_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        row(list, 1).performClick();
        // An expired questionnaire only shows a toast; the null check below proves no screen was
        // started.
        assertEquals("问卷已过期", toast().trim());
        assertNull(shadowOf(questionnaires).getNextStartedActivity());

        row(list, 0).performClick();
        NormalHtmlActivity page = next(questionnaires, NormalHtmlActivity.class);
        // Unlike the message screen, this one is opened for real, so the URL is read from its
        // WebView instead of from the intent extra.
        assertEquals(server.url() + "/hybridAPP/html/questionnaire.html?id=q1",
                shadowOf((WebView) page.findViewById(R.id.normal_html_web)).getLastLoadedUrl());
        // one without expirationTime opens as well
        row(list, 2).performClick();
        assertTrue(started(questionnaires, NormalHtmlActivity.class).getStringExtra("loadUrl").endsWith("id=q3"));
    }
}
