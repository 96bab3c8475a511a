/*
 * Binds layout dialog_image, a LinearLayout root with a single required ImageView. bind either
 * returns the binding or throws NullPointerException naming order_photo_dialog_photo when that
 * view is absent.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderPhotoDialogPhoto;

  private DialogImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderPhotoDialogPhoto) {
    this.rootView = rootView;
    this.orderPhotoDialogPhoto = orderPhotoDialogPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root; parent only lends layout
    // params unless attachToParent is true, when it must be non-null.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out of this block without returning is a missing
    // order_photo_dialog_photo.
    missingId: {
      id = R.id.order_photo_dialog_photo;
      ImageView orderPhotoDialogPhoto = ViewBindings.findChildViewById(rootView, id);
      if (orderPhotoDialogPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogImageBinding((LinearLayout) rootView, orderPhotoDialogPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
