/*
 * Binds layout camera_guide: a LinearLayout root, an ImageView, five children typed only as View,
 * a LinearLayout and a ViewPager. bind looks up all eight by ID in declaration order and builds
 * the binding only when every one exists; otherwise it throws NullPointerException carrying the
 * missing resource name. Both inflate overloads end in bind.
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
import androidx.viewpager.widget.ViewPager;

import com.gartano.zjz.R;

public final class CameraGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraguideClose;

  @NonNull
  public final View guidePoint1;

  @NonNull
  public final View guidePoint2;

  @NonNull
  public final View guidePoint3;

  @NonNull
  public final View guidePoint4;

  @NonNull
  public final View guidePoint5;

  @NonNull
  public final LinearLayout guidePointLayout;

  @NonNull
  public final ViewPager vpGuide;

  private CameraGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraguideClose,
      @NonNull View guidePoint1, @NonNull View guidePoint2, @NonNull View guidePoint3,
      @NonNull View guidePoint4, @NonNull View guidePoint5, @NonNull LinearLayout guidePointLayout,
      @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.cameraguideClose = cameraguideClose;
    this.guidePoint1 = guidePoint1;
    this.guidePoint2 = guidePoint2;
    this.guidePoint3 = guidePoint3;
    this.guidePoint4 = guidePoint4;
    this.guidePoint5 = guidePoint5;
    this.guidePointLayout = guidePointLayout;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the camera_guide root itself; parent still supplies
    // layout params, and attaching, when asked, happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.camera_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGuideBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; its last value is what the throw reports.
    int id;
    // A labeled block: any break jumps past the return to the error path, so a partial binding is
    // never built.
    missingId: {
      id = R.id.cameraguide_close;
      ImageView cameraguideClose = ViewBindings.findChildViewById(rootView, id);
      if (cameraguideClose == null) {
        break missingId;
      }

      id = R.id.guide_point1;
      // Any view class under this ID satisfies the lookup, since the target type is plain View,
      // and callers get only base View methods without a cast.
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

      id = R.id.guide_point4;
      View guidePoint4 = ViewBindings.findChildViewById(rootView, id);
      if (guidePoint4 == null) {
        break missingId;
      }

      id = R.id.guide_point5;
      View guidePoint5 = ViewBindings.findChildViewById(rootView, id);
      if (guidePoint5 == null) {
        break missingId;
      }

      id = R.id.guide_point_layout;
      LinearLayout guidePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidePointLayout == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      // The generic lookup casts on assignment, so a view under vp_guide that is not a ViewPager
      // throws ClassCastException here rather than yielding null.
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      return new CameraGuideBinding((LinearLayout) rootView, cameraguideClose, guidePoint1,
          guidePoint2, guidePoint3, guidePoint4, guidePoint5, guidePointLayout, vpGuide);
    }
    // Example: if guide_point4 is absent, the checks stop there with id equal to
    // R.id.guide_point4, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
