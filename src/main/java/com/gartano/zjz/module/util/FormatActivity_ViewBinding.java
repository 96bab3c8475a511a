/*
 * Connects a FormatActivity to its layout by id. It fills the photo view, the three format buttons
 * and the type label. It gives the jpg, png, webp, select, back and convert buttons debouncing
 * listeners that all call onViewClicked, which tells them apart by view id. Each view that
 * received a listener is kept in its own field so unbind can detach it later. Unbind clears the
 * activity's view fields and every listener, and a second call throws IllegalStateException.
 */
package com.gartano.zjz.module.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class FormatActivity_ViewBinding implements Unbinder {
  private FormatActivity target;

  private View jpgBtnView;

  private View pngBtnView;

  private View webpBtnView;

  private View selectImgBtnView;

  private View backBtnView;

  private View formatBtnView;

  public FormatActivity_ViewBinding(FormatActivity target) {
    // Binds against the decor view of the activity's window, so the content view must be set first
    // for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public FormatActivity_ViewBinding(final FormatActivity target, View source) {
    this.target = target;

    View view;
    target.format_photo = Utils.findRequiredViewAsType(source, R.id.format_photo, "field 'format_photo'", ImageView.class);
    // Each format button is looked up once and used both as an activity field, cast to TextView,
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.jpg_btn, "field 'jpg_btn' and method 'onViewClicked'");
    target.jpg_btn = Utils.castView(view, R.id.jpg_btn, "field 'jpg_btn'", TextView.class);
    jpgBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.png_btn, "field 'png_btn' and method 'onViewClicked'");
    target.png_btn = Utils.castView(view, R.id.png_btn, "field 'png_btn'", TextView.class);
    pngBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webp_btn, "field 'webp_btn' and method 'onViewClicked'");
    target.webp_btn = Utils.castView(view, R.id.webp_btn, "field 'webp_btn'", TextView.class);
    webpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.type_tx = Utils.findRequiredViewAsType(source, R.id.type_tx, "field 'type_tx'", TextView.class);
    // The select, back and convert buttons need only click handling. They get no activity field,
    // just a stored view so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.select_img_btn, "method 'onViewClicked'");
    selectImgBtnView = view;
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
    view = Utils.findRequiredView(source, R.id.format_btn, "method 'onViewClicked'");
    formatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FormatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes a repeated unbind fail at the check above.
    this.target = null;

    target.format_photo = null;
    target.jpg_btn = null;
    target.png_btn = null;
    target.webp_btn = null;
    target.type_tx = null;

    jpgBtnView.setOnClickListener(null);
    jpgBtnView = null;
    pngBtnView.setOnClickListener(null);
    pngBtnView = null;
    webpBtnView.setOnClickListener(null);
    webpBtnView = null;
    selectImgBtnView.setOnClickListener(null);
    selectImgBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    formatBtnView.setOnClickListener(null);
    formatBtnView = null;
  }
}
