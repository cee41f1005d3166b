package com.lordenor.parentend.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.order.activity.EvaluateActivity;
import com.lordenor.parentend.ui.order.activity.EvaluateSucessActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.entity.EvaluateCommitBody;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

public class EvaluateTest extends AppTest {

    /** Taps the n-th star (1-5) of a star bar. */
    static void star(View bar, int n) {
        ((ViewGroup) bar).getChildAt(n - 1).performClick();
    }

    @After
    public void noPictures() {
        System.clearProperty("standin.picker.dir");
    }

    @Test
    public void evaluationWithPhotosIsSubmitted() throws Exception {
        File photos = Files.createTempDirectory("photos").toFile();
        Files.write(new File(photos, "a.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        Files.write(new File(photos, "b.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 3, 4});
        System.setProperty("standin.picker.dir", photos.getPath());

        OrderActivity list = OrderListTest.orderList();
        View paid = OrderListTest.row(list, "o6");
        assertEquals(View.VISIBLE, paid.findViewById(R.id.evaluate_button).getVisibility());
        paid.findViewById(R.id.evaluate_button).performClick();
        EvaluateActivity evaluate = next(list, EvaluateActivity.class);
        waitFor(() -> text(evaluate.getWindow().getDecorView()).contains("五年级数学思维班"));
        star(evaluate.findViewById(R.id.evaluate_class_star), 5);
        assertTrue(text(evaluate.getWindow().getDecorView()).contains("非常满意"));
        for (int row = 0; row < 2; row++) {
            star(row(evaluate.findViewById(R.id.evaluate_teacher), row).findViewById(R.id.item_evaluate_teacher_star), 5);
            star(row(evaluate.findViewById(R.id.evaluate_campus), row).findViewById(R.id.item_evaluate_campus_star), 4);
        }
        row(evaluate.findViewById(R.id.evaluate_more_tag), 0).performClick();
        EditText input = evaluate.findViewById(R.id.evaluate_input_content);
        input.append("老师很耐心");
        assertEquals("讲解清晰,老师很耐心", input.getText().toString());

        row(evaluate.findViewById(R.id.evaluate_camera_ry), 0).findViewById(R.id.item_evaluate_camera_ll).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.album_select).performClick();
        waitFor(() -> text(row(evaluate.findViewById(R.id.evaluate_camera_ry), 2)).contains("还可添加4张"));

        evaluate.findViewById(R.id.evaluate_commit_btn).performClick();
        EvaluateSucessActivity done = next(evaluate, EvaluateSucessActivity.class);
        assertTrue(text(row(done.findViewById(R.id.evaluate_sucess_ry), 0)).contains("五年级英语直播班"));
        assertEquals("1", order("o6").subOrderInfoList.get(0).canAssessFlag);
        assertEquals("0", order("o6").canAssessFlag);
        // the photos sent with it are kept where their addresses point
        assertEquals("\u00FF\u00D8\u0001\u0002", PaidOrderTest.fetch(server.url() + "/ow/upload/1-a.jpg"));
        assertEquals("\u00FF\u00D8\u0003\u0004", PaidOrderTest.fetch(server.url() + "/ow/upload/2-b.jpg"));
    }

    @Test
    public void commitWhenTheFormWasRefusedSaysItFailedToLoad() {
        OrderActivity list = OrderListTest.orderList();
        View paid = OrderListTest.row(list, "o6");
        // meanwhile the order's first course is evaluated on another phone
        EvaluateCommitBody elsewhere = new EvaluateCommitBody();
        elsewhere.setOrderDetailId("o6-1");
        elsewhere.setStudentId("s1");
        elsewhere.setStarNum("5");
        MResponseManager.obtainRetrofit(Api.class).commitEvaluatePage(SPUtils.getSPUtils().getToken(), elsewhere).blockingFirst();

        paid.findViewById(R.id.evaluate_button).performClick();
        EvaluateActivity evaluate = next(list, EvaluateActivity.class);
        star(evaluate.findViewById(R.id.evaluate_class_star), 5);
        evaluate.findViewById(R.id.evaluate_commit_btn).performClick();
        assertEquals("评价信息加载失败，请稍后重试", toast().trim());
        assertFalse(evaluate.isFinishing());
    }
}
