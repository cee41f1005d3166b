/*
 * Copies views from the wait-pay screen's layout onto fields of WaitPayActivity and later clears
 * them. The constructor looks up each view by resource id under a root view and stores it on the
 * activity. Every lookup is required, so the layout must already be in place when the binding is
 * created. unbind() nulls the same fields and drops the activity reference; a second call throws.
 */
package com.lordenor.parentend.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.lordenor.parentend.R;

public class WaitPayActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind(); a null value is how unbind()
     * detects a repeated call.
     */
    private WaitPayActivity target;

    @UiThread
    public WaitPayActivity_ViewBinding(WaitPayActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitPayActivity_ViewBinding(WaitPayActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted field name appears in that error.
        target.backLay = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'backLay'", TextView.class);
        target.statusTitle = Utils.findRequiredViewAsType(source, R.id.wait_pay_title, "field 'statusTitle'", TextView.class);
        // Only this field and classPriceView are stored as plain View without a type check, so any
        // view class under these ids is accepted.
        target.normalPriceView = Utils.findRequiredView(source, R.id.wait_pay_price_rl, "field 'normalPriceView'");
        target.normalOrderSum = Utils.findRequiredViewAsType(source, R.id.detail_normal_all_sum, "field 'normalOrderSum'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.detail_normal_discount_price, "field 'discount'", TextView.class);
        target.normalTotalTv = Utils.findRequiredViewAsType(source, R.id.detail_normal_price_sum, "field 'normalTotalTv'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
        target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
        target.classPriceView = Utils.findRequiredView(source, R.id.wait_pay_class_price_rl, "field 'classPriceView'");
        target.orderClassPrice = Utils.findRequiredViewAsType(source, R.id.detail_class_price, "field 'orderClassPrice'", TextView.class);
        target.orderClassSum = Utils.findRequiredViewAsType(source, R.id.detail_class_price_sum, "field 'orderClassSum'", TextView.class);
        target.orderCommitTv = Utils.findRequiredViewAsType(source, R.id.wait_pay_order_commit_time, "field 'orderCommitTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'rv'", RecyclerView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.detail_count_down_time, "field 'countdownView'", CountdownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitPayActivity target = this.target;
        // Guards against a double unbind; the activity fields would already be null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so the binding no longer holds the activity,
        // even though the fields are nulled afterwards through the local copy.
        this.target = null;

        target.backLay = null;
        target.statusTitle = null;
        target.normalPriceView = null;
        target.normalOrderSum = null;
        target.discount = null;
        target.normalTotalTv = null;
        target.orderNo = null;
        target.orderName = null;
        target.classPriceView = null;
        target.orderClassPrice = null;
        target.orderClassSum = null;
        target.orderCommitTv = null;
        target.rv = null;
        target.countdownView = null;
    }
}
