package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class DiagnosisTest extends AppTest {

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
        waitFor(() -> "40分钟 | 20题".contentEquals(info.getText()));
        assertEquals("初二数学入学诊断", ((TextView) paper.findViewById(R.id.class_text_id)).getText().toString());
        paper.findViewById(R.id.start_diagnosis_but_id).performClick();
        DiagnosisDetailActivity exam = next(paper, DiagnosisDetailActivity.class);
        assertEquals("pp1", exam.getIntent().getStringExtra("paperNo"));
        return exam;
    }

    @Test
    public void diagnosisResultsLeadToSignUpOrRecommendedClasses() {
        loggedIn();
        DiagnosisDetailActivity exam = exam();
        exam.h5SubmitBack("{\"total\":20,\"doQues\":18}");
        assertEquals("共20题，已答18题", ((TextView) popup().getContentView().findViewById(R.id.phone_text)).getText().toString());
        popup().getContentView().findViewById(R.id.confirm).performClick();
        exam.h5Submit();
        EvaluaResultsActivity results = next(exam, EvaluaResultsActivity.class);
        assertEquals("初二数学入学诊断", results.getIntent().getStringExtra("title"));

        results.h5SignUp();
        @SuppressWarnings("unchecked")
        List<ShoppingCartBean> list = (List<ShoppingCartBean>) started(results, ConfirmOrderActivity.class).getSerializableExtra("shoppingCartList");
        assertEquals("k6", list.get(0).classId);

        results.h5RecommendMore("{\"score\":\"70\"}");
        RecommendClassActivity recommend = next(results, RecommendClassActivity.class);
        RecyclerView rows = recommend.findViewById(R.id.rv_homePageId);
        waitFor(() -> text(rows).contains("初二数学培优班"));
        assertTrue(!text(rows).contains("初二数学尖子班"));
        // 培优班: weekly from 7 days ahead, 6 lessons
        String dates = ((TextView) row(rows, 0).findViewById(R.id.dateTimeId)).getText().toString();
        assertTrue(dates, dates.startsWith(day(7) + "～" + day(42) + " · 6课次"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("k5", started(recommend, ClassDetailsActivity.class).getStringExtra("Id"));
    }

    static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("MM.dd"));
    }

    @Test
    public void startWithoutAPaperSaysThereAreNoQuestions() {
        loggedIn();
        // 培优班 has no paper: the stand-in answers no data
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnosisActivity.class).putExtra("classId", "k5");
        DiagnosisActivity paper = Robolectric.buildActivity(DiagnosisActivity.class, intent).setup().get();
        waitFor(() -> "请到校区参加入学诊断哦~".equals(String.valueOf(toast()).trim()));
        paper.findViewById(R.id.start_diagnosis_but_id).performClick();
        assertTrue(popup().isShowing());
        assertEquals("暂无试题，请联系管理员", ((TextView) popup().getContentView().findViewById(R.id.phone_text)).getText().toString());
        assertTrue(shadowOf(paper).getNextStartedActivity() == null);
    }
}
