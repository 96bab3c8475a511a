/*
 * Connects a ZipActivity to its layout by id. It fills the photo view, the select button, the two
 * number inputs, the compress button and the size label. Clicks on the select, compress and back
 * buttons go to onViewClicked through debouncing listeners. Views carrying listeners are kept here
 * so unbind can remove them. Unbind clears every bound field and listener, and it throws
 * IllegalStateException if called again.
 */
package com.gartano.zjz.module.util;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class ZipActivity_ViewBinding implements Unbinder {
  private ZipActivity target;

  private View selectImgBtnView;

  private View zipBtnView;

  private View backBtnView;

  public ZipActivity_ViewBinding(ZipActivity target) {
    // Resolves ids under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZipActivity_ViewBinding(final ZipActivity target, View source) {
    this.target = target;

    View view;
    target.zip_photo = Utils.findRequiredViewAsType(source, R.id.zip_photo, "field 'zip_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_img_btn, "field 'select_img_btn' and method 'onViewClicked'");
    target.select_img_btn = Utils.castView(view, R.id.select_img_btn, "field 'select_img_btn'", TextView.class);
    selectImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The min and max inputs are bound as fields only and get no listener.
    target.min_num = Utils.findRequiredViewAsType(source, R.id.min_num, "field 'min_num'", EditText.class);
    target.max_num = Utils.findRequiredViewAsType(source, R.id.max_num, "field 'max_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zip_btn, "field 'zip_btn' and method 'onViewClicked'");
    target.zip_btn = Utils.castView(view, R.id.zip_btn, "field 'zip_btn'", LinearLayout.class);
    zipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.size_tx = Utils.findRequiredViewAsType(source, R.id.size_tx, "field 'size_tx'", TextView.class);
    // The back button has no activity field, only the stored view needed to detach its listener in
    // unbind.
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
    ZipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so that a later unbind call trips the check above.
    this.target = null;

    target.zip_photo = null;
    target.select_img_btn = null;
    target.min_num = null;
    target.max_num = null;
    target.zip_btn = null;
    target.size_tx = null;

    selectImgBtnView.setOnClickListener(null);
    selectImgBtnView = null;
    zipBtnView.setOnClickListener(null);
    zipBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
