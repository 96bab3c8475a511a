/*
 * Binds the activity_splash layout: a LinearLayout root holding nested LinearLayouts, TextViews, a
 * Button, a CheckBox and a FrameLayout. bind resolves nine children by id and stores the root a
 * second time as mRootview, so the constructor receives ten views besides the root. Either every
 * lookup succeeds and the binding is built, or the first failure ends in a NullPointerException
 * naming the missing id. The two inflate overloads funnel into bind, so the same checks apply
 * however the view tree was created.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appnameTx;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout firstslayout;

  /**
   * Same object as rootView. bind assigns it from the root cast, not from a lookup, so it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout mRootview;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView preloadView;

  @NonNull
  public final CheckBox registerCheckBox;

  @NonNull
  public final TextView serviceTerm;

  @NonNull
  public final TextView skipView;

  /**
   * Typed as FrameLayout. Nothing in this class adds views to it, so its children are whatever the
   * layout file declares.
   */
  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Takes the root twice, as rootView and as mRootview. When called from bind, both arguments are
   * the same view.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView appnameTx,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout firstslayout,
      @NonNull LinearLayout mRootview, @NonNull Button nextBtn, @NonNull TextView preloadView,
      @NonNull CheckBox registerCheckBox, @NonNull TextView serviceTerm,
      @NonNull TextView skipView, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.appnameTx = appnameTx;
    this.bottomLayout = bottomLayout;
    this.firstslayout = firstslayout;
    this.mRootview = mRootview;
    this.nextBtn = nextBtn;
    this.preloadView = preloadView;
    this.registerCheckBox = registerCheckBox;
    this.serviceTerm = serviceTerm;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets matching layout parameters, with attaching
   * turned off. The addView call then attaches it when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appname_tx;
      TextView appnameTx = ViewBindings.findChildViewById(rootView, id);
      if (appnameTx == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.firstslayout;
      LinearLayout firstslayout = ViewBindings.findChildViewById(rootView, id);
      if (firstslayout == null) {
        break missingId;
      }

      // There is no id lookup and no null check here, because the root itself is reused. A root
      // that is not a LinearLayout throws ClassCastException at this point, before any of the
      // later lookups run.
      LinearLayout mRootview = (LinearLayout) rootView;

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.preload_view;
      TextView preloadView = ViewBindings.findChildViewById(rootView, id);
      if (preloadView == null) {
        break missingId;
      }

      id = R.id.register_checkBox;
      CheckBox registerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckBox == null) {
        break missingId;
      }

      id = R.id.serviceTerm;
      TextView serviceTerm = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerm == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // Casts the root again, yielding the same object already stored in mRootview.
      return new ActivitySplashBinding((LinearLayout) rootView, appnameTx, bottomLayout,
          firstslayout, mRootview, nextBtn, preloadView, registerCheckBox, serviceTerm, skipView,
          splashContainer);
    }
    // If next_btn is absent, the three earlier lookups and the root cast have all succeeded. id
    // then equals R.id.next_btn, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
