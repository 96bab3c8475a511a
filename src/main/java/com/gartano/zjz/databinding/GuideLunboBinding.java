/*
 * Binds the guide_lunbo layout. Its FrameLayout root holds a ViewPager, a LinearLayout of
 * indicator points, and three point views. The inflate overloads inflate and optionally attach the
 * view before calling bind. bind finds all five children in a fixed order and throws for the first
 * missing one. This root is a FrameLayout, not the LinearLayout used by the neighbouring bindings.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gartano.zjz.R;

public final class GuideLunboBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three points are typed only as View, so any view class with the matching id in the layout
   * is accepted.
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
  public final ViewPager vpGuide;

  private GuideLunboBinding(@NonNull FrameLayout rootView, @NonNull View guidePoint1,
      @NonNull View guidePoint2, @NonNull View guidePoint3,
      @NonNull LinearLayout guidePointLayout, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.guidePoint1 = guidePoint1;
    this.guidePoint2 = guidePoint2;
    this.guidePoint3 = guidePoint3;
    this.guidePointLayout = guidePointLayout;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLunboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLunboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added to it by addView
    // below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.guide_lunbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLunboBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is point1, point2, point3, point layout, then pager. If guide_point3 is absent,
    // the first two points are found, id stays on guide_point3, and the exception names it.
    missingId: {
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

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is a LinearLayout or another type
      // fails here with ClassCastException.
      return new GuideLunboBinding((FrameLayout) rootView, guidePoint1, guidePoint2, guidePoint3,
          guidePointLayout, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
