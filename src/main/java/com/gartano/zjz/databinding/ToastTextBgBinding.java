/*
 * Binds the toast_text_bg layout: a LinearLayout root with a background image and a text view.
 * inflate produces the tree and delegates to bind. bind requires iv_toast_bg first and then
 * tv_text_toast, so if both are missing the error names the image.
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

public final class ToastTextBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind's lookup and never null for a constructed binding.
   */
  @NonNull
  public final ImageView ivToastBg;

  @NonNull
  public final TextView tvTextToast;

  private ToastTextBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToastBg,
      @NonNull TextView tvTextToast) {
    this.rootView = rootView;
    this.ivToastBg = ivToastBg;
    this.tvTextToast = tvTextToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTextBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTextBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is only used for layout params here and
    // is added to below when the flag is set.
    View root = inflater.inflate(R.layout.toast_text_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTextBgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so the exception after the block names the view that
    // stopped the bind.
    missingId: {
      id = R.id.iv_toast_bg;
      ImageView ivToastBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToastBg == null) {
        break missingId;
      }

      id = R.id.tv_text_toast;
      TextView tvTextToast = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToast == null) {
        break missingId;
      }

      // Both children were found at this point. The root cast fails with ClassCastException for
      // non-LinearLayout roots.
      return new ToastTextBgBinding((LinearLayout) rootView, ivToastBg, tvTextToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the int id back to a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
