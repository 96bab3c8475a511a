/*
 * Connects a PayPrintActivity to the views in its layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the activity. For nine clickable views it
 * also installs a listener that forwards the click to the activity's onViewClicked. Those nine
 * views are kept in this object's own fields so unbind can detach their listeners later. unbind
 * clears every view field on the activity and this object's reference to it, so it can run only
 * once, and a second call throws.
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

public class PayPrintActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private PayPrintActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View view7f08007a;

  private View view7f080054;

  private View view7f080055;

  private View view7f080222;

  private View view7f080265;

  private View view7f08012d;

  private View view7f080067;

  private View view7f08032c;

  private View view7f0801ee;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public PayPrintActivity_ViewBinding(PayPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPrintActivity_ViewBinding(final PayPrintActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with the field and method named in the message.
    // A layout missing any of these views therefore fails at binding time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    view7f08007a = view;
    // DebouncingOnClickListener drops repeat clicks that come before its reset runs, so a fast
    // double tap reaches onViewClicked once. Every clickable view here routes to the same
    // onViewClicked, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound only by type get no listener. photo_img must actually be a ChangeBgView or the
    // cast fails.
    target.photo_img = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photo_img'", ChangeBgView.class);
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'address_layout' and method 'onViewClicked'");
    target.address_layout = Utils.castView(view, R.id.address_layout, "field 'address_layout'", LinearLayout.class);
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout1, "field 'address_layout1' and method 'onViewClicked'");
    target.address_layout1 = Utils.castView(view, R.id.address_layout1, "field 'address_layout1'", LinearLayout.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    // The field address_tx is bound to the id address, not to an id with the field's own name.
    target.address_tx = Utils.findRequiredViewAsType(source, R.id.address, "field 'address_tx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ptkd_lay, "field 'ptkd_lay' and method 'onViewClicked'");
    target.ptkd_lay = Utils.castView(view, R.id.ptkd_lay, "field 'ptkd_lay'", LinearLayout.class);
    view7f080222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ptkd_img = Utils.findRequiredViewAsType(source, R.id.ptkd_img, "field 'ptkd_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sfkd_lay, "field 'sfkd_lay' and method 'onViewClicked'");
    target.sfkd_lay = Utils.castView(view, R.id.sfkd_lay, "field 'sfkd_lay'", LinearLayout.class);
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_layout, "field 'help_layout' and method 'onViewClicked'");
    target.help_layout = Utils.castView(view, R.id.help_layout, "field 'help_layout'", LinearLayout.class);
    view7f08012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sfkd_img = Utils.findRequiredViewAsType(source, R.id.sfkd_img, "field 'sfkd_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay_layout, "field 'alipay_layout' and method 'onViewClicked'");
    target.alipay_layout = Utils.castView(view, R.id.alipay_layout, "field 'alipay_layout'", LinearLayout.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.alipay_img = Utils.findRequiredViewAsType(source, R.id.alipay_img, "field 'alipay_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechat_layout, "field 'wechat_layout' and method 'onViewClicked'");
    target.wechat_layout = Utils.castView(view, R.id.wechat_layout, "field 'wechat_layout'", LinearLayout.class);
    view7f08032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wechat_img = Utils.findRequiredViewAsType(source, R.id.wechat_img, "field 'wechat_img'", ImageView.class);
    target.amount_tx = Utils.findRequiredViewAsType(source, R.id.amount_tx, "field 'amount_tx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onViewClicked'");
    target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", Button.class);
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are display-only. The order of lookups only decides which missing view
    // is reported first, since the first failure throws.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.kd_tx1 = Utils.findRequiredViewAsType(source, R.id.kd_tx1, "field 'kd_tx1'", TextView.class);
    target.kd_tx2 = Utils.findRequiredViewAsType(source, R.id.kd_tx2, "field 'kd_tx2'", TextView.class);
    target.ps_info = Utils.findRequiredViewAsType(source, R.id.ps_info, "field 'ps_info'", TextView.class);
  }

  @Override
  public void unbind() {
    PayPrintActivity target = this.target;
    // Guards against a second unbind. Target is cleared right after this check, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 22 view fields that the constructor set on the activity.
    target.back_img = null;
    target.photo_img = null;
    target.address_layout = null;
    target.address_layout1 = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_tx = null;
    target.ptkd_lay = null;
    target.ptkd_img = null;
    target.sfkd_lay = null;
    target.help_layout = null;
    target.sfkd_img = null;
    target.alipay_layout = null;
    target.alipay_img = null;
    target.wechat_layout = null;
    target.wechat_img = null;
    target.amount_tx = null;
    target.pay_btn = null;
    target.progressbar = null;
    target.kd_tx1 = null;
    target.kd_tx2 = null;
    target.ps_info = null;

    // Listeners are detached through the fields kept in this object, because the activity's fields
    // were nulled just above. Each field is then nulled too.
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f080222.setOnClickListener(null);
    view7f080222 = null;
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
    view7f08012d.setOnClickListener(null);
    view7f08012d = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f08032c.setOnClickListener(null);
    view7f08032c = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
  }
}
