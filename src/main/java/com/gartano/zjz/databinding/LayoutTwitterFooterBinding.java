/*
 * Wraps the view tree inflated from R.layout.layout_twitter_footer, whose root must be a Footer,
 * and keeps direct references to its RelativeLayout all, ProgressBar pb and TextView tvLoadmore.
 * Both inflate overloads end in bind, and bind can also take a root that was inflated elsewhere.
 * bind resolves each child by ID before it builds the instance, so a returned binding never holds
 * a null field; an absent child throws instead.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;
import com.gartano.zjz.view.view.recycleview.view.Footer;

public final class LayoutTwitterFooterBinding implements ViewBinding {
  @NonNull
  private final Footer rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvLoadmore;

  private LayoutTwitterFooterBinding(@NonNull Footer rootView, @NonNull RelativeLayout all,
      @NonNull ProgressBar pb, @NonNull TextView tvLoadmore) {
    this.rootView = rootView;
    this.all = all;
    this.pb = pb;
    this.tvLoadmore = tvLoadmore;
  }

  @Override
  @NonNull
  public Footer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwitterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwitterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout params for the root, but attaching is left
    // to the explicit addView below; if attachToParent is true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_twitter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwitterFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all;
      RelativeLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_loadmore;
      TextView tvLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmore == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a Footer, otherwise it fails with
      // ClassCastException.
      return new LayoutTwitterFooterBinding((Footer) rootView, all, pb, tvLoadmore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
