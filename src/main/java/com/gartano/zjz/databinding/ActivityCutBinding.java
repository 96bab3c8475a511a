/*
 * Holds typed references to the nine required views of the activity_cut layout and to its
 * RelativeLayout root. Both inflate overloads build the tree from that layout and pass it to bind;
 * bind can also be given a tree inflated elsewhere. bind finds each view by id in a fixed order
 * and builds the object only when all are present; otherwise it throws, naming the first id not
 * found.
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

public final class ActivityCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout cutBtn;

  @NonNull
  public final ImageView cutPhoto;

  @NonNull
  public final TextView cutTx;

  @NonNull
  public final EditText maxNum;

  @NonNull
  public final EditText minNum;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final TextView saveTx;

  @NonNull
  public final TextView sizeTx;

  /**
   * Private, so new objects come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout cutBtn, @NonNull ImageView cutPhoto, @NonNull TextView cutTx,
      @NonNull EditText maxNum, @NonNull EditText minNum, @NonNull LinearLayout previewLayout,
      @NonNull TextView saveTx, @NonNull TextView sizeTx) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cutBtn = cutBtn;
    this.cutPhoto = cutPhoto;
    this.cutTx = cutTx;
    this.maxNum = maxNum;
    this.minNum = minNum;
    this.previewLayout = previewLayout;
    this.saveTx = saveTx;
    this.sizeTx = sizeTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still lets the root's layout attributes become LayoutParams for
    // that container.
    View root = inflater.inflate(R.layout.activity_cut, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the new root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The search covers the views below rootView but not rootView itself. The first null ends
      // the checks, so if both cut_tx and size_tx are absent, only cut_tx is reported.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cut_btn;
      LinearLayout cutBtn = ViewBindings.findChildViewById(rootView, id);
      if (cutBtn == null) {
        break missingId;
      }

      id = R.id.cut_photo;
      ImageView cutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cutPhoto == null) {
        break missingId;
      }

      id = R.id.cut_tx;
      TextView cutTx = ViewBindings.findChildViewById(rootView, id);
      if (cutTx == null) {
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

      id = R.id.size_tx;
      TextView sizeTx = ViewBindings.findChildViewById(rootView, id);
      if (sizeTx == null) {
        break missingId;
      }

      return new ActivityCutBinding((RelativeLayout) rootView, backBtn, cutBtn, cutPhoto, cutTx,
          maxNum, minNum, previewLayout, saveTx, sizeTx);
    }
    // Turns the int id into its package:type/entry resource name. For example, a missing min_num
    // gives a message ending in id/min_num instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
