/*
 * Binds the fragment_size layout: a LinearLayout root with three inner LinearLayouts and a
 * TextView. The inflate overloads build the view and optionally attach it, then pass it to bind.
 * bind resolves all four children by id and throws, naming the first missing one, instead of
 * returning a partial binding.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class FragmentSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonLay;

  @NonNull
  public final LinearLayout hotLayLine1;

  @NonNull
  public final LinearLayout hotLayLine2;

  @NonNull
  public final TextView moreSpec;

  private FragmentSizeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commonLay,
      @NonNull LinearLayout hotLayLine1, @NonNull LinearLayout hotLayLine2,
      @NonNull TextView moreSpec) {
    this.rootView = rootView;
    this.commonLay = commonLay;
    this.hotLayLine1 = hotLayLine1;
    this.hotLayLine2 = hotLayLine2;
    this.moreSpec = moreSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached to during inflation. The
    // addView call does that only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order common_lay, hot_lay_line1, hot_lay_line2, more_spec. If
    // hot_lay_line2 is absent, two views are found, id is left on hot_lay_line2, and the exception
    // below names that id.
    missingId: {
      id = R.id.common_lay;
      LinearLayout commonLay = ViewBindings.findChildViewById(rootView, id);
      if (commonLay == null) {
        break missingId;
      }

      id = R.id.hot_lay_line1;
      LinearLayout hotLayLine1 = ViewBindings.findChildViewById(rootView, id);
      if (hotLayLine1 == null) {
        break missingId;
      }

      id = R.id.hot_lay_line2;
      LinearLayout hotLayLine2 = ViewBindings.findChildViewById(rootView, id);
      if (hotLayLine2 == null) {
        break missingId;
      }

      id = R.id.more_spec;
      TextView moreSpec = ViewBindings.findChildViewById(rootView, id);
      if (moreSpec == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSizeBinding((LinearLayout) rootView, commonLay, hotLayLine1, hotLayLine2,
          moreSpec);
    }
    // Reaching this line means a break fired, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
