/*
 * Wraps the view tree inflated from R.layout.layout_twitter_header, whose root must be a Header,
 * and exposes its nine named children (arrow, text views, progress bar, background and content
 * layouts) as final fields. Callers get an instance from inflate, which inflates and then calls
 * bind, or call bind directly on an existing root. bind resolves each child in a fixed order and
 * either returns a fully populated binding or throws, naming the first child it could not find.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;
import com.gartano.zjz.view.view.recycleview.view.Header;

public final class LayoutTwitterHeaderBinding implements ViewBinding {
  @NonNull
  private final Header rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout llHeaderShowTime;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView xlistViewHeaderT;

  @NonNull
  public final LinearLayout xlistviewHeaderContent;

  @NonNull
  public final LinearLayout xlistviewHeaderText;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first.
   */
  private LayoutTwitterHeaderBinding(@NonNull Header rootView, @NonNull ImageView arrow,
      @NonNull TextView info, @NonNull LinearLayout llHeaderShowTime,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlBg, @NonNull TextView time,
      @NonNull TextView xlistViewHeaderT, @NonNull LinearLayout xlistviewHeaderContent,
      @NonNull LinearLayout xlistviewHeaderText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.info = info;
    this.llHeaderShowTime = llHeaderShowTime;
    this.progressbar = progressbar;
    this.rlBg = rlBg;
    this.time = time;
    this.xlistViewHeaderT = xlistViewHeaderT;
    this.xlistviewHeaderContent = xlistviewHeaderContent;
    this.xlistviewHeaderText = xlistviewHeaderText;
  }

  @Override
  @NonNull
  public Header getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwitterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // container, so the root gets no layout params from this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwitterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below instead,
    // which keeps the order inflate, add, bind, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_twitter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwitterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null, the break leaves id holding
    // that view's ID and the code after the block reports it; because the checks run from arrow
    // down to xlistview_header_text, only the first absent view is named even if several are
    // missing.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ll_header_show_time;
      LinearLayout llHeaderShowTime = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderShowTime == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.xlist_view_header_t;
      TextView xlistViewHeaderT = ViewBindings.findChildViewById(rootView, id);
      if (xlistViewHeaderT == null) {
        break missingId;
      }

      id = R.id.xlistview_header_content;
      LinearLayout xlistviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.xlistview_header_text;
      LinearLayout xlistviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a Header and
      // throws ClassCastException otherwise.
      return new LayoutTwitterHeaderBinding((Header) rootView, arrow, info, llHeaderShowTime,
          progressbar, rlBg, time, xlistViewHeaderT, xlistviewHeaderContent, xlistviewHeaderText);
    }
    // For example, when time is the first absent view, the message reads "Missing required view
    // with ID: com.gartano.zjz:id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
