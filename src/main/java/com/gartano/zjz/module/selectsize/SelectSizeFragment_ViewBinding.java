/*
 * Binds SelectSizeFragment's three layout rows and its more_spec text to fields, and sends
 * more_spec clicks to onViewClicked. unbind reverses this: it nulls those fields and detaches the
 * listener, and it may run only once.
 */
package com.gartano.zjz.module.selectsize;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class SelectSizeFragment_ViewBinding implements Unbinder {
  private SelectSizeFragment target;

  private View view7f0801a7;

  public SelectSizeFragment_ViewBinding(final SelectSizeFragment target, View source) {
    this.target = target;

    View view;
    target.common_lay = Utils.findRequiredViewAsType(source, R.id.common_lay, "field 'common_lay'", LinearLayout.class);
    target.hot_lay_line1 = Utils.findRequiredViewAsType(source, R.id.hot_lay_line1, "field 'hot_lay_line1'", LinearLayout.class);
    target.hot_lay_line2 = Utils.findRequiredViewAsType(source, R.id.hot_lay_line2, "field 'hot_lay_line2'", LinearLayout.class);
    // more_spec is both a field and a click source, so the view is looked up once, cast for the
    // field, and kept in view7f0801a7 for unbind.
    view = Utils.findRequiredView(source, R.id.more_spec, "field 'more_spec' and method 'onViewClicked'");
    target.more_spec = Utils.castView(view, R.id.more_spec, "field 'more_spec'", TextView.class);
    view7f0801a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSizeFragment target = this.target;
    // Once target is cleared, any later call throws, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_lay = null;
    target.hot_lay_line1 = null;
    target.hot_lay_line2 = null;
    target.more_spec = null;

    // Detaching the listener drops its captured fragment reference, so the view no longer keeps
    // the fragment reachable.
    view7f0801a7.setOnClickListener(null);
    view7f0801a7 = null;
  }
}
