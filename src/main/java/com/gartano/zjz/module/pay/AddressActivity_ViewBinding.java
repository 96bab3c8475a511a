/*
 * Connects AddressActivity's annotated fields to the views under a root view, and sends clicks on
 * back, region text and save to onViewClicked through debouncing listeners. unbind clears the
 * fields and removes those listeners, and calling it a second time throws.
 */
package com.gartano.zjz.module.pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131230809;

  private View view2131230842;

  private View view2131231293;

  /**
   * Uses the activity window's decor view as the root for the lookups.
   */
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under the root; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    view2131230842 = view;
    // Only one click is handled while a previous one is still pending, so a quick double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", EditText.class);
    target.address_mobile = Utils.findRequiredViewAsType(source, R.id.address_mobile, "field 'address_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_tx, "field 'address_tx' and method 'onViewClicked'");
    target.address_tx = Utils.castView(view, R.id.address_tx, "field 'address_tx'", TextView.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.address_detail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'address_detail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onViewClicked'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // The target is cleared before the fields, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_img = null;
    target.address_name = null;
    target.address_mobile = null;
    target.address_tx = null;
    target.address_detail = null;
    target.save_btn = null;
    target.title = null;

    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
  }
}
