/*
 * Gives typed access to the activity_order_detail layout: twelve children found by id, plus the
 * LinearLayout root, which is exposed both through getRoot and as previewLayout. inflate builds
 * the view tree and passes it to bind. bind checks each child in a fixed order, throws at the
 * first one missing, and otherwise fills the final public fields through the private constructor.
 * So a binding returned by bind always has every field set.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final TextView bigImgTx;

  /**
   * Uses id bigimg_lay, while bigimgLayout uses bigimg_layout; the two are distinct views.
   */
  @NonNull
  public final LinearLayout bigimgLay;

  @NonNull
  public final LinearLayout bigimgLayout;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final ImageView detailPrintimg;

  /**
   * Uses id detial_img as spelled; the field name follows the id.
   */
  @NonNull
  public final ImageView detialImg;

  /**
   * A Button, unlike the other clickable-looking views here, which are ImageViews or
   * LinearLayouts.
   */
  @NonNull
  public final Button getbigimgBtn;

  @NonNull
  public final LinearLayout imgLay;

  @NonNull
  public final TextView imgTx;

  /**
   * This is the same object as rootView; bind assigns it by casting the root rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final TextView printImgTx;

  @NonNull
  public final LinearLayout printLayout;

  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigImg,
      @NonNull TextView bigImgTx, @NonNull LinearLayout bigimgLay,
      @NonNull LinearLayout bigimgLayout, @NonNull ImageView detailBack,
      @NonNull ImageView detailPrintimg, @NonNull ImageView detialImg, @NonNull Button getbigimgBtn,
      @NonNull LinearLayout imgLay, @NonNull TextView imgTx, @NonNull LinearLayout previewLayout,
      @NonNull TextView printImgTx, @NonNull LinearLayout printLayout) {
    this.rootView = rootView;
    this.bigImg = bigImg;
    this.bigImgTx = bigImgTx;
    this.bigimgLay = bigimgLay;
    this.bigimgLayout = bigimgLayout;
    this.detailBack = detailBack;
    this.detailPrintimg = detailPrintimg;
    this.detialImg = detialImg;
    this.getbigimgBtn = getbigimgBtn;
    this.imgLay = imgLay;
    this.imgTx = imgTx;
    this.previewLayout = previewLayout;
    this.printImgTx = printImgTx;
    this.printLayout = printLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent affects only the layout params.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.big_img;
      // The generic lookup casts its result to ImageView; a different view type under big_img
      // throws ClassCastException, not the missing-view error.
      ImageView bigImg = ViewBindings.findChildViewById(rootView, id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.big_img_tx;
      TextView bigImgTx = ViewBindings.findChildViewById(rootView, id);
      if (bigImgTx == null) {
        break missingId;
      }

      id = R.id.bigimg_lay;
      LinearLayout bigimgLay = ViewBindings.findChildViewById(rootView, id);
      if (bigimgLay == null) {
        break missingId;
      }

      id = R.id.bigimg_layout;
      LinearLayout bigimgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigimgLayout == null) {
        break missingId;
      }

      id = R.id.detail_back;
      ImageView detailBack = ViewBindings.findChildViewById(rootView, id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.detail_printimg;
      ImageView detailPrintimg = ViewBindings.findChildViewById(rootView, id);
      if (detailPrintimg == null) {
        break missingId;
      }

      id = R.id.detial_img;
      ImageView detialImg = ViewBindings.findChildViewById(rootView, id);
      if (detialImg == null) {
        break missingId;
      }

      id = R.id.getbigimg_btn;
      Button getbigimgBtn = ViewBindings.findChildViewById(rootView, id);
      if (getbigimgBtn == null) {
        break missingId;
      }

      id = R.id.img_lay;
      LinearLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.img_tx;
      TextView imgTx = ViewBindings.findChildViewById(rootView, id);
      if (imgTx == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. This cast
      // runs before print_img_tx and print_layout are checked, so a root that is not a
      // LinearLayout fails here even if those views are also missing.
      LinearLayout previewLayout = (LinearLayout) rootView;

      id = R.id.print_img_tx;
      TextView printImgTx = ViewBindings.findChildViewById(rootView, id);
      if (printImgTx == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      // rootView goes in twice: as the private root and as previewLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, bigImg, bigImgTx, bigimgLay,
          bigimgLayout, detailBack, detailPrintimg, detialImg, getbigimgBtn, imgLay, imgTx,
          previewLayout, printImgTx, printLayout);
    }
    // Names only the first missing view, e.g. "Missing required view with ID:
    // com.gartano.zjz:id/big_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the message says which view is missing; callers that catch NullPointerException broadly
    // will also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
