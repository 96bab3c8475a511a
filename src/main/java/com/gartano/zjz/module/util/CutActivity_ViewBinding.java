/*
 * Connects a CutActivity to its layout. It finds the photo view and the crop button by id, stores
 * them in the activity's fields, and hooks the crop and back buttons to onViewClicked through
 * debouncing click listeners. The views that received listeners are kept here so unbind can detach
 * them. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.gartano.zjz.module.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class CutActivity_ViewBinding implements Unbinder {
  private CutActivity target;

  private View cutBtnView;

  private View backBtnView;

  public CutActivity_ViewBinding(CutActivity target) {
    // Uses the window's decor view as the root, so every id looked up below must already be
    // present in that tree.
    this(target, target.getWindow().getDecorView());
  }

  public CutActivity_ViewBinding(final CutActivity target, View source) {
    this.target = target;

    View view;
    target.cut_photo = Utils.findRequiredViewAsType(source, R.id.cut_photo, "field 'cut_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cut_btn, "field 'cut_btn' and method 'onViewClicked'");
    target.cut_btn = Utils.castView(view, R.id.cut_btn, "field 'cut_btn'", LinearLayout.class);
    cutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of touching
    // the views again.
    this.target = null;

    target.cut_photo = null;
    target.cut_btn = null;

    cutBtnView.setOnClickListener(null);
    cutBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
