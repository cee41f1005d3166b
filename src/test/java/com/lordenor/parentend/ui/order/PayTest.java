/*
 * Covers paying for a waiting order or cancelling it. popup returns the content of the
 * confirmation popup that is showing, and waitPay opens WaitPayActivity and waits until its
 * countdown shows. The tests cancel an order and find it cancelled in the list, send an unsigned
 * order to contract signing and a signed one to the cashier desk, and let WeChat report a payment
 * that was not made. They also turn a pending result into success once the server marks the order
 * paid, and check that a pay tap before the order has loaded only loads it.
 */
package com.lordenor.parentend.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.SignContractActivity;
import com.lordenor.parentend.ui.order.activity.DeskActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.PayResultActivity;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class PayTest extends AppTest {

    /** The confirmation popup the screen shows last. */
    static View popup() {
        // A one-slot array carries the window out of the lambda, since a lambda cannot assign to a
        // local variable of the enclosing method.
        PopupWindow[] window = new PopupWindow[1];
        // The latest popup must be showing and hold a confirm view; an older, dismissed or
        // unrelated popup keeps the wait going.
        waitFor(() -> (window[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && window[0].isShowing() && window[0].getContentView().findViewById(R.id.confirm) != null);
        return window[0].getContentView();
    }

    static WaitPayActivity waitPay(String mainId) {
        WaitPayActivity screen = Robolectric.buildActivity(WaitPayActivity.class,
                new Intent().putExtra("id", mainId)).setup().get();
        // The countdown becomes visible once the order detail is on screen, and settle then lets
        // the remaining calls finish.
        waitFor(() -> ((View) screen.findViewById(R.id.detail_count_down_time)).getVisibility() == View.VISIBLE);
        settle();
        return screen;
    }

    @Test
    public void cancelFromWaitPayShowsCancelledInList() {
        loggedIn();
        WaitPayActivity screen = waitPay("o3");
        screen.findViewById(R.id.cancel_order).performClick();
        // Confirming returns to the order list with a success toast; a fresh list then shows o3 as
        // cancelled with main status 2.
        popup().findViewById(R.id.confirm).performClick();
        started(screen, OrderActivity.class);
        assertEquals("取消成功", toast().trim());
        OrderActivity list = OrderListTest.orderList();
        assertTrue(text(OrderListTest.row(list, "o3")).contains("已取消"));
        assertEquals(2, order("o3").mainStatus);
    }

    @Test
    public void waitPayShowsOrderAndPaysOrSignsFirst() {
        loggedIn();
        WaitPayActivity unsigned = waitPay("o1");
        String shown = text(unsigned.getWindow().getDecorView());
        assertTrue(shown.contains("等待您支付订单"));
        assertTrue(shown.contains("DD20260001"));
        assertTrue(shown.contains("李明"));
        // o1 still has an unsigned sub-order, so paying starts contract signing with only that
        // one, o1-2, in the detailList extra; the unchecked cast assumes the extra is a List of
        // SubOrderBean.
        unsigned.findViewById(R.id.pay_order).performClick();
        Intent sign = started(unsigned, SignContractActivity.class);
        List<SubOrderBean> toSign = (List<SubOrderBean>) sign.getSerializableExtra("detailList");
        assertEquals(1, toSign.size());
        assertEquals("o1-2", toSign.get(0).subOrderId);

        WaitPayActivity signed = waitPay("o2");
        // o2 is fully signed, so paying opens the cashier desk with its main id.
        signed.findViewById(R.id.pay_order).performClick();
        Intent desk = started(signed, DeskActivity.class);
        assertEquals("o2", desk.getStringExtra("mainId"));
    }

    @Test
    public void weChatPayThatWeChatDoesNotCompleteShowsFailure() {
        loggedIn();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ActivityController<DeskActivity> controller = Robolectric.buildActivity(DeskActivity.class,
                new Intent().putExtra("mainId", "o2").putExtra("price", "1800.00")).setup();
        DeskActivity desk = controller.get();
        waitFor(() -> ((View) desk.findViewById(R.id.weChat_rel_id)).getVisibility() == View.VISIBLE);
        // every call of the opening screen answered, so none resets the channel chosen below
        settle();
        // Both channel rows show for o2, so the WeChat tap picks one of two.
        assertEquals(View.VISIBLE, desk.findViewById(R.id.zfb_rel_id).getVisibility());
        desk.findViewById(R.id.weChat_rel_id).performClick();
        desk.findViewById(R.id.desk_pay).performClick();
        // The pay request reaches the server, which records payType 2 for the WeChat channel.
        waitFor(() -> "2".equals(order("o2").payType));

        // WeChat answers its pay entry that the payment was not made
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // ERR_USER_CANCEL is the WeChat SDK's code for a payment the user backed out of, and the
        // entry screen must finish after handling it.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // Pausing and resuming the desk, as when WeChat hands control back, moves it on to the
        // result page, which shows failure while o2 keeps main status 1.
        controller.pause().resume();
        PayResultActivity result = next(desk, PayResultActivity.class);
        waitFor(() -> text(result.getWindow().getDecorView()).contains("支付失败"));
        assertEquals(1, order("o2").mainStatus);
    }

    @Test
    public void payResultTurnsToSuccessOncePaid() {
        loggedIn();
        ActivityController<PayResultActivity> controller = Robolectric.buildActivity(PayResultActivity.class,
                new Intent().putExtra("state", "2").putExtra("mainId", "o4").putExtra("text", "支付等待中")).setup();
        PayResultActivity result = controller.get();
        assertTrue(text(result.getWindow().getDecorView()).contains("等待中"));
        // markPaid must report a change here; the next resume loads the order again and the page
        // turns to success.
        assertTrue(server.markPaid("o4"));
        controller.pause().resume();
        waitFor(() -> text(result.getWindow().getDecorView()).contains("支付成功"));
        // The back button on a paid result opens the paid order screen for o4.
        result.findViewById(R.id.result_back).performClick();
        assertEquals("o4", started(result, PaidActivity.class).getStringExtra("id"));
    }

    @Test
    public void payTappedBeforeTheOrderIsFetchedFetchesItFirst() {
        loggedIn();
        // the screen is up but the order's detail has not been answered yet
        WaitPayActivity screen = Robolectric.buildActivity(WaitPayActivity.class,
                new Intent().putExtra("id", "o2")).create().start().resume().get();
        // The screen is built with create, start and resume only, without setup or any wait, so
        // this tap lands before the order detail has arrived.
        screen.findViewById(R.id.pay_order).performClick();
        waitFor(() -> ((View) screen.findViewById(R.id.detail_count_down_time)).getVisibility() == View.VISIBLE);
        // The early tap only loads the order: no screen starts and the activity stays open, and a
        // second tap then opens the desk while o2 is still unpaid with status 1.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.pay_order).performClick();
        assertEquals("o2", started(screen, DeskActivity.class).getStringExtra("mainId"));
        assertEquals(1, order("o2").mainStatus);
    }
}
