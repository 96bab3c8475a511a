/*
 * Connects a HelpActivity to its layout. The constructor fills the two EditText fields and
 * attaches listeners on help_back and btn_submit that both forward to onViewClicked, and unbind
 * undoes all of it. Every lookup is required, so a missing id throws during construction. The
 * one-argument constructor searches the window's decor view.
 */
package com.gartano.zjz.module.help;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View view7f08012c;

  private View view7f080094;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.help_back, "method 'onViewClicked'");
    view7f08012c = view;
    // The debouncing listener drops clicks that come before the previous one has finished
    // dispatching, so a fast double tap on submit sends one feedback call.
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
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. It then nulls the fields
   * and removes both listeners, so neither the views nor the binding keep the activity reachable.
   */
  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
    target.edPhone = null;

    view7f08012c.setOnClickListener(null);
    view7f08012c = null;
    view7f080094.setOnClickListener(null);
    view7f080094 = null;
  }
}
