/*
 * Binds NormalHtmlActivity's four view fields and its back-button handler from a root view, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup fails if the id is not found or the view has the wrong type. Back clicks reach
 * target.onClick through a debouncing listener. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.lordenor.parentend.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.parentend.R;
import com.lordenor.parentend.utils.MyWebView;

public class NormalHtmlActivity_ViewBinding implements Unbinder {
  private NormalHtmlActivity target;

  private View ivBackView;

  public NormalHtmlActivity_ViewBinding(NormalHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalHtmlActivity_ViewBinding(final NormalHtmlActivity target, View source) {
    this.target = target;

    View view;
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.normal_html_web, "field 'mWeb'", MyWebView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
    target.mEmptyTipsTv = Utils.findRequiredViewAsType(source, R.id.normal_html_empty_tips, "field 'mEmptyTipsTv'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.normal_html_empty_view, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NormalHtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
    target.mTitleTv = null;
    target.mEmptyTipsTv = null;
    target.mEmptyView = null;

    // The back view is kept in a field so its listener can be removed here, which drops the
    // listener's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
