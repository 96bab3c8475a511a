/*
 * Binds the activity_select_size layout, a LinearLayout root with seventeen required children.
 * These are nine TextViews, three LinearLayouts, three plain Views, one ImageView and one
 * ViewPager. The inflate overloads inflate the layout and pass its root to bind. bind looks the
 * children up in a fixed order and hands all of them to the private constructor. A binding exists
 * only when all seventeen lookups succeeded, so each public field is non-null for the object's
 * whole life.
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
import androidx.viewpager.widget.ViewPager;

import com.gartano.zjz.R;

public final class ActivitySelectSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as LinearLayout rather than a button class, so the view carrying this id must be a
   * LinearLayout or a subclass, or the assignment in bind throws ClassCastException. photoBtn
   * follows the same rule.
   */
  @NonNull
  public final LinearLayout cameraBtn;

  @NonNull
  public final TextView color1;

  @NonNull
  public final TextView color2;

  @NonNull
  public final TextView color3;

  @NonNull
  public final TextView colorTx;

  /**
   * Typed as plain View, so any widget with this id satisfies bind. guidePoint2 and guidePoint3
   * are declared the same way.
   */
  @NonNull
  public final View guidePoint1;

  @NonNull
  public final View guidePoint2;

  @NonNull
  public final View guidePoint3;

  @NonNull
  public final LinearLayout guidePointLayout;

  @NonNull
  public final TextView infoTx;

  @NonNull
  public final LinearLayout photoBtn;

  @NonNull
  public final TextView printsizeTx;

  @NonNull
  public final TextView pxsizeTx;

  @NonNull
  public final TextView sizeTx;

  @NonNull
  public final TextView titleTx;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must be
   * that library's PagerAdapter.
   */
  @NonNull
  public final ViewPager vpGuide;

  /**
   * Private, so objects come only from bind, after every argument has passed its null check. The
   * arguments arrive in the same order as the field declarations.
   */
  private ActivitySelectSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout cameraBtn, @NonNull TextView color1, @NonNull TextView color2,
      @NonNull TextView color3, @NonNull TextView colorTx, @NonNull View guidePoint1,
      @NonNull View guidePoint2, @NonNull View guidePoint3, @NonNull LinearLayout guidePointLayout,
      @NonNull TextView infoTx, @NonNull LinearLayout photoBtn, @NonNull TextView printsizeTx,
      @NonNull TextView pxsizeTx, @NonNull TextView sizeTx, @NonNull TextView titleTx,
      @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cameraBtn = cameraBtn;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.colorTx = colorTx;
    this.guidePoint1 = guidePoint1;
    this.guidePoint2 = guidePoint2;
    this.guidePoint3 = guidePoint3;
    this.guidePointLayout = guidePointLayout;
    this.infoTx = infoTx;
    this.photoBtn = photoBtn;
    this.printsizeTx = printsizeTx;
    this.pxsizeTx = pxsizeTx;
    this.sizeTx = sizeTx;
    this.titleTx = titleTx;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to size the new root, since false is passed to the inflater, and attaches it
   * by hand afterwards. A true attachToParent with a null parent makes addView throw.
   */
  @NonNull
  public static ActivitySelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the constructor call. It leaves id set to the
    // identifier that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      LinearLayout cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.color_1;
      TextView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color_2;
      TextView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color_3;
      TextView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color_tx;
      TextView colorTx = ViewBindings.findChildViewById(rootView, id);
      if (colorTx == null) {
        break missingId;
      }

      id = R.id.guide_point1;
      View guidePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (guidePoint1 == null) {
        break missingId;
      }

      id = R.id.guide_point2;
      View guidePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (guidePoint2 == null) {
        break missingId;
      }

      id = R.id.guide_point3;
      View guidePoint3 = ViewBindings.findChildViewById(rootView, id);
      if (guidePoint3 == null) {
        break missingId;
      }

      id = R.id.guide_point_layout;
      LinearLayout guidePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidePointLayout == null) {
        break missingId;
      }

      id = R.id.info_tx;
      TextView infoTx = ViewBindings.findChildViewById(rootView, id);
      if (infoTx == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      LinearLayout photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.printsize_tx;
      TextView printsizeTx = ViewBindings.findChildViewById(rootView, id);
      if (printsizeTx == null) {
        break missingId;
      }

      id = R.id.pxsize_tx;
      TextView pxsizeTx = ViewBindings.findChildViewById(rootView, id);
      if (pxsizeTx == null) {
        break missingId;
      }

      id = R.id.size_tx;
      TextView sizeTx = ViewBindings.findChildViewById(rootView, id);
      if (sizeTx == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id is R.id.vp_guide and the message names that
      // resource, even though all sixteen earlier views were found.
      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The root cast expects activity_select_size to have a LinearLayout at its top. Any other
      // root type throws ClassCastException here instead of the missing-view error.
      return new ActivitySelectSizeBinding((LinearLayout) rootView, backBtn, cameraBtn, color1,
          color2, color3, colorTx, guidePoint1, guidePoint2, guidePoint3, guidePointLayout, infoTx,
          photoBtn, printsizeTx, pxsizeTx, sizeTx, titleTx, vpGuide);
    }
    // Turns the numeric id left by the failing break into its resource name, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
