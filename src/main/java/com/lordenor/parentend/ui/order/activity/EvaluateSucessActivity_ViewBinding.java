/*
 * Binds EvaluateSucessActivity's list and title views and sends clicks on the back view to its
 * onClick. It keeps that view so unbind can remove the listener, and unbind throws if it is called
 * a second time.
 */
package com.lordenor.parentend.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.parentend.R;

public class EvaluateSucessActivity_ViewBinding implements Unbinder {
  private EvaluateSucessActivity target;

  private View view2131230849;

  public EvaluateSucessActivity_ViewBinding(EvaluateSucessActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateSucessActivity_ViewBinding(final EvaluateSucessActivity target, View source) {
    this.target = target;

    View view;
    target.subOrderRy = Utils.findRequiredViewAsType(source, R.id.evaluate_sucess_ry, "field 'subOrderRy'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateSucessActivity target = this.target;
    // target is set to null first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subOrderRy = null;
    target.mTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
