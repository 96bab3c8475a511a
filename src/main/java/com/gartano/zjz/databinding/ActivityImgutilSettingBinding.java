/*
 * Gives typed access to the six required views of the activity_imgutil_setting layout, with a
 * LinearLayout root. Either inflate overload inflates that layout and then calls bind. bind may
 * also be used on a tree built elsewhere. bind looks up each id in turn and creates the object
 * only when all six exist; the first missing one raises a NullPointerException with its resource
 * name.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityImgutilSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CheckBox cloudCheckBox;

  @NonNull
  public final LinearLayout cloudLay;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final CheckBox loacalCheckBox;

  @NonNull
  public final LinearLayout loacalLay;

  private ActivityImgutilSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull CheckBox cloudCheckBox, @NonNull LinearLayout cloudLay,
      @NonNull TextView helpTitle, @NonNull CheckBox loacalCheckBox,
      @NonNull LinearLayout loacalLay) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cloudCheckBox = cloudCheckBox;
    this.cloudLay = cloudLay;
    this.helpTitle = helpTitle;
    this.loacalCheckBox = loacalCheckBox;
    this.loacalLay = loacalLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgutilSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and without a parent the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgutilSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root view that bind expects.
    View root = inflater.inflate(R.layout.activity_imgutil_setting, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgutilSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_img;
      // The search skips rootView itself and stops at the first id not found.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cloud_checkBox;
      // The field name is derived from the id cloud_checkBox, and that id is the one named in the
      // message if the view is missing.
      CheckBox cloudCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cloudCheckBox == null) {
        break missingId;
      }

      id = R.id.cloud_lay;
      LinearLayout cloudLay = ViewBindings.findChildViewById(rootView, id);
      if (cloudLay == null) {
        break missingId;
      }

      id = R.id.help_title;
      // help_title is also an id in the help layout's binding. The lookup is limited to views
      // under this rootView, so the other layout's view is never returned here.
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.loacal_checkBox;
      CheckBox loacalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loacalCheckBox == null) {
        break missingId;
      }

      id = R.id.loacal_lay;
      LinearLayout loacalLay = ViewBindings.findChildViewById(rootView, id);
      if (loacalLay == null) {
        break missingId;
      }

      // All six views were found before this point.
      return new ActivityImgutilSettingBinding((LinearLayout) rootView, backImg, cloudCheckBox,
          cloudLay, helpTitle, loacalCheckBox, loacalLay);
    }
    // For example, if only loacal_lay is missing, id equals R.id.loacal_lay and the message ends
    // in id/loacal_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
