/*
 * Connects the review screen's layout views to EvaluateActivity fields and sends clicks on three
 * of them to its onClick method. The two-argument constructor looks up each view by id under
 * source and stores it on the activity. It also keeps the three clickable views in its own fields
 * so unbind can detach their listeners later. unbind may be called only once, and afterwards the
 * activity's view fields are null again.
 */
package com.lordenor.parentend.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.parentend.R;
import com.lordenor.parentend.widget.StarView;

/**
 * Holds the bound activity until unbind; a null target means the bindings have already been
 * cleared.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view2131230849;

  /**
   * The view with id evaluate_service_tv, held so unbind can remove its listener.
   */
  private View view2131231227;

  private View view2131231222;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, so a layout missing any of these
    // ids fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'onClick'");
    target.backView = view;
    view2131230849 = view;
    // The debouncing listener drops rapid repeated clicks and passes the clicked view to onClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also casts the result and throws if the view is not of the given
    // class.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
    target.mClassNameTv = Utils.findRequiredViewAsType(source, R.id.evaluate_class_name, "field 'mClassNameTv'", TextView.class);
    target.mTeacherRy = Utils.findRequiredViewAsType(source, R.id.evaluate_teacher, "field 'mTeacherRy'", RecyclerView.class);
    target.mCampusRy = Utils.findRequiredViewAsType(source, R.id.evaluate_campus, "field 'mCampusRy'", RecyclerView.class);
    target.mEvaluateTagRy = Utils.findRequiredViewAsType(source, R.id.evaluate_more_tag, "field 'mEvaluateTagRy'", RecyclerView.class);
    target.mCameraRy = Utils.findRequiredViewAsType(source, R.id.evaluate_camera_ry, "field 'mCameraRy'", RecyclerView.class);
    target.mEvaluateInputSizeTv = Utils.findRequiredViewAsType(source, R.id.evaluate_input_size_tv, "field 'mEvaluateInputSizeTv'", TextView.class);
    target.mStarContentTv = Utils.findRequiredViewAsType(source, R.id.evaluate_class_star_content, "field 'mStarContentTv'", TextView.class);
    target.mStarView = Utils.findRequiredViewAsType(source, R.id.evaluate_class_star, "field 'mStarView'", StarView.class);
    target.mStarScoreTv = Utils.findRequiredViewAsType(source, R.id.evaluate_class_Score, "field 'mStarScoreTv'", TextView.class);
    target.mInPutEd = Utils.findRequiredViewAsType(source, R.id.evaluate_input_content, "field 'mInPutEd'", TextView.class);
    target.mServiceView = Utils.findRequiredView(source, R.id.evaluate_service, "field 'mServiceView'");
    view = Utils.findRequiredView(source, R.id.evaluate_service_tv, "method 'onClick'");
    view2131231227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_commit_btn, "method 'onClick'");
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.mTitleTv = null;
    target.mClassNameTv = null;
    target.mTeacherRy = null;
    target.mCampusRy = null;
    target.mEvaluateTagRy = null;
    target.mCameraRy = null;
    target.mEvaluateInputSizeTv = null;
    target.mStarContentTv = null;
    target.mStarView = null;
    target.mStarScoreTv = null;
    target.mInPutEd = null;
    target.mServiceView = null;

    // Each anonymous listener captures the activity, so removing the listeners as well as the
    // references stops the views from keeping it alive.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
  }
}
