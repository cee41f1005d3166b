/*
 * Covers the entrance diagnosis flow. It goes from a class that needs a diagnosis, through the
 * paper page, to the exam web page, then through the calls that page makes into the exam and
 * result screens, the recommended classes, and the case with no paper. exam() stores the campus,
 * grade, term and class in SPUtils before opening the detail, then follows each screen started in
 * turn. Page calls are made directly on the activity, or through fromPage() on a separate thread
 * as the web view bridge would make them. popup() reads the latest popup to check the prompts
 * those calls raise.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;
import com.lordenor.parentend.ui.home.activity.ConfirmOrderActivity;
import com.lordenor.parentend.ui.home.activity.DiagnosisActivity;
import com.lordenor.parentend.ui.home.activity.DiagnosisDetailActivity;
import com.lordenor.parentend.ui.home.activity.EvaluaResultsActivity;
import com.lordenor.parentend.ui.home.activity.RecommendClassActivity;
import com.lordenor.parentend.ui.home.activity.SelectCampusActivity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class DiagnosisTest extends AppTest {

    /**
     * Callers check isShowing themselves where it matters.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** From the class detail through the paper to the exam page. */
    static DiagnosisDetailActivity exam() {
        // the class was picked in the home list, which stores its campus, grade, terms and id
        SPUtils.getSPUtils().setCampusId("c1");
        SPUtils.getSPUtils().setGradeId("g8");
        SPUtils.getSPUtils().setSeasonIds("t3");
        SPUtils.getSPUtils().setClassId("k6");
        ClassDetailsActivity detail = ClassDetailTest.detail("k6");
        detail.findViewById(R.id.diagnosis_sign_up_text_id).performClick();
        DiagnosisActivity paper = next(detail, DiagnosisActivity.class);
        TextView info = paper.findViewById(R.id.minute_number_text_id);
        // The paper info arrives asynchronously, and its minutes and question count show together
        // once loaded.
        waitFor(() -> "40分钟 | 20题".contentEquals(info.getText()));
        assertEquals("初二数学入学诊断", ((TextView) paper.findViewById(R.id.class_text_id)).getText().toString());
        paper.findViewById(R.id.start_diagnosis_but_id).performClick();
        DiagnosisDetailActivity exam = next(paper, DiagnosisDetailActivity.class);
        // The exam screen gets the paper number pp1 from the paper page.
        assertEquals("pp1", exam.getIntent().getStringExtra("paperNo"));
        return exam;
    }

    @Test
    public void diagnosisResultsLeadToSignUpOrRecommendedClasses() {
        loggedIn();
        DiagnosisDetailActivity exam = exam();
        // The submit-back call takes JSON with the question total and the answered count. Here 20
        // and 18 become 共20题，已答18题 in the prompt.
        exam.h5SubmitBack("{\"total\":20,\"doQues\":18}");
        assertEquals("共20题，已答18题", ((TextView) popup().getContentView().findViewById(R.id.phone_text)).getText().toString());
        popup().getContentView().findViewById(R.id.confirm).performClick();
        // After the prompt is confirmed, h5Submit moves on to the results screen, which keeps the
        // paper's title.
        exam.h5Submit();
        EvaluaResultsActivity results = next(exam, EvaluaResultsActivity.class);
        assertEquals("初二数学入学诊断", results.getIntent().getStringExtra("title"));

        // Signing up from the results puts the diagnosed class k6 into the confirm screen's cart
        // list.
        results.h5SignUp();
        @SuppressWarnings("unchecked")
        List<ShoppingCartBean> list = (List<ShoppingCartBean>) started(results, ConfirmOrderActivity.class).getSerializableExtra("shoppingCartList");
        assertEquals("k6", list.get(0).classId);

        // A score of 70 lists the 培优班 but not the 尖子班.
        results.h5RecommendMore("{\"score\":\"70\"}");
        RecommendClassActivity recommend = next(results, RecommendClassActivity.class);
        RecyclerView rows = recommend.findViewById(R.id.rv_homePageId);
        waitFor(() -> text(rows).contains("初二数学培优班"));
        assertTrue(!text(rows).contains("初二数学尖子班"));
        // 培优班: weekly from 7 days ahead, 6 lessons
        String dates = ((TextView) row(rows, 0).findViewById(R.id.dateTimeId)).getText().toString();
        // Lessons are weekly, starting 7 days ahead. Six lessons span five weeks, so the last
        // falls on day 7 + 35 = 42. day() formats both dates as MM.dd.
        assertTrue(dates, dates.startsWith(day(7) + "～" + day(42) + " · 6课次"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("k5", started(recommend, ClassDetailsActivity.class).getStringExtra("Id"));
    }

    /** The page calls the app from the web view's own bridge thread. */
    static void fromPage(Runnable call) throws InterruptedException {
        // The failure is kept in an array because the lambda can only capture effectively final
        // locals.
        Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        bridge.start();
        // join() waits for the call to end. Any throwable from the thread is then rethrown here so
        // the test fails, and settle() runs what the call posted to the main thread.
        bridge.join();
        if (failed[0] != null) throw new AssertionError(failed[0]);
        settle();
    }

    @Test
    public void submitPromptsShowWhenThePageAsksFromItsBridgeThread() throws InterruptedException {
        loggedIn();
        DiagnosisDetailActivity exam = exam();
        fromPage(() -> exam.h5SubmitBack("{\"total\":20,\"doQues\":18}"));
        assertEquals("共20题，已答18题", ((TextView) popup().getContentView().findViewById(R.id.phone_text)).getText().toString());
        popup().getContentView().findViewById(R.id.cancel).performClick();
        // Calling stopSubmit and then h5Submit raises the time-up prompt instead of the
        // answered-count one.
        fromPage(exam::stopSubmit);
        fromPage(exam::h5Submit);
        assertTrue(popup().isShowing());
        assertEquals("考试时间结束，请交卷", ((TextView) popup().getContentView().findViewById(R.id.phone_text)).getText().toString());
    }

    @Test
    public void onlyTheBackKeyStepsThePaperBack() {
        loggedIn();
        DiagnosisDetailActivity exam = exam();
        WebView page = exam.findViewById(R.id.question_web_id);
        // With a page history to go back to, only KEYCODE_BACK is consumed and calls goBack. Other
        // keys return false and leave the page alone.
        shadowOf(page).setCanGoBack(true);
        assertFalse(exam.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(0, shadowOf(page).getGoBackInvocations());
        assertTrue(exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
    }

    static RecommendClassActivity recommend() {
        // The extras carry a score, a paper and a class, as the results page passes them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendClassActivity.class)
                .putExtra("score", "70").putExtra("paperId", "pp1").putExtra("classId", "k6");
        RecommendClassActivity recommend = Robolectric.buildActivity(RecommendClassActivity.class, intent).setup().get();
        // settle() lets the first load run before the caller checks.
        settle();
        return recommend;
    }

    @Test
    public void recommendedClassesPlaceholderRefreshesAndPicksACampus() {
        loggedIn();
        SPUtils.getSPUtils().setCampusId("c1");
        SPUtils.getSPUtils().setGradeId("g8");
        SPUtils.getSPUtils().setSeasonIds("t3");
        // Opening offline leaves the list unfilled. After reconnecting, the refresh area reloads
        // it.
        NetworkInfo network = offline();
        RecommendClassActivity recommend = recommend();
        online(network);
        recommend.findViewById(R.id.selectCampusLayId).performClick();
        RecyclerView rows = recommend.findViewById(R.id.rv_homePageId);
        waitFor(() -> text(rows).contains("初二数学培优班"));

        // With an empty campus id, the list shows a row asking the user to pick a campus, and its
        // link opens the campus picker.
        SPUtils.getSPUtils().setCampusId("");
        RecommendClassActivity noCampus = recommend();
        waitFor(() -> text(noCampus.findViewById(R.id.rv_homePageId)).contains("选择校区"));
        noCampus.findViewById(R.id.selectCampusTextId).performClick();
        started(noCampus, SelectCampusActivity.class);
    }

    static String day(int fromToday) {
        // Uses the current date, so expected dates follow the day the test runs. For example,
        // day(7) is the month and day one week from today.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("MM.dd"));
    }

    @Test
    public void startWithoutAPaperSaysThereAreNoQuestions() {
        loggedIn();
        // 培优班 has no paper: the stand-in answers no data
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnosisActivity.class).putExtra("classId", "k5");
        DiagnosisActivity paper = Robolectric.buildActivity(DiagnosisActivity.class, intent).setup().get();
        // String.valueOf turns a missing toast into the text null, so the wait keeps polling
        // instead of failing. trim drops the padding.
        waitFor(() -> "请到校区参加入学诊断哦~".equals(String.valueOf(toast()).trim()));
        paper.findViewById(R.id.start_diagnosis_but_id).performClick();
        // Starting without a paper shows the no-questions prompt and starts no screen.
        assertTrue(popup().isShowing());
        assertEquals("暂无试题，请联系管理员", ((TextView) popup().getContentView().findViewById(R.id.phone_text)).getText().toString());
        assertTrue(shadowOf(paper).getNextStartedActivity() == null);
    }
}
