/*
 * Follows two purchase paths against the server. Confirming an order offers both coupons, of which
 * the overdue one cannot be picked, and placing the order without one raises a prompt whose cancel
 * goes on to signing; a diagnosis exam submitted on time-up still leads its results page to a
 * confirm-order screen for the diagnosed class.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.ChooseCouponActivity;
import com.lordenor.parentend.ui.home.activity.ConfirmOrderActivity;
import com.lordenor.parentend.ui.home.activity.DiagnosisDetailActivity;
import com.lordenor.parentend.ui.home.activity.EvaluaResultsActivity;
import com.lordenor.parentend.ui.home.activity.SignContractActivity;
import com.lordenor.parentend.ui.home.entity.FitCouponBean;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

public class BuyRulesTest extends AppTest {

    @Test
    public void unusedCouponIsOfferedAndOrderGoesOnWithoutIt() {
        loggedIn();
        ConfirmOrderActivity a = ConfirmOrderTest.confirm("s1", "k5").get();
        // The student's name shows once the order screen has loaded its data.
        waitFor(() -> "李明".contentEquals(((TextView) a.findViewById(R.id.confirmOrder_stu_tv)).getText()));

        // the expired coupon is listed but cannot be picked
        ConfirmOrderTest.couponRow(a).performClick();
        Intent chooseIntent = started(a, ChooseCouponActivity.class);
        @SuppressWarnings("unchecked")
        List<FitCouponBean> offered = (List<FitCouponBean>) chooseIntent.getSerializableExtra("fitCouponBeanList");
        assertEquals(2, offered.size());
        assertEquals("秋季满减券", offered.get(0).name);
        assertEquals(1, offered.get(1).boolOverdue);
        ChooseCouponActivity choose = Robolectric.buildActivity(ChooseCouponActivity.class, chooseIntent).setup().get();
        RecyclerView coupons = choose.findViewById(R.id.rv_chooseCouponReyId);
        // row() serves only to wait for the list and bring position 1 into view; the view it finds
        // is not used.
        row(choose.findViewById(R.id.rv_chooseCouponReyId), 1).findViewById(R.id.detailed_des_text_id);
        coupons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNull(shadowOf(choose).getNextStartedActivity());

        a.findViewById(R.id.place_order_id).performClick();
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("您有优惠券未使用", ((TextView) prompt.getContentView().findViewById(R.id.layout_text)).getText().toString());
        // Cancel on this prompt means going on without the coupon rather than going back to pick
        // one.
        prompt.getContentView().findViewById(R.id.cancel).performClick();
        Intent[] signing = new Intent[1];
        waitFor(() -> {
            // Each poll also moves the main looper a full second, so work posted with a delay
            // after the cancel can run inside the ten-second wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (signing[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        assertEquals(SignContractActivity.class.getName(), signing[0].getComponent().getClassName());
        // Read back from the server by the order id the signing screen was given.
        assertEquals("1100.00", order(signing[0].getStringExtra("id")).totalAmount);
    }

    @Test
    public void timeUpSubmitStillSignsUpTheDiagnosedClass() {
        loggedIn();
        DiagnosisDetailActivity exam = DiagnosisTest.exam();
        // With stopSubmit() called first, h5Submit() raises the time-up prompt checked below
        // instead of submitting straight away.
        exam.stopSubmit();
        exam.h5Submit();
        View prompt = DiagnosisTest.popup().getContentView();
        assertEquals("考试时间结束，请交卷", ((TextView) prompt.findViewById(R.id.phone_text)).getText().toString());
        prompt.findViewById(R.id.confirm).performClick();
        EvaluaResultsActivity results = next(exam, EvaluaResultsActivity.class);
        results.h5SignUp();
        @SuppressWarnings("unchecked")
        List<ShoppingCartBean> list = (List<ShoppingCartBean>) started(results, ConfirmOrderActivity.class).getSerializableExtra("shoppingCartList");
        assertEquals("k6", list.get(0).classId);
    }
}
