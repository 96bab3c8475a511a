/*
 * Wraps the item_image_pick_new layout, whose binding holds only its root. inflate builds the
 * layout and hands it to bind, which checks the root for null and casts it to FrameLayout.
 */
package com.brivaza.image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivaza.image_picker.R;

/**
 * Typed handle to R.layout.item_image_pick_new. The root must be a FrameLayout.
 */
public final class ItemImagePickNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemImagePickNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; the view is
    // added below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_image_pick_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickNewBinding bind(@NonNull View rootView) {
    // Java callers can pass null despite @NonNull; such a call fails here, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any other root type throws ClassCastException.
    return new ItemImagePickNewBinding((FrameLayout) rootView);
  }
}
