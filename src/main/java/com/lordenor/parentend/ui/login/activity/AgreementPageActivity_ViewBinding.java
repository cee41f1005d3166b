/*
 * Wires AgreementPageActivity to its layout. The two-argument constructor looks up the content
 * TextView and both buttons in source, stores the text view in the activity's field, and attaches
 * debouncing click listeners that forward to onClick. The one-argument form uses the window's
 * decor view as source, so the layout must already be set. unbind reverses all of this and may run
 * only once.
 */
package com.lordenor.parentend.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.parentend.R;

public class AgreementPageActivity_ViewBinding implements Unbinder {
  private AgreementPageActivity target;

  private View view7f080063;

  private View view7f080066;

  @UiThread
  public AgreementPageActivity_ViewBinding(AgreementPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementPageActivity_ViewBinding(final AgreementPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain all
    // three views.
    target.mAgreementContentTv = Utils.findRequiredViewAsType(source, R.id.agreement_page_content_tv, "field 'mAgreementContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement_page_cacne, "method 'onClick'");
    // The button references are kept only so unbind can detach their listeners.
    view7f080063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_page_sure, "method 'onClick'");
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementPageActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgreementContentTv = null;

    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
