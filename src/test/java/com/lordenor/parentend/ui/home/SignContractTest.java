/*
 * Checks contract signing for an unpaid order. Orders are placed through the Api, and the signing
 * list is opened with the extras the confirm screen passes. sign() walks one row through the whole
 * flow. It captures the contract screen's start-for-result request and builds that screen from it.
 * It then opens the signature pad, checks that an empty pad is refused, and draws a stroke. Last,
 * it relays the result back to the list by hand. After the final contract the list opens
 * DeskActivity. A campus without a template yields a toast. A second test signs an order belonging
 * to a child other than the stored one.
 */
package com.lordenor.parentend.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.activity.SignContractActivity;
import com.lordenor.parentend.ui.home.activity.TwoSingleContractActivity;
import com.lordenor.parentend.ui.home.entity.AddOrderBody;
import com.lordenor.parentend.ui.home.entity.orderDetailBean;
import com.lordenor.parentend.ui.order.activity.DeskActivity;
import com.lordenor.parentend.ui.order.entity.OrderBean;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.widget.PaletteView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignContractTest extends AppTest {

    /** An unpaid order placed as ConfirmOrderActivity places it. */
    static OrderBean placeOrder(String studentId, String... classIds) {
        // One detail per class id goes into the order body; the mainId that addAppOrder returns is
        // then read back with order() to get the totals, left time and sub-orders.
        AddOrderBody body = new AddOrderBody();
        body.setStudentId(studentId);
        body.setOrderType("1");
        List<orderDetailBean> details = new ArrayList<>();
        for (String classId : classIds) {
            orderDetailBean d = new orderDetailBean();
            d.setClassId(classId);
            details.add(d);
        }
        body.setDetailList(details);
        String mainId = MResponseManager.obtainRetrofit(Api.class).addAppOrder(SPUtils.getSPUtils().getToken(), body).blockingFirst().getData();
        return order(mainId);
    }

    /** The signing screen as ConfirmOrderActivity opens it for the order. */
    static SignContractActivity signing(OrderBean order) {
        // The list of sub-orders is cast to Serializable so it can be carried as an intent extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignContractActivity.class)
                .putExtra("payTotalPrice", order.totalAmount)
                .putExtra("id", order.mainId)
                .putExtra("leftTime", order.leftTime)
                .putExtra("detailList", (Serializable) order.subOrderInfoList);
        return Robolectric.buildActivity(SignContractActivity.class, intent).setup().get();
    }

    static void draw(View v) {
        // All three events share one downTime, so the palette reads them as a single stroke from
        // (10,10) through (60,40) to (90,50) over 40 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    /** Opens row's contract, signs it on the palette and hands the result back to the list. */
    static TwoSingleContractActivity sign(SignContractActivity list, int row) {
        row(list.findViewById(R.id.rv_signContractReyId), row).findViewById(R.id.sign_contract_text_id).performClick();
        // The tap starts the contract screen for a result, and the request is captured instead of
        // being run.
        ShadowActivity.IntentForResult request = waitForResultRequest(list);
        // Building the contract from the captured intent gives it exactly the extras the list
        // sent.
        TwoSingleContractActivity contract = Robolectric.buildActivity(TwoSingleContractActivity.class, request.intent).setup().get();
        contract.findViewById(R.id.paint_image_view_id).performClick();
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pad.findViewById(R.id.finish_text_id).performClick();
        // Finishing an empty pad is refused with this toast, which is why a stroke is drawn before
        // the second finish.
        assertEquals("请您签名", toast().trim());
        PaletteView palette = pad.findViewById(R.id.canvas_paletteView);
        draw(palette);
        assertTrue(palette.hasDrawed());
        pad.findViewById(R.id.finish_text_id).performClick();
        waitFor(contract::isFinishing);
        // Robolectric does not deliver activity results by itself, so the contract's result code
        // and intent are handed to the list here; that is what relabels the row.
        shadowOf(list).receiveResult(request.intent, shadowOf(contract).getResultCode(), shadowOf(contract).getResultIntent());
        return contract;
    }

    static ShadowActivity.IntentForResult waitForResultRequest(SignContractActivity list) {
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult hands each request out once, and the one-slot array lets
        // the lambda keep it.
        waitFor(() -> (r[0] = shadowOf(list).getNextStartedActivityForResult()) != null);
        assertEquals(TwoSingleContractActivity.class.getName(), r[0].intent.getComponent().getClassName());
        return r[0];
    }

    @Test
    public void signEveryContractThenPay() {
        loggedIn();
        // classes of 徐汇 and 浦东, each with its campus's contract
        OrderBean order = placeOrder("s1", "k5", "k11");
        SignContractActivity list = signing(order);
        // The child's name appearing shows that the list has loaded the order.
        waitFor(() -> "李明".contentEquals(((TextView) list.findViewById(R.id.signContract_stu_tv)).getText()));

        TwoSingleContractActivity first = sign(list, 0);
        assertTrue(shadowOf((android.webkit.WebView) first.findViewById(R.id.contract_web_id)).getLastLoadedUrl().endsWith("/hybridAPP/html/contract.html"));
        assertEquals("合同已签署", ((TextView) row(list.findViewById(R.id.rv_signContractReyId), 0).findViewById(R.id.sign_contract_text_id)).getText().toString());
        // Only the signed sub-order is marked on the server; the second stays 0.
        assertEquals(1, order(order.mainId).subOrderInfoList.get(0).hasSign);
        assertEquals(0, order(order.mainId).subOrderInfoList.get(1).hasSign);

        sign(list, 1);
        // Signing the last contract sends the list straight to payment, with the order total as a
        // two-decimal string.
        Intent desk = started(list, DeskActivity.class);
        assertEquals(order.mainId, desk.getStringExtra("mainId"));
        assertEquals("3500.00", desk.getStringExtra("price"));
        assertEquals(1, order(order.mainId).subOrderInfoList.get(1).hasSign);

        // 新街口 has no contract template yet
        SignContractActivity none = signing(placeOrder("s1", "k4"));
        row(none.findViewById(R.id.rv_signContractReyId), 0).findViewById(R.id.sign_contract_text_id).performClick();
        // If toast() gives null before any toast, String.valueOf turns it into text, so the poll
        // keeps waiting instead of throwing.
        waitFor(() -> "暂无可签订合同模版".equals(String.valueOf(toast()).trim()));
    }

    @Test
    public void signForTheChildOfTheOrderNotTheStoredOne() {
        // the stored child is 李明 (s1); the order is 李娜's
        loggedIn();
        OrderBean order = placeOrder("s2", "k5");
        SignContractActivity list = signing(order);
        // The list must sign for s2, the order's own child, even though a different child is
        // stored.
        sign(list, 0);
        assertEquals("合同已签署", ((TextView) row(list.findViewById(R.id.rv_signContractReyId), 0).findViewById(R.id.sign_contract_text_id)).getText().toString());
        assertEquals(1, order(order.mainId).subOrderInfoList.get(0).hasSign);
    }
}
