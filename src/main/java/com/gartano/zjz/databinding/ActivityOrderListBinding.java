/*
 * Wraps the order-list screen's layout so callers get typed, final references to its views instead
 * of repeated id lookups. Either inflate overload builds the tree from activity_order_list and
 * passes its root to bind. bind resolves every required child by id, in a fixed order, and hands
 * them all to the private constructor. The refresh header and load-more footer are held as their
 * own binding objects rather than as plain views. getRoot returns the LinearLayout root, which is
 * what a screen would display.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is always the exact view that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailEmpty;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final ImageView orderlistBack;

  @NonNull
  public final LinearLayout orderlistLayout;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final TextView saveSuccess;

  @NonNull
  public final TextView submitPaySuccessAmout;

  @NonNull
  public final TextView submitPaySuccessOrderNum;

  @NonNull
  public final TextView submitPaySuccessOrderPaytime;

  @NonNull
  public final TextView submitPaySuccessTomianpage;

  @NonNull
  public final TextView submitPaySuccessVieworder;

  @NonNull
  public final LinearLayout submitPaysuccessLayout;

  /**
   * Holds a nested binding for the included footer layout rather than a View, so the footer's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutTwitterFooterBinding swipeLoadMoreFooter;

  /**
   * Like the footer, the included header is held as its own binding object built from the view
   * found under swipe_refresh_header.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * Reached only from bind, after every lookup has returned non-null, so no field of a constructed
   * instance is null.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailEmpty, @NonNull TextView orderDetailTitle,
      @NonNull ImageView orderlistBack, @NonNull LinearLayout orderlistLayout,
      @NonNull ProgressBar progressbar1, @NonNull TextView saveSuccess,
      @NonNull TextView submitPaySuccessAmout, @NonNull TextView submitPaySuccessOrderNum,
      @NonNull TextView submitPaySuccessOrderPaytime, @NonNull TextView submitPaySuccessTomianpage,
      @NonNull TextView submitPaySuccessVieworder, @NonNull LinearLayout submitPaysuccessLayout,
      @NonNull LayoutTwitterFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.orderDetailEmpty = orderDetailEmpty;
    this.orderDetailTitle = orderDetailTitle;
    this.orderlistBack = orderlistBack;
    this.orderlistLayout = orderlistLayout;
    this.progressbar1 = progressbar1;
    this.saveSuccess = saveSuccess;
    this.submitPaySuccessAmout = submitPaySuccessAmout;
    this.submitPaySuccessOrderNum = submitPaySuccessOrderNum;
    this.submitPaySuccessOrderPaytime = submitPaySuccessOrderPaytime;
    this.submitPaySuccessTomianpage = submitPaySuccessTomianpage;
    this.submitPaySuccessVieworder = submitPaySuccessVieworder;
    this.submitPaysuccessLayout = submitPaysuccessLayout;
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
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and its layout
    // params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater while attaching is always false here. This lets the
    // root's layout params be built for that parent without the inflater adding it. Attaching is
    // then done explicitly below.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every id looked up below. Otherwise the cast at
   * the end fails, or the missing-id exception below is thrown.
   */
  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. Control then reaches the error path only in that case.
    missingId: {
      id = R.id.order_detail_empty;
      TextView orderDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailEmpty == null) {
        // Checks run in source order, so if several views are absent, only the first is reported.
        // For example, if order_detail_empty and order_detail_title are present but orderlist_back
        // is missing, id holds R.id.orderlist_back.
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.orderlist_back;
      ImageView orderlistBack = ViewBindings.findChildViewById(rootView, id);
      if (orderlistBack == null) {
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

      id = R.id.save_success;
      TextView saveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccess == null) {
        break missingId;
      }

      id = R.id.submit_pay_success_amout;
      TextView submitPaySuccessAmout = ViewBindings.findChildViewById(rootView, id);
      if (submitPaySuccessAmout == null) {
        break missingId;
      }

      id = R.id.submit_pay_success_order_num;
      TextView submitPaySuccessOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (submitPaySuccessOrderNum == null) {
        break missingId;
      }

      id = R.id.submit_pay_success_order_paytime;
      TextView submitPaySuccessOrderPaytime = ViewBindings.findChildViewById(rootView, id);
      if (submitPaySuccessOrderPaytime == null) {
        break missingId;
      }

      id = R.id.submit_pay_success_tomianpage;
      TextView submitPaySuccessTomianpage = ViewBindings.findChildViewById(rootView, id);
      if (submitPaySuccessTomianpage == null) {
        break missingId;
      }

      id = R.id.submit_pay_success_vieworder;
      TextView submitPaySuccessVieworder = ViewBindings.findChildViewById(rootView, id);
      if (submitPaySuccessVieworder == null) {
        break missingId;
      }

      id = R.id.submit_paysuccess_layout;
      LinearLayout submitPaysuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitPaysuccessLayout == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer view found by id is itself passed to the footer binding's bind, which resolves
      // that layout's own children.
      LayoutTwitterFooterBinding binding_swipeLoadMoreFooter = LayoutTwitterFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Same nesting as the footer, using the header binding type.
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

      // The root is cast rather than looked up, so a root of any other type fails with
      // ClassCastException, even when every child is present.
      return new ActivityOrderListBinding((LinearLayout) rootView, orderDetailEmpty,
          orderDetailTitle, orderlistBack, orderlistLayout, progressbar1, saveSuccess,
          submitPaySuccessAmout, submitPaySuccessOrderNum, submitPaySuccessOrderPaytime,
          submitPaySuccessTomianpage, submitPaySuccessVieworder, submitPaysuccessLayout,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For orderlist_back,
    // the message would read "Missing required view with ID: com.gartano.zjz:id/orderlist_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
