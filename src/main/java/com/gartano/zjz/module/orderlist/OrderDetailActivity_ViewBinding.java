/*
 * Connects OrderDetailActivity's annotated fields and its onViewClicked handler to views in its
 * layout, and releases them again in unbind. The constructor finds each view by id and stores it
 * in the matching target field. Five clickable views also get a debouncing listener that forwards
 * to onViewClicked, and each of them is kept in a field of its own so unbind can detach it later.
 * unbind nulls every target field, removes the five listeners and may run only once.
 */
package com.gartano.zjz.module.orderlist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private OrderDetailActivity target;

  /**
   * One field per clickable view, kept so unbind can remove its listener after the target's own
   * fields have been set to null.
   */
  private View view2131231044;

  private View view2131231254;

  private View view2131230942;

  private View view2131230850;

  private View view2131231001;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole content set by
   * setContentView.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text appears in the exception message if the required view is missing from the
    // layout.
    target.detial_img = Utils.findRequiredViewAsType(source, R.id.detial_img, "field 'detial_img'", ImageView.class);
    // The raw view is looked up first because it is needed twice: once cast for the field and once
    // to attach the listener.
    view = Utils.findRequiredView(source, R.id.img_tx, "field 'img_tx' and method 'onViewClicked'");
    target.img_tx = Utils.castView(view, R.id.img_tx, "field 'img_tx'", TextView.class);
    view2131231044 = view;
    // A debounced click is ignored while an earlier click is still pending, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detail_printimg = Utils.findRequiredViewAsType(source, R.id.detail_printimg, "field 'detail_printimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.print_img_tx, "field 'print_img_tx' and method 'onViewClicked'");
    target.print_img_tx = Utils.castView(view, R.id.print_img_tx, "field 'print_img_tx'", TextView.class);
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_back, "field 'detail_back' and method 'onViewClicked'");
    target.detail_back = Utils.castView(view, R.id.detail_back, "field 'detail_back'", ImageView.class);
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three layouts are bound without listeners; initView only changes their visibility.
    target.img_lay = Utils.findRequiredViewAsType(source, R.id.img_lay, "field 'img_lay'", LinearLayout.class);
    target.print_layout = Utils.findRequiredViewAsType(source, R.id.print_layout, "field 'print_layout'", LinearLayout.class);
    target.bigimg_layout = Utils.findRequiredViewAsType(source, R.id.bigimg_layout, "field 'bigimg_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.big_img_tx, "field 'big_img_tx' and method 'onViewClicked'");
    target.big_img_tx = Utils.castView(view, R.id.big_img_tx, "field 'big_img_tx'", TextView.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.big_img = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'big_img'", ImageView.class);
    // bindable without a click handler; only big_img_tx and getbigimg_btn in the large-image area
    // react to clicks.
    target.bigimg_lay = Utils.findRequiredViewAsType(source, R.id.bigimg_lay, "field 'bigimg_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.getbigimg_btn, "field 'getbigimg_btn' and method 'onViewClicked'");
    target.getbigimg_btn = Utils.castView(view, R.id.getbigimg_btn, "field 'getbigimg_btn'", Button.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; a second call finds target already null.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated call throws instead of releasing twice.
    this.target = null;

    target.detial_img = null;
    target.img_tx = null;
    target.detail_printimg = null;
    target.print_img_tx = null;
    target.detail_back = null;
    target.img_lay = null;
    target.print_layout = null;
    target.bigimg_layout = null;
    target.big_img_tx = null;
    target.big_img = null;
    target.bigimg_lay = null;
    target.getbigimg_btn = null;

    // Uses the saved views, since the target's fields were set to null just above.
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
  }
}
