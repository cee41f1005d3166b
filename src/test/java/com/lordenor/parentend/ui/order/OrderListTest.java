/*
 * Drives the order list screen. orderList logs in, builds an OrderActivity and waits until the
 * adapter holds at least seven orders. The two row helpers find a list row by its main id, and the
 * other order tests reuse all three. The tests check how each order status is shown and which
 * screen a tap on it starts. They also check that a countdown bound again keeps counting down, and
 * that an offline pull-to-refresh ends with a toast and a header at rest.
 */
package com.lordenor.parentend.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.AppTest;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.PayResultActivity;
import com.lordenor.parentend.ui.order.activity.ShiftOrderDetActivity;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity;
import com.lordenor.parentend.ui.order.adapter.OrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;

import cn.iwgang.countdownview.CountdownView;
import org.robolectric.Robolectric;

public class OrderListTest extends AppTest {

    /**
     * Logging in comes before the screen is built, and the wait for seven loaded orders lets each
     * later lookup by main id find its order in the data.
     */
    static OrderActivity orderList() {
        loggedIn();
        // After setup the window is given focus, as a device does once it shows the screen.
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class).setup().windowFocusChanged(true).get();
        waitFor(() -> adapter(list).getData().size() >= 7);
        return list;
    }

    static OrderAdapter adapter(OrderActivity list) {
        return (OrderAdapter) ((RecyclerView) list.findViewById(R.id.order_rv)).getAdapter();
    }

    /** The list row of this order, scrolled into view. */
    static View row(OrderActivity list, String mainId) {
        // The adapter data is scanned from position 0 for the given main id; an id that is not
        // there runs the scan past the end of the list and throws instead of returning anything.
        int pos = 0;
        while (!adapter(list).getData().get(pos).getMainId().equals(mainId)) pos++;
        return row(list.findViewById(R.id.order_rv), pos);
    }

    @Test
    public void listShowsOrdersAndOpensEachByStatus() {
        OrderActivity list = orderList();
        View waiting = row(list, "o1");
        assertTrue(text(waiting).contains("待支付"));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.count_down_time).getVisibility());
        assertTrue(text(waiting).contains("五年级英语阅读班"));
        // o5 is the timed-out order, so it shows no countdown, unlike the waiting o1.
        assertEquals(View.GONE, row(list, "o5").findViewById(R.id.count_down_time).getVisibility());
        assertTrue(text(row(list, "o6")).contains("已支付"));

        row(list, "o1").performClick();
        assertEquals("o1", started(list, WaitPayActivity.class).getStringExtra("id"));
        row(list, "o5").performClick();
        // A timed-out order opens the pay result screen with state 3, not the waiting screen.
        Intent timedOut = started(list, PayResultActivity.class);
        assertEquals("3", timedOut.getStringExtra("state"));
        row(list, "o6").performClick();
        assertEquals("o6", started(list, PaidActivity.class).getStringExtra("id"));
        // For o7 the row itself is not tapped; the first child of its nested sub-order list is,
        // and that opens the transfer order detail with o7's id.
        RecyclerView subs = row(list, "o7").findViewById(R.id.sub_rv);
        subs.getChildAt(0).performClick();
        assertEquals("o7", started(list, ShiftOrderDetActivity.class).getStringExtra("id"));
    }

    @Test
    public void countdownOfARowScrolledBackShowsWhatRemains() {
        OrderActivity list = orderList();
        long shown = ((CountdownView) row(list, "o1").findViewById(R.id.count_down_time)).getRemainTime();
        // Thirty seconds pass on the main looper between the two readings, so the countdown shown
        // after rebinding must have lost at least 30000 ms, e.g. 600000 shown first allows at most
        // 570000 after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // the row is bound again, as when it comes back into sight
        adapter(list).notifyDataSetChanged();
        settle();
        long now = ((CountdownView) row(list, "o1").findViewById(R.id.count_down_time)).getRemainTime();
        assertTrue(shown + " then " + now, now <= shown - 30000);
    }

    @Test
    public void pullToRefreshOfflineStopsTheSpinner() {
        OrderActivity list = orderList();
        // The network goes away only after the list has loaded, so only the refresh request meets
        // it.
        offline();
        SmartRefreshLayout refresh = list.findViewById(R.id.orderPageSwp);
        // The first pull has to start a refresh; settle then lets the failing request finish
        // before the toast is read.
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals("请打开无线网络或4G", toast().trim());
        // the header is back at rest: another pull starts a new refresh
        assertTrue(refresh.autoRefresh());
    }
}
