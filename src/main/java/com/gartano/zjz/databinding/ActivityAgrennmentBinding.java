/*
 * Binds the activity_agrennment layout to typed fields for a back image, a title text and an
 * X5WebView. inflate builds the layout and delegates to bind. bind looks up the three children in
 * order and throws with the first missing id, so a constructed binding has every field set.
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
import com.gartano.zjz.view.view.X5WebView;

public final class ActivityAgrennmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreementBack;

  /**
   * Declared with the app's own X5WebView class, so the layout must use that class under
   * agreement_webview.
   */
  @NonNull
  public final X5WebView agreementWebview;

  @NonNull
  public final TextView h5ActitivyTitle;

  private ActivityAgrennmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreementBack, @NonNull X5WebView agreementWebview,
      @NonNull TextView h5ActitivyTitle) {
    this.rootView = rootView;
    this.agreementBack = agreementBack;
    this.agreementWebview = agreementWebview;
    this.h5ActitivyTitle = h5ActitivyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgrennmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgrennmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to parent only when asked. bind
    // therefore always gets the layout root, never the container.
    View root = inflater.inflate(R.layout.activity_agrennment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgrennmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.agreement_back;
      ImageView agreementBack = ViewBindings.findChildViewById(rootView, id);
      if (agreementBack == null) {
        break missingId;
      }

      id = R.id.agreement_webview;
      // The generic lookup casts to X5WebView at this assignment. A plain WebView under this id
      // would throw ClassCastException here.
      X5WebView agreementWebview = ViewBindings.findChildViewById(rootView, id);
      if (agreementWebview == null) {
        break missingId;
      }

      id = R.id.h5_actitivy_title;
      TextView h5ActitivyTitle = ViewBindings.findChildViewById(rootView, id);
      if (h5ActitivyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAgrennmentBinding((LinearLayout) rootView, agreementBack, agreementWebview,
          h5ActitivyTitle);
    }
    // id still holds whichever of the three lookups found nothing, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
