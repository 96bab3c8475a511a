/*
 * Binds the fragment_order_list layout. Its LinearLayout root holds title and empty-state
 * TextViews, an inner LinearLayout, a ProgressBar, and a SwipeToLoadLayout with a RecyclerView
 * target. It also holds two included header and footer layouts, which get their own binding
 * objects. bind finds eight views in a fixed order and throws for the first one absent. The two
 * includes are first found as plain views and then passed to LayoutTwitterFooterBinding.bind and
 * LayoutTwitterHeaderBinding.bind.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;
import com.gartano.zjz.view.view.recycleview.swipetoloadlayout.SwipeToLoadLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailEmpty;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final LinearLayout orderlistLayout;

  @NonNull
  public final ProgressBar progressbar1;

  /**
   * Holds the binding of the included footer layout rather than the view itself. The footer's root
   * view is reached through that binding.
   */
  @NonNull
  public final LayoutTwitterFooterBinding swipeLoadMoreFooter;

  /**
   * Like the footer field, this holds a nested binding for the included header layout.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailEmpty, @NonNull TextView orderDetailTitle,
      @NonNull LinearLayout orderlistLayout, @NonNull ProgressBar progressbar1,
      @NonNull LayoutTwitterFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.orderDetailEmpty = orderDetailEmpty;
    this.orderDetailTitle = orderDetailTitle;
    this.orderlistLayout = orderlistLayout;
    this.progressbar1 = progressbar1;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView attaches the view
    // afterwards and only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and id always holds the one being tried. If the ProgressBar is
    // missing, for example, the three views before it are found, the break fires with id set to
    // progressbar1, and the error names it.
    missingId: {
      id = R.id.order_detail_empty;
      TextView orderDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailEmpty == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.orderlist_layout;
      LinearLayout orderlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderlistLayout == null) {
        break missingId;
      }

      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer is found as a plain View first, so a missing footer id is reported by this
      // method. Only once the view exists is it handed to the footer binding class to bind its own
      // children.
      LayoutTwitterFooterBinding binding_swipeLoadMoreFooter = LayoutTwitterFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // The header follows the same two-step pattern: this method does the id lookup, then the
      // header's own binding class binds it.
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. The two nested bindings are passed in place
      // of the raw include views.
      return new FragmentOrderListBinding((LinearLayout) rootView, orderDetailEmpty,
          orderDetailTitle, orderlistLayout, progressbar1, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
