/*
 * Binds the activity_wenti_layout layout: a LinearLayout root with three TextViews and one
 * ImageView. inflate hands the inflated root to bind, which resolves the four children. bind fails
 * with a NullPointerException naming the first missing one, so a returned binding always has all
 * four fields set.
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

public final class ActivityWentiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b1Tx;

  @NonNull
  public final TextView b2Tx;

  @NonNull
  public final ImageView helpBack;

  @NonNull
  public final TextView helpTitle;

  /**
   * Private and called only by bind, once all four lookups have returned views.
   */
  private ActivityWentiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView b1Tx,
      @NonNull TextView b2Tx, @NonNull ImageView helpBack, @NonNull TextView helpTitle) {
    this.rootView = rootView;
    this.b1Tx = b1Tx;
    this.b2Tx = b2Tx;
    this.helpBack = helpBack;
    this.helpTitle = helpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWentiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout parameters only and attaches by hand afterwards. When attachToParent
   * is true, parent must not be null.
   */
  @NonNull
  public static ActivityWentiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wenti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWentiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.b1_tx;
      TextView b1Tx = ViewBindings.findChildViewById(rootView, id);
      if (b1Tx == null) {
        break missingId;
      }

      id = R.id.b2_tx;
      TextView b2Tx = ViewBindings.findChildViewById(rootView, id);
      if (b2Tx == null) {
        break missingId;
      }

      id = R.id.help_back;
      ImageView helpBack = ViewBindings.findChildViewById(rootView, id);
      if (helpBack == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element has to be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityWentiLayoutBinding((LinearLayout) rootView, b1Tx, b2Tx, helpBack,
          helpTitle);
    }
    // Reached only through a break, with id naming the failed lookup. If help_back is absent,
    // b1_tx and b2_tx were found and the message names R.id.help_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
