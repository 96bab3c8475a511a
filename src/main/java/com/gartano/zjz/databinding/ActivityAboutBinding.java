/*
 * Holds typed references to the views of the activity_about layout so callers avoid repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind, which finds all
 * seven child views by id and throws if any is absent. bind can also wrap a root that was inflated
 * elsewhere. All fields are final and point into the one tree returned by getRoot.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutBack;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final TextView teenager;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView userxy;

  @NonNull
  public final TextView yszc;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutBack,
      @NonNull TextView aboutVersion, @NonNull TextView orderDetailTitle,
      @NonNull TextView teenager, @NonNull TextView tvContent, @NonNull TextView userxy,
      @NonNull TextView yszc) {
    this.rootView = rootView;
    this.aboutBack = aboutBack;
    this.aboutVersion = aboutVersion;
    this.orderDetailTitle = orderDetailTitle;
    this.teenager = teenager;
    this.tvContent = tvContent;
    this.userxy = userxy;
    this.yszc = yszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so bind receives the
    // layout's own root rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if about_back and
      // about_version are found but order_detail_title is not, id still holds
      // R.id.order_detail_title and only that view is reported.
      id = R.id.about_back;
      ImageView aboutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutBack == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.teenager;
      TextView teenager = ViewBindings.findChildViewById(rootView, id);
      if (teenager == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.userxy;
      TextView userxy = ViewBindings.findChildViewById(rootView, id);
      if (userxy == null) {
        break missingId;
      }

      id = R.id.yszc;
      TextView yszc = ViewBindings.findChildViewById(rootView, id);
      if (yszc == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aboutBack, aboutVersion,
          orderDetailTitle, teenager, tvContent, userxy, yszc);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
