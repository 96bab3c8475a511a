/*
 * Gives typed access to the eleven required views of the activity_edit_photo layout, whose root is
 * a FrameLayout. inflate creates the tree and then calls bind. bind checks the views one by one in
 * the order they are declared and stops at the first one missing. Callers therefore get either an
 * object whose fields are all non-null or a NullPointerException naming the failing id. Each field
 * refers to a view in the bound tree, so changes made through a field act on that tree.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;
import com.gartano.zjz.view.ChangeBgView;

public final class ActivityEditPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView editphotoBack;

  /**
   * Declared with its own view type, so callers can use its methods without casting.
   */
  @NonNull
  public final ChangeBgView editphotoPhoto;

  @NonNull
  public final TextView editphotoRe;

  @NonNull
  public final LinearLayout pay1Lay;

  @NonNull
  public final LinearLayout payLay;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg1;

  /**
   * Only bind calls this, after confirming none of the eleven views is null.
   */
  private ActivityEditPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView editphotoBack,
      @NonNull ChangeBgView editphotoPhoto, @NonNull TextView editphotoRe,
      @NonNull LinearLayout pay1Lay, @NonNull LinearLayout payLay,
      @NonNull ProgressBar progressbar, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rg1) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.editphotoBack = editphotoBack;
    this.editphotoPhoto = editphotoPhoto;
    this.editphotoRe = editphotoRe;
    this.pay1Lay = pay1Lay;
    this.payLay = payLay;
    this.progressbar = progressbar;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg1 = rg1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. The parent argument is used
    // only to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // This runs after attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_layout;
      // If rootView is not a ViewGroup, the lookup returns null. The first check then fails, and
      // the message names back_layout.
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.editphoto_back;
      ImageView editphotoBack = ViewBindings.findChildViewById(rootView, id);
      if (editphotoBack == null) {
        break missingId;
      }

      id = R.id.editphoto_photo;
      // The generic lookup returns the type of the variable it is assigned to. A view with this id
      // but of another class would fail with ClassCastException here rather than with the
      // missing-view message.
      ChangeBgView editphotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editphotoPhoto == null) {
        break missingId;
      }

      id = R.id.editphoto_re;
      TextView editphotoRe = ViewBindings.findChildViewById(rootView, id);
      if (editphotoRe == null) {
        break missingId;
      }

      id = R.id.pay1_lay;
      LinearLayout pay1Lay = ViewBindings.findChildViewById(rootView, id);
      if (pay1Lay == null) {
        break missingId;
      }

      id = R.id.pay_lay;
      LinearLayout payLay = ViewBindings.findChildViewById(rootView, id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      // Reached only if every one of the eleven lookups found a view.
      return new ActivityEditPhotoBinding((FrameLayout) rootView, backLayout, editphotoBack,
          editphotoPhoto, editphotoRe, pay1Lay, payLay, progressbar, rb1, rb2, rb3, rg1);
    }
    // For example, with the first five views present and pay_lay absent, id still holds
    // R.id.pay_lay. The message then ends in id/pay_lay, and progressbar and the views after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled object. A layout lacking any listed id always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
