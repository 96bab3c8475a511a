/*
 * Connects PayActivity's view fields to the views in its layout and sends clicks on back_img,
 * submit_pay, zjz_lay, print_lay and bigimg_lay to its onViewClicked. The constructor finds each
 * view by id and casts it to the field's type. unbind later clears those fields and removes the
 * five click listeners, so each binding goes through bind, then a single unbind.
 */
package com.gartano.zjz.module.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;
import com.gartano.zjz.view.ChangeBgView;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private PayActivity target;

  /**
   * The five view fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131230842;

  private View view2131231378;

  private View view2131231552;

  private View view2131231255;

  private View view2131230851;

  public PayActivity_ViewBinding(PayActivity target) {
    // Binds against the activity's whole window decor view, so any view in its content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under the source, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    view2131230842 = view;
    // DebouncingOnClickListener drops clicks that arrive in the same main-thread cycle as an
    // accepted click, then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.photo_img = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photo_img'", ChangeBgView.class);
    view = Utils.findRequiredView(source, R.id.submit_pay, "field 'submit_pay' and method 'onViewClicked'");
    target.submit_pay = Utils.castView(view, R.id.submit_pay, "field 'submit_pay'", Button.class);
    view2131231378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjz_lay, "field 'zjz_lay' and method 'onViewClicked'");
    target.zjz_lay = Utils.castView(view, R.id.zjz_lay, "field 'zjz_lay'", LinearLayout.class);
    view2131231552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zjz_img = Utils.findRequiredViewAsType(source, R.id.zjz_img, "field 'zjz_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.print_lay, "field 'print_lay' and method 'onViewClicked'");
    target.print_lay = Utils.castView(view, R.id.print_lay, "field 'print_lay'", LinearLayout.class);
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.print_img = Utils.findRequiredViewAsType(source, R.id.print_img, "field 'print_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bigimg_lay, "field 'bigimg_lay' and method 'onViewClicked'");
    target.bigimg_lay = Utils.castView(view, R.id.bigimg_lay, "field 'bigimg_lay'", LinearLayout.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.big_img = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'big_img'", ImageView.class);
    target.amount_tx = Utils.findRequiredViewAsType(source, R.id.amount_tx, "field 'amount_tx'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws rather than running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_img = null;
    target.photo_img = null;
    target.submit_pay = null;
    target.zjz_lay = null;
    target.zjz_img = null;
    target.print_lay = null;
    target.print_img = null;
    target.bigimg_lay = null;
    target.big_img = null;
    target.amount_tx = null;
    target.progressbar = null;

    // Listeners are removed through the kept views, because the activity's fields were just set to
    // null.
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131231378.setOnClickListener(null);
    view2131231378 = null;
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
