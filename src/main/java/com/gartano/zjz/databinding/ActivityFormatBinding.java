/*
 * Binds the ten required views of the activity_format layout to public final fields, with a
 * RelativeLayout as root. Either inflate overload builds the tree, optionally adds it to a parent,
 * and then hands it to bind. bind finds the views by id in a fixed order and constructs the object
 * only when all ten exist. The first missing one produces a NullPointerException that carries its
 * resource name.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityFormatBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the argument of bind, so the layout's root must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout formatBtn;

  @NonNull
  public final ImageView formatPhoto;

  @NonNull
  public final TextView jpgBtn;

  @NonNull
  public final TextView pngBtn;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final TextView saveTx;

  @NonNull
  public final TextView selectImgBtn;

  @NonNull
  public final TextView typeTx;

  @NonNull
  public final TextView webpBtn;

  /**
   * Private; reached only through bind, once every view has been found.
   */
  private ActivityFormatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout formatBtn, @NonNull ImageView formatPhoto, @NonNull TextView jpgBtn,
      @NonNull TextView pngBtn, @NonNull LinearLayout previewLayout, @NonNull TextView saveTx,
      @NonNull TextView selectImgBtn, @NonNull TextView typeTx, @NonNull TextView webpBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.formatBtn = formatBtn;
    this.formatPhoto = formatPhoto;
    this.jpgBtn = jpgBtn;
    this.pngBtn = pngBtn;
    this.previewLayout = previewLayout;
    this.saveTx = saveTx;
    this.selectImgBtn = selectImgBtn;
    this.typeTx = typeTx;
    this.webpBtn = webpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root, not the parent.
    // Attaching is handled by the next step instead.
    View root = inflater.inflate(R.layout.activity_format, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      // back_btn, preview_layout and save_tx are also looked up in the cut layout's binding. Ids
      // are shared project-wide ints, but each search is limited to the views under the rootView
      // given here.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.format_btn;
      LinearLayout formatBtn = ViewBindings.findChildViewById(rootView, id);
      if (formatBtn == null) {
        break missingId;
      }

      id = R.id.format_photo;
      ImageView formatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (formatPhoto == null) {
        break missingId;
      }

      id = R.id.jpg_btn;
      TextView jpgBtn = ViewBindings.findChildViewById(rootView, id);
      if (jpgBtn == null) {
        break missingId;
      }

      id = R.id.png_btn;
      TextView pngBtn = ViewBindings.findChildViewById(rootView, id);
      if (pngBtn == null) {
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

      id = R.id.type_tx;
      TextView typeTx = ViewBindings.findChildViewById(rootView, id);
      if (typeTx == null) {
        break missingId;
      }

      id = R.id.webp_btn;
      TextView webpBtn = ViewBindings.findChildViewById(rootView, id);
      if (webpBtn == null) {
        break missingId;
      }

      // All ten lookups returned views at this point. Only the cast of rootView can still fail.
      return new ActivityFormatBinding((RelativeLayout) rootView, backBtn, formatBtn, formatPhoto,
          jpgBtn, pngBtn, previewLayout, saveTx, selectImgBtn, typeTx, webpBtn);
    }
    // id holds the last value assigned before the break. For example, when webp_btn alone is
    // missing, the message ends in id/webp_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
