/*
 * Wraps the footview_searchactivity layout, whose root is a LinearLayout with no id'd children, so
 * the only view exposed is that root. The inflate overloads build the view and optionally add it
 * to the given parent. Every path goes through bind, which checks for null and casts.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartano.zjz.R;

public final class FootviewSearchactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootviewSearchactivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewSearchactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewSearchactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView below is the
    // single place the view joins the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.footview_searchactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewSearchactivityBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout raises ClassCastException here.
    return new FootviewSearchactivityBinding((LinearLayout) rootView);
  }
}
