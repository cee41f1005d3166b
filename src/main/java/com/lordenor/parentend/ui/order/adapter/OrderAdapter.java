/*
 * Lists main orders, each card showing total price, a payment countdown, a status label with
 * action buttons, and a nested sub-order list bound by OrderChildAdapter. The endTimes map keeps
 * each order's countdown deadline across rebinds so the timer stays continuous. Tapping a
 * sub-order row opens a screen chosen by the main order's status, and the pay button leads to
 * contract signing or to the payment desk depending on unsigned sub-orders. When a countdown
 * finishes, the order's left time is zeroed and a sticky MessageEvent is posted for the order
 * screen.
 */
package com.lordenor.parentend.ui.order.adapter;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.SignContractActivity;
import com.lordenor.parentend.ui.order.activity.DeskActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.PayResultActivity;
import com.lordenor.parentend.ui.order.activity.ShiftOrderDetActivity;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity;
import com.lordenor.parentend.ui.order.entity.OrderBean;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.push.MessageEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /** When each order's payment countdown ends, in SystemClock.elapsedRealtime() time. */
    private final Map<OrderBean, Long> endTimes = new HashMap<>();

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
        // Cancel and evaluate taps are not handled here; they reach the host through the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.order_cancle_button,R.id.evaluate_button);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean item) {
        holder.setText(R.id.price_sum, "¥ " + item.getTotalAmount());
        // Left time is in seconds and CountdownView takes milliseconds, so 90 seconds left starts
        // the timer at 90000. The end is fixed at the order's first bind, so a rebind resumes from
        // what remains instead of restarting.
        if (!endTimes.containsKey(item)) endTimes.put(item, SystemClock.elapsedRealtime() + item.getLeftTime() * 1000L);
        // Milliseconds still left against the stored deadline: an order first bound with 90
        // seconds left and rebound 30 seconds later gives 60000.
        long remainTime = endTimes.get(item) - SystemClock.elapsedRealtime();
        // At zero or below, both the timer and its clock icon are hidden; the pay button's click
        // handler relies on that visibility to tell an expired order.
        if (remainTime > 0) {
            holder.setGone(R.id.count_down_time, false);
            holder.setGone(R.id.iv_time,false);
            ((CountdownView) holder.getView(R.id.count_down_time)).start(remainTime);
        } else {
            holder.setGone(R.id.count_down_time, true);
            holder.setGone(R.id.iv_time,true);
        }

        // A new child adapter is built on every bind, carrying this order's isTransfer flag so
        // every sub-order row shows or hides the class-type label the same way.
        OrderChildAdapter adapter = new OrderChildAdapter(R.layout.order_item_layout, item.getSubOrderInfoList(), item.isTransfer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        ((RecyclerView) holder.getView(R.id.sub_rv)).setLayoutManager(layoutManager);
        ((RecyclerView) holder.getView(R.id.sub_rv)).setAdapter(adapter);
        // The evaluate button appears only when the flag is exactly "0"; null, empty or any other
        // value hides it.
        if (!TextUtils.isEmpty(item.getCanAssessFlag()) && item.getCanAssessFlag().equals("0")) {
            holder.setGone(R.id.evaluate_button, false);
        } else {
            holder.setGone(R.id.evaluate_button, true);
        }
        // These defaults reset a recycled card before the switch, so each status case only turns
        // on the views it needs; statuses not listed keep these defaults.
        holder.setGone(R.id.order_state, false);
        holder.setGone(R.id.order_button, true);
        holder.setGone(R.id.order_cancle_button, true);
        holder.setGone(R.id.order_state_ig, true);
        switch (item.getMainStatus()) {
            /**
             * 主订单状态：1：待支付，2：已取消，3：已支付，4：已退费，5：已删除
             */
            case 1:
                // Only the pending-payment state shows the pay and cancel buttons together with
                // the waiting icon.
                holder.setText(R.id.order_state, "待支付");
                holder.setGone(R.id.order_button, false);
                holder.setGone(R.id.order_cancle_button, false);
                holder.setGone(R.id.order_state_ig, false);
                holder.setImageResource(R.id.order_state_ig,R.drawable.ic_order_status_wait);
                break;
            case 2:
                holder.setText(R.id.order_state, "已取消");
                break;
            case 3:
                // A paid order shows the success icon but no action buttons.
                holder.setText(R.id.order_state, "已支付");
                holder.setGone(R.id.order_state_ig, false);
                holder.setImageResource(R.id.order_state_ig,R.drawable.ic_order_status_sucess);
                break;
            case 4:
                holder.setText(R.id.order_state, "已退费");
                break;
            case 5:
                holder.setText(R.id.order_state, "已删除");
                break;
            case 6:
                holder.setText(R.id.order_state, "支付中");
                break;
            case 10:
                // Status 10 hides the label entirely instead of setting text.
                holder.setGone(R.id.order_state, true);
                break;
            case 11:
                holder.setText(R.id.order_state, "已驳回");
                holder.setGone(R.id.order_button, true);
                break;
            case 12:
                holder.setText(R.id.order_state, "已撤销");
                holder.setGone(R.id.order_button, true);
                break;
        }

        // The click reads the timer's visibility rather than the order's left time, so it follows
        // whatever the bind step or the countdown-end callback last set.
        holder.getView(R.id.order_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getView(R.id.count_down_time).getVisibility() == View.GONE) {
                    // An expired order only gets a toast and never reaches contract signing.
                    new MyToast(getContext(), "订单已失效", 100);
                } else {
                    goContractActivity(item);
                }
            }
        });


        // Routing depends on the main order's status only, so every sub-order row of one card
        // leads to the same screen.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (item.getMainStatus()) {
                    case 1:
                        // One second or more opens the wait-pay screen; zero, which the
                        // countdown-end callback sets, sends the user to the timeout result
                        // instead.
                        if (item.getLeftTime() >= 1) {
                            Intent waitActivity = new Intent(getContext(), WaitPayActivity.class);
                            waitActivity.putExtra("id", item.getMainId());
                            getContext().startActivity(waitActivity);
                        } else
                            // 超过时间 已超时
                            goPayResultActivity(item.getMainId());
                        break;
                    case 3:
                        // Paid orders open the paid screen with the main order id.
                        Intent paid = new Intent(getContext(), PaidActivity.class);
                        paid.putExtra("id", item.getMainId());
                        getContext().startActivity(paid);
                        break;
                    default:
                        // All other statuses open the order detail screen.
                        Intent intent = new Intent(getContext(), ShiftOrderDetActivity.class);
                        // 传递主订单ID
                        intent.putExtra("id", item.getMainId());
                        getContext().startActivity(intent);
                }
            }
        });
        ((CountdownView) holder.getView(R.id.count_down_time)).setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Zeroing left time sends later taps to the timeout page. The event below is
                // sticky, so a subscriber registered afterwards still receives it.
                item.setLeftTime(0);
                // Hiding the timer here also makes later pay-button taps show the expired toast.
                holder.setGone(R.id.count_down_time, true);
                holder.setGone(R.id.iv_time,true);
                // 通知订单界面
                EventBus.getDefault().postSticky(new MessageEvent(0,""));

            }
        });
    }

    /**
     * Opens the result screen in state "3" with a message saying payment timed out and the
     * transaction closed; the main id tells that screen which order it concerns.
     */
    private void goPayResultActivity(String mainId) {
        Intent intent = new Intent(getContext(), PayResultActivity.class);
        intent.putExtra("state", "3");
        intent.putExtra("mainId", mainId);
        intent.putExtra("text", "支付超时，交易关闭");
        getContext().startActivity(intent);
    }

    /**
     * Collects sub-orders whose hasSign is 0. With none, the user goes straight to the payment
     * desk; otherwise the unsigned list is handed to the contract signing screen. The two screens
     * use different extra keys for the same values ("count" and "leftTime", "mainId" and "id").
     */
    private void goContractActivity(OrderBean item) {
        List<SubOrderBean> detailList = new ArrayList<>();
        // An order without a sub-order list has no contract left to sign.
        if (item.getSubOrderInfoList() != null) {
            for (SubOrderBean subOrderBean : item.getSubOrderInfoList()) {
                if (subOrderBean.hasSign == 0)
                    detailList.add(subOrderBean);
            }
        }
        // Nothing left to sign, so payment can start with the remaining time, total and main id.
        if (detailList.size() == 0) {
            Intent intent = new Intent(getContext(), DeskActivity.class);
            intent.putExtra("count", item.getLeftTime());
            intent.putExtra("price", item.getTotalAmount());
            intent.putExtra("mainId", item.getMainId());
            getContext().startActivity(intent);
        } else if (detailList.size() == 1) {
            Intent intent = new Intent(getContext(), SignContractActivity.class);
            intent.putExtra("payTotalPrice", item.getTotalAmount());
            intent.putExtra("id", item.getMainId());
            intent.putExtra("leftTime", item.getLeftTime());
            // The cast works because ArrayList is Serializable; each SubOrderBean must also be
            // serializable for the intent to carry the list.
            intent.putExtra("detailList", (Serializable) detailList);
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), SignContractActivity.class);
            intent.putExtra("payTotalPrice", item.getTotalAmount());
            intent.putExtra("id", item.getMainId());
            intent.putExtra("leftTime", item.getLeftTime());
            intent.putExtra("detailList", (Serializable) detailList);
            getContext().startActivity(intent);
        }
    }
}
