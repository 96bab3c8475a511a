/*
 * Gives typed access to the activity_main layout: an ImageView, a FrameLayout and four TextViews
 * found under a LinearLayout root. inflate creates the view tree and hands it to bind. bind checks
 * each id in order and either builds the binding through the private constructor or throws at the
 * first missing view. Callers then read the views through the final public fields.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

/**
 * Instances are immutable; every field is final and assigned once.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView myBtn;

  @NonNull
  public final TextView orderBtn;

  @NonNull
  public final TextView sizeBtn;

  @NonNull
  public final TextView utilBtn;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraBtn,
      @NonNull FrameLayout frameLayout, @NonNull TextView myBtn, @NonNull TextView orderBtn,
      @NonNull TextView sizeBtn, @NonNull TextView utilBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.frameLayout = frameLayout;
    this.myBtn = myBtn;
    this.orderBtn = orderBtn;
    this.sizeBtn = sizeBtn;
    this.utilBtn = utilBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is equal to calling the other one with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view is never attached at this step; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Called only when requested, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Each lookup searches only the root's descendants, and the first null ends the block with
      // id still holding the id that failed.
      id = R.id.camera_btn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.my_btn;
      TextView myBtn = ViewBindings.findChildViewById(rootView, id);
      if (myBtn == null) {
        break missingId;
      }

      id = R.id.order_btn;
      TextView orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.size_btn;
      TextView sizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeBtn == null) {
        break missingId;
      }

      id = R.id.util_btn;
      TextView utilBtn = ViewBindings.findChildViewById(rootView, id);
      if (utilBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast to LinearLayout can still throw
      // ClassCastException if the layout's root is another type.
      return new ActivityMainBinding((LinearLayout) rootView, cameraBtn, frameLayout, myBtn,
          orderBtn, sizeBtn, utilBtn);
    }
    // The name has package:type/entry form, e.g. "com.gartano.zjz:id/camera_btn", and the message
    // appends it.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers cannot tell it from other null failures by
    // type alone; only the message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
