/*
 * Holds typed references to nine views of layout activity_zip under a RelativeLayout root. inflate
 * builds the view tree and hands it to bind, which looks up each child by ID in a fixed order and,
 * if all are found, passes them to the private constructor. The first missing view aborts with a
 * NullPointerException naming its resource. The fields are final and set once, so a binding keeps
 * pointing at the tree it was bound to.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityZipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText maxNum;

  @NonNull
  public final EditText minNum;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final TextView saveTx;

  @NonNull
  public final TextView selectImgBtn;

  @NonNull
  public final TextView sizeTx;

  @NonNull
  public final LinearLayout zipBtn;

  @NonNull
  public final ImageView zipPhoto;

  private ActivityZipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText maxNum, @NonNull EditText minNum, @NonNull LinearLayout previewLayout,
      @NonNull TextView saveTx, @NonNull TextView selectImgBtn, @NonNull TextView sizeTx,
      @NonNull LinearLayout zipBtn, @NonNull ImageView zipPhoto) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.maxNum = maxNum;
    this.minNum = minNum;
    this.previewLayout = previewLayout;
    this.saveTx = saveTx;
    this.selectImgBtn = selectImgBtn;
    this.sizeTx = sizeTx;
    this.zipBtn = zipBtn;
    this.zipPhoto = zipPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; passing
    // parent still lets the root take layout params from it. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZipBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a break, the error message names the exact view
    // that was absent.
    int id;
    // Each break leaves this block early and skips the return, landing on the throw below;
    // reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.back_btn;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view carries the ID.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.max_num;
      EditText maxNum = ViewBindings.findChildViewById(rootView, id);
      if (maxNum == null) {
        break missingId;
      }

      id = R.id.min_num;
      EditText minNum = ViewBindings.findChildViewById(rootView, id);
      if (minNum == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.save_tx;
      TextView saveTx = ViewBindings.findChildViewById(rootView, id);
      if (saveTx == null) {
        break missingId;
      }

      id = R.id.select_img_btn;
      TextView selectImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectImgBtn == null) {
        break missingId;
      }

      id = R.id.size_tx;
      TextView sizeTx = ViewBindings.findChildViewById(rootView, id);
      if (sizeTx == null) {
        break missingId;
      }

      id = R.id.zip_btn;
      LinearLayout zipBtn = ViewBindings.findChildViewById(rootView, id);
      if (zipBtn == null) {
        break missingId;
      }

      id = R.id.zip_photo;
      ImageView zipPhoto = ViewBindings.findChildViewById(rootView, id);
      if (zipPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, as when another
      // layout's root is passed to bind.
      return new ActivityZipBinding((RelativeLayout) rootView, backBtn, maxNum, minNum,
          previewLayout, saveTx, selectImgBtn, sizeTx, zipBtn, zipPhoto);
    }
    // For example, if zip_btn is missing, id still holds R.id.zip_btn, and getResourceName yields
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
