/*
 * Finds PaidActivity's two annotated views in a view tree, assigns them to its fields, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.lordenor.parentend.ui.order.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordenor.parentend.R;

public class PaidActivity_ViewBinding implements Unbinder {
  private PaidActivity target;

  @UiThread
  public PaidActivity_ViewBinding(PaidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidActivity_ViewBinding(PaidActivity target, View source) {
    this.target = target;

    target.mPaiedTitleStatus = Utils.findRequiredViewAsType(source, R.id.wait_pay_status, "field 'mPaiedTitleStatus'", TextView.class);
    target.mPaiedDetailView = Utils.findRequiredViewAsType(source, R.id.paied_detail_scroll, "field 'mPaiedDetailView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PaidActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaiedTitleStatus = null;
    target.mPaiedDetailView = null;
  }
}
