/*
 * Binds the activity_webview layout: a LinearLayout root with a TextView, a ProgressBar, an
 * ImageView and a WebView. bind looks up those four by id and then stores the root once more as
 * the field webview, so the constructor sees the root twice. Any failed lookup stops the build and
 * raises a NullPointerException naming the missing resource.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView submitBack;

  /**
   * webView, with a capital V, is the WebView child. webview, in lower case, is the root layout
   * itself. The two names differ only by case.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailTitle, @NonNull ProgressBar progressbar,
      @NonNull ImageView submitBack, @NonNull WebView webView, @NonNull LinearLayout webview) {
    this.rootView = rootView;
    this.orderDetailTitle = orderDetailTitle;
    this.progressbar = progressbar;
    this.submitBack = submitBack;
    this.webView = webView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent supplying layout parameters but without attaching, then adds the root
   * manually when attachToParent is true. A null parent in that case makes addView throw.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.submit_back;
      ImageView submitBack = ViewBindings.findChildViewById(rootView, id);
      if (submitBack == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reuses the root instead of looking anything up, so webview and getRoot() return the same
      // object. A non-LinearLayout root fails here with ClassCastException.
      LinearLayout webview = (LinearLayout) rootView;

      return new ActivityWebviewBinding((LinearLayout) rootView, orderDetailTitle, progressbar,
          submitBack, webView, webview);
    }
    // The identifier still in id names the failing lookup. For example, if web_view is missing
    // while the first three were found, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
