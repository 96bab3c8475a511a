/*
 * Binds the seven required views of the activity_imginfo layout to public final fields, with a
 * LinearLayout root. Both inflate overloads produce the tree and call bind. bind checks the ids in
 * order and returns a complete object. If any view is absent, it throws a NullPointerException
 * naming the first absent id.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityImginfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to LinearLayout, a layout with another root type fails
   * after all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoBack;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final TextView photoTx;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUrl;

  private ActivityImginfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoBack,
      @NonNull TextView orderDetailTitle, @NonNull TextView photoTx, @NonNull LinearLayout saveBtn,
      @NonNull ImageView showImg, @NonNull TextView tvInfo, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.infoBack = infoBack;
    this.orderDetailTitle = orderDetailTitle;
    this.photoTx = photoTx;
    this.saveBtn = saveBtn;
    this.showImg = showImg;
    this.tvInfo = tvInfo;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImginfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, while a given
    // parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_imginfo, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImginfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.info_back;
      // The first lookup to return null ends the search. When info_back and tv_url are both
      // missing, only info_back is reported.
      ImageView infoBack = ViewBindings.findChildViewById(rootView, id);
      if (infoBack == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.photo_tx;
      TextView photoTx = ViewBindings.findChildViewById(rootView, id);
      if (photoTx == null) {
        break missingId;
      }

      id = R.id.save_btn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.show_img;
      ImageView showImg = ViewBindings.findChildViewById(rootView, id);
      if (showImg == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so the constructor receives no nulls.
      return new ActivityImginfoBinding((LinearLayout) rootView, infoBack, orderDetailTitle,
          photoTx, saveBtn, showImg, tvInfo, tvUrl);
    }
    // id still holds the value of the failing lookup. For example, a missing save_btn gives a name
    // ending in id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding always surfaces here, before any caller can use the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
