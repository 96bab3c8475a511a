/*
 * Connects a PayTypeActivity to its layout. The constructor finds each required view by id and
 * stores it in the matching field on the activity. For the back, pay, Alipay and WeChat views it
 * also installs a debounced listener that calls onViewClicked. Those four views are kept here so
 * unbind can detach their listeners after it clears the activity's fields, and a second unbind
 * throws.
 */
package com.gartano.zjz.module.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  private PayTypeActivity target;

  private View view7f08007a;

  private View view7f080292;

  private View view7f080067;

  private View view7f08032c;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get no listener. progressbar is not bound here because the activity looks
    // it up itself.
    target.orderid_tx = Utils.findRequiredViewAsType(source, R.id.orderid_tx, "field 'orderid_tx'", TextView.class);
    target.orderinfo_tx = Utils.findRequiredViewAsType(source, R.id.orderinfo_tx, "field 'orderinfo_tx'", TextView.class);
    target.orderprice_tx = Utils.findRequiredViewAsType(source, R.id.orderprice_tx, "field 'orderprice_tx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_pay, "field 'submit_pay' and method 'onViewClicked'");
    target.submit_pay = Utils.castView(view, R.id.submit_pay, "field 'submit_pay'", Button.class);
    // submit_pay clicks pass through this debounce first, then through the activity's own
    // two-second isclick guard.
    view7f080292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
  }

  @Override
  public void unbind() {
    PayTypeActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_img = null;
    target.orderid_tx = null;
    target.orderinfo_tx = null;
    target.orderprice_tx = null;
    target.submit_pay = null;
    target.alipay_layout = null;
    target.alipay_img = null;
    target.wechat_layout = null;
    target.wechat_img = null;

    // Listeners are removed through the fields kept in this object, because the activity's
    // references were just nulled.
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f08032c.setOnClickListener(null);
    view7f08032c = null;
  }
}
