/*
 * Wraps the footview_nodata layout. Its root is a LinearLayout with no id'd children, so the
 * binding exposes only that root through getRoot. Both inflate overloads create the view,
 * optionally add it to the parent, and hand it to bind.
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

public final class FootviewNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootviewNodataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params for the
    // root. addView then attaches it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.footview_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewNodataBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is rejected directly with its parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootviewNodataBinding((LinearLayout) rootView);
  }
}
