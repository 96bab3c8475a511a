/*
 * Binds layout dialog_loding: a RelativeLayout root holding a ProgressBar, a TextView and a
 * LinearLayout, all required. inflate delegates to bind, which resolves the three by ID and either
 * builds the binding or throws NullPointerException naming the first one missing.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class DialogLodingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circleLoadingView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout lodingLayout;

  private DialogLodingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circleLoadingView, @NonNull TextView loadingText,
      @NonNull LinearLayout lodingLayout) {
    this.rootView = rootView;
    this.circleLoadingView = circleLoadingView;
    this.loadingText = loadingText;
    this.lodingLayout = lodingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root itself; addView below then attaches it when requested, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLodingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw reports the view that was not found.
    int id;
    missingId: {
      id = R.id.circle_loading_view;
      // findChildViewById returns null rather than throwing when the ID is absent, which is why
      // each lookup is followed by a null check and a labeled break.
      ProgressBar circleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (circleLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loding_layout;
      LinearLayout lodingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lodingLayout == null) {
        break missingId;
      }

      return new DialogLodingBinding((RelativeLayout) rootView, circleLoadingView, loadingText,
          lodingLayout);
    }
    // Example: with circle_loading_view and loading_text present but loding_layout missing, id is
    // R.id.loding_layout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
