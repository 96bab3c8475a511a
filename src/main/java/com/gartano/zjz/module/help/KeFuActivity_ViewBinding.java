/*
 * ButterKnife binder for KeFuActivity. The constructor puts the contact TextView into the
 * activity's field and routes the clicks of three views to onViewClicked, which tells them apart
 * by the view it is given. unbind reverses all of this and may run only once.
 */
package com.gartano.zjz.module.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

/**
 * Binds KeFuActivity's contact text and the three click handlers to views from the layout.
 */
public class KeFuActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private KeFuActivity target;

  /**
   * The three view fields are kept only so unbind can remove their listeners.
   */
  private View view7f08012c;

  private View view7f080094;

  private View view7f0800c6;

  public KeFuActivity_ViewBinding(KeFuActivity target) {
    // Activity form: searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KeFuActivity_ViewBinding(final KeFuActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing from the layout or the view is not a
    // TextView.
    target.kefu_tx = Utils.findRequiredViewAsType(source, R.id.kefu_tx, "field 'kefu_tx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help_back, "method 'onViewClicked'");
    view7f08012c = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too close together, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f080094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_img_btn, "method 'onViewClicked'");
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeFuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.kefu_tx = null;

    // Removing each listener drops its reference to the activity.
    view7f08012c.setOnClickListener(null);
    view7f08012c = null;
    view7f080094.setOnClickListener(null);
    view7f080094 = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
  }
}
