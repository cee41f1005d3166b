/*
 * Exercises the confirm-order screen reached from a class detail's sign-up. It covers choosing a
 * coupon and placing the order until the signing screen opens, a refused order that ends at the
 * order list, and skipping the coupon prompt twice. confirm() sets the student before the detail
 * opens, so the sign-up intent carries that student. It then builds the confirm screen from the
 * intent the detail started. Order placement polls, so the waits advance the main looper one
 * second per round until a screen start or a prompt appears, and the resulting orders are then
 * checked through the API.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.activity.ChooseCouponActivity;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;
import com.lordenor.parentend.ui.home.activity.ConfirmOrderActivity;
import com.lordenor.parentend.ui.home.activity.SignContractActivity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.ui.my.activity.CouponActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.entity.OrderBean;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.time.Duration;
import java.util.List;

public class ConfirmOrderTest extends AppTest {

    /** The "选择优惠券" row, shown once the student's fitting coupons have come. */
    static View couponRow(ConfirmOrderActivity a) {
        // Only the first row of the order list is checked, and its coupon link shows once the
        // coupons have loaded.
        waitFor(() -> row(a.findViewById(R.id.rv_confirmOrderReyId), 0).findViewById(R.id.choose_coupon_text_id).getVisibility() == View.VISIBLE);
        // The row is looked up again after the wait, because the lookup inside the lambda is not
        // kept.
        return row(a.findViewById(R.id.rv_confirmOrderReyId), 0).findViewById(R.id.choose_coupon_text_id);
    }

    static String total(ConfirmOrderActivity a) {
        return ((TextView) a.findViewById(R.id.total_price_text_id)).getText().toString();
    }

    /** The confirm-order screen for one class, opened from the class detail's sign-up. */
    static ActivityController<ConfirmOrderActivity> confirm(String studentId, String classId) {
        SPUtils.getSPUtils().setStudentId(studentId);
        ClassDetailsActivity detail = ClassDetailTest.detail(classId);
        detail.findViewById(R.id.sign_up_but_id).performClick();
        // started() reads the intent the detail launched, so the confirm screen gets exactly the
        // extras the sign-up built.
        return Robolectric.buildActivity(ConfirmOrderActivity.class, started(detail, ConfirmOrderActivity.class)).setup();
    }

    @Test
    public void pickCouponThenPlaceOrderOpensSigning() {
        loggedIn();
        ActivityController<ConfirmOrderActivity> controller = confirm("s2", "k5");
        ConfirmOrderActivity a = controller.get();
        // The student name showing means the screen has loaded student s2's data.
        waitFor(() -> "李娜".contentEquals(((TextView) a.findViewById(R.id.confirmOrder_stu_tv)).getText()));
        // Before any coupon, the total reads ¥ 1,100.00, with a thousands comma and two decimals.
        assertEquals("¥ 1,100.00", total(a));

        couponRow(a).performClick();
        ChooseCouponActivity choose = next(a, ChooseCouponActivity.class);
        waitFor(() -> text(choose.findViewById(R.id.rv_chooseCouponReyId)).contains("数学专项券"));
        row(choose.findViewById(R.id.rv_chooseCouponReyId), 0).findViewById(R.id.detailed_des_text_id).performClick();
        // The detail link of the first coupon opens the coupon screen and passes the coupon's name
        // in the name extra.
        assertEquals("数学专项券", started(choose, CouponActivity.class).getStringExtra("name"));
        RecyclerView coupons = choose.findViewById(R.id.rv_chooseCouponReyId);
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent back = started(choose, ConfirmOrderActivity.class);
        // The chosen coupon comes back as a new intent to the same confirm screen, so newIntent
        // delivers it instead of building a second activity.
        controller.newIntent(back);
        // the stand-in's share of the coupon replaces the screen's own estimate
        waitFor(() -> "¥ 150.00".contentEquals(((TextView) a.findViewById(R.id.detail_discount_price)).getText()));
        // After the coupon, the total shows ¥ 1,050.00.
        assertEquals("¥ 1,050.00", total(a));

        a.findViewById(R.id.place_order_id).performClick();
        Intent[] signing = new Intent[1];
        // Each round idles the main looper for one second so delayed polls run. It stops once a
        // started activity is recorded in signing[0].
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (signing[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        assertEquals(SignContractActivity.class.getName(), signing[0].getComponent().getClassName());
        // order() looks up the new order by the id passed to the signing screen. Its main status
        // is 1 and its total of 1050.00 matches the amount passed on.
        OrderBean order = order(signing[0].getStringExtra("id"));
        assertEquals(1, order.mainStatus);
        assertEquals("1050.00", order.totalAmount);
        assertEquals("1050.00", signing[0].getStringExtra("payTotalPrice"));
        @SuppressWarnings("unchecked")
        List<SubOrderBean> rows = (List<SubOrderBean>) signing[0].getSerializableExtra("detailList");
        assertEquals("k5", rows.get(0).classId);
        // The first sub-order is for k5 with hasSign 0, and the confirm screen finishes after
        // handing over.
        assertEquals(0, rows.get(0).hasSign);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noOrderAfterThePollsLeadsToOrders() {
        loggedIn();
        SPUtils.getSPUtils().setStudentId("s2");
        // the full class: the order request is taken but no order is made for it
        List<ShoppingCartBean> list = ClassDetailTest.detail("k2").reternToShoppingCartList();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("shoppingCartList", (Serializable) list);
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        waitFor(() -> "李娜".contentEquals(((TextView) a.findViewById(R.id.confirmOrder_stu_tv)).getText()));
        a.findViewById(R.id.place_order_id).performClick();
        PopupWindow[] prompt = new PopupWindow[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The assignment sits inside the condition so the popup found in the last round is
            // kept for the click.
            return p != null && p.isShowing() && text(p.getContentView()).contains("当前报名火爆") && (prompt[0] = p) != null;
        });
        // Confirming the busy prompt leads to the order list.
        prompt[0].getContentView().findViewById(R.id.confirm).performClick();
        started(a, OrderActivity.class);
    }

    @Test
    public void skippingTheCouponTwiceMakesOneOrder() {
        loggedIn();
        ConfirmOrderActivity a = confirm("s2", "k5").get();
        // Waiting for the coupon link makes sure the coupons are loaded, so placing the order
        // first asks about the unused coupon.
        couponRow(a);
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.place_order_id).performClick();
            PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(prompt.isShowing() && text(prompt.getContentView()).contains("您有优惠券未使用"));
            // Cancel on the prompt goes on without a coupon. settle() lets its order request
            // finish before the next round.
            prompt.getContentView().findViewById(R.id.cancel).performClick();
            settle();
        }
        int made = 0;
        for (OrderBean o : MResponseManager.obtainRetrofit(Api.class).getOrderList(SPUtils.getSPUtils().getToken()).blockingFirst().data.dataList) {
            // Only the first sub-order of each order is matched. Two rounds must leave a single
            // order for student s2 and class k5.
            if ("s2".equals(o.subOrderInfoList.get(0).studentId) && "k5".equals(o.subOrderInfoList.get(0).classId)) made++;
        }
        assertEquals(1, made);
    }
}
