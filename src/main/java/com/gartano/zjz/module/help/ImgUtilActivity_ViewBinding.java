/*
 * Binds ImgUtilActivity to its layout. The two check boxes are found, cast and stored in the
 * activity's fields, and five views get click listeners that call back, checkLocal, checkClound,
 * checkLocalbox or checkcloudbox. Each of these views is also kept in its own field so unbind can
 * later remove its listener. A required lookup throws when an id is missing, and the cast throws
 * when the view is not a CheckBox.
 */
package com.gartano.zjz.module.help;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class ImgUtilActivity_ViewBinding implements Unbinder {
  private ImgUtilActivity target;

  private View view7f08016f;

  private View view7f0800b3;

  private View view7f08007a;

  private View view7f080170;

  private View view7f0800b4;

  public ImgUtilActivity_ViewBinding(ImgUtilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImgUtilActivity_ViewBinding(final ImgUtilActivity target, View source) {
    this.target = target;

    View view;
    // The check box is both a field and a click target, so the same view is cast into the activity
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.loacal_checkBox, "field 'loacal_checkBox' and method 'checkLocalbox'");
    target.loacal_checkBox = Utils.castView(view, R.id.loacal_checkBox, "field 'loacal_checkBox'", CheckBox.class);
    view7f08016f = view;
    // A CheckBox toggles itself before its listener runs, so a tap on an already checked local box
    // first unchecks it; checkLocalbox then checks it again and rewrites the preference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLocalbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_checkBox, "field 'cloud_checkBox' and method 'checkcloudbox'");
    target.cloud_checkBox = Utils.castView(view, R.id.cloud_checkBox, "field 'cloud_checkBox'", CheckBox.class);
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkcloudbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.loacal_lay, "method 'checkLocal'");
    view7f080170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLocal();
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_lay, "method 'checkClound'");
    view7f0800b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkClound();
      }
    });
  }

  /**
   * Clears target first, so a second call throws. It then nulls the two check box fields and
   * detaches all five listeners, so the views no longer call into the activity.
   */
  @Override
  public void unbind() {
    ImgUtilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loacal_checkBox = null;
    target.cloud_checkBox = null;

    view7f08016f.setOnClickListener(null);
    view7f08016f = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f080170.setOnClickListener(null);
    view7f080170 = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
  }
}
