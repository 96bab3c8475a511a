/*
 * Binds OrderFragment's four view fields by id in the view it inflated, and sets them back to null
 * in unbind. No click listeners are attached. unbind may run only once; a second call throws.
 */
package com.gartano.zjz.module.orderlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartano.zjz.R;
import com.gartano.zjz.view.view.recycleview.swipetoloadlayout.SwipeToLoadLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * source is the inflated fragment view that was passed to ButterKnife.bind in onCreateView.
   */
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.order_detail_empty = Utils.findRequiredViewAsType(source, R.id.order_detail_empty, "field 'order_detail_empty'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_detail_empty = null;
    target.swipeToLoadLayout = null;
    target.swipe_target = null;
    target.progressbar = null;
  }
}
