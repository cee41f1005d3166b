/*
 * Checks rules the order screens keep against the test server. A timed-out order can be neither
 * cancelled nor paid, and a campus can leave out a pay channel on the cashier desk. A refund needs
 * payee details and must wait until attendance is confirmed, and an evaluation needs stars before
 * it is sent, with low course stars offering customer service. desk opens the cashier for an order
 * and waits until it has loaded.
 */
package com.lordenor.parentend.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.login.activity.HtmlActivity;
import com.lordenor.parentend.ui.order.activity.ApplyRefundActivity;
import com.lordenor.parentend.ui.order.activity.DeskActivity;
import com.lordenor.parentend.ui.order.activity.EvaluateActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.PayResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class OrderRulesTest extends AppTest {

    static DeskActivity desk(String mainId) {
        // The price extra is always 1800.00; these tests look only at the channel rows and toasts,
        // not at the amount.
        DeskActivity desk = Robolectric.buildActivity(DeskActivity.class,
                new Intent().putExtra("mainId", mainId).putExtra("price", "1800.00")).setup().get();
        // Waiting for the WeChat row and then settling lets the desk's opening calls answer, so a
        // later tap is not undone by a late reply.
        waitFor(() -> ((View) desk.findViewById(R.id.weChat_rel_id)).getVisibility() == View.VISIBLE);
        settle();
        return desk;
    }

    @Test
    public void timedOutOrderCanNeitherBeCancelledNorPaid() {
        OrderActivity list = OrderListTest.orderList();
        // After the cancel is confirmed on o5, the result page says the payment timed out and the
        // order keeps main status 1, whereas a cancel that succeeds in PayTest gives 2.
        OrderListTest.row(list, "o5").findViewById(R.id.order_cancle_button).performClick();
        PayTest.popup().findViewById(R.id.confirm).performClick();
        PayResultActivity result = next(list, PayResultActivity.class);
        assertTrue(text(result.getWindow().getDecorView()).contains("支付超时"));
        assertEquals(1, order("o5").mainStatus);

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering the com.tencent.mm package with the shadow package manager makes WeChat look
        // installed, while the other channel's app is never registered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        DeskActivity desk = desk("o5");
        // Alipay is offered but not installed on this phone
        desk.findViewById(R.id.desk_pay).performClick();
        assertEquals("未安装支付宝", toast().trim());
        // Only after WeChat is chosen does the pay tap reach the server, which refuses the
        // timed-out order; payType staying null shows no channel was recorded.
        desk.findViewById(R.id.weChat_rel_id).performClick();
        desk.findViewById(R.id.desk_pay).performClick();
        waitFor(() -> "订单已超时，请重新下单".equals(String.valueOf(toast()).trim()));
        assertNull(order("o5").payType);
    }

    @Test
    public void campusWithoutAlipayOffersOnlyWeChat() {
        loggedIn();
        DeskActivity desk = desk("o4");
        // The wait allows the row to start out visible and be hidden once the desk's data for o4
        // arrives.
        waitFor(() -> desk.findViewById(R.id.zfb_rel_id).getVisibility() == View.GONE);
    }

    @Test
    public void refundNeedsBankDetailsAndConfirmedLessons() {
        loggedIn();
        // The extras name class k1, student s1, sub-order o6-1, refund type 1 and a refundable
        // amount of 2160.00.
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, new Intent()
                .putExtra("classId", "k1").putExtra("studentId", "s1").putExtra("orderDetailNum", "o6-1")
                .putExtra("refundTypeFlag", "1").putExtra("canRefundAmount", "2160.00")).setup().get();
        View head = row(apply.findViewById(R.id.appleRefundReyId), 0);
        // The head row counts as loaded once text follows the remaining-lessons label.
        waitFor(() -> !text(head).endsWith("剩余课次：\n"));
        // Row 4 submits; with the payee name left empty it only toasts, starts no screen and
        // leaves o6's first sub-order with showRefundFlag 0.
        row(apply.findViewById(R.id.appleRefundReyId), 4).performClick();
        assertEquals("请输入收款人姓名", toast().trim());
        assertTrue(shadowOf(apply).getNextStartedActivity() == null);
        assertEquals(0, order("o6").subOrderInfoList.get(0).showRefundFlag);

        // a held lesson of 李娜's class still awaits the teacher's attendance
        server.markPaid("o4");
        PaidActivity paid = PaidOrderTest.paid("o4");
        row(paid.findViewById(R.id.detail_rv), 0).findViewById(R.id.refundButTextRelId).performClick();
        waitFor(() -> "存在未确认课次，请等待老师确认考勤后申请退款!".equals(String.valueOf(toast()).trim()));
    }

    @Test
    public void lowStarsOfferServiceAndStarsAreRequired() {
        loggedIn();
        // The screen opens straight on o6's second sub-order, with a new ArrayList of all its
        // sub-orders passed as the serializable extra.
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, new Intent()
                .putExtra("subOrderId", "o6-2").putExtra("studentId", "s1")
                .putExtra("SubOrders", new ArrayList<>(order("o6").subOrderInfoList))).setup().get();
        waitFor(() -> text(evaluate.getWindow().getDecorView()).contains("五年级英语直播班"));
        // Submitting checks the course stars first and then the teacher stars, each with its own
        // toast.
        evaluate.findViewById(R.id.evaluate_commit_btn).performClick();
        assertEquals("请对课程进行评分后才能提交哦～", toast().trim());
        EvaluateTest.star(evaluate.findViewById(R.id.evaluate_class_star), 2);
        evaluate.findViewById(R.id.evaluate_commit_btn).performClick();
        assertEquals("请对老师进行评分后才能提交哦～", toast().trim());
        // Two course stars show the service row and four hide it again, so the switch lies above 2
        // and no higher than 4.
        assertEquals(View.VISIBLE, evaluate.findViewById(R.id.evaluate_service).getVisibility());
        evaluate.findViewById(R.id.evaluate_service_tv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.service_online).performClick();
        // The online entry of the service popup opens the help page, and the test checks only the
        // page name in its url.
        Intent online = started(evaluate, HtmlActivity.class);
        assertTrue(online.getStringExtra("udeskUrl").contains("udesk.html"));
        EvaluateTest.star(evaluate.findViewById(R.id.evaluate_class_star), 4);
        assertEquals(View.GONE, evaluate.findViewById(R.id.evaluate_service).getVisibility());
        // No evaluation was accepted, so the second sub-order's canAssessFlag is still 0.
        assertEquals("0", order("o6").subOrderInfoList.get(1).canAssessFlag);
    }
}
