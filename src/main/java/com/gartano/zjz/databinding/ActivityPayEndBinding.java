/*
 * Provides typed, final fields for the views of activity_pay_end, covering a payment result with
 * status image and texts, an address section, an order section and a success section. inflate
 * builds the layout and delegates to bind. bind looks up each required child by id in a fixed
 * order; the first one missing ends the lookups with an exception naming that id. Only when all
 * are found does it call the private constructor with them. The same lookup-then-construct
 * sequence is used for each of the three screens' bindings.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityPayEndBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final TextView payTx;

  @NonNull
  public final TextView payinfoTx;

  @NonNull
  public final ImageView paystatusImg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView submitBack;

  @NonNull
  public final LinearLayout submitOrderLayout;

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
   * Private, so instances come only from bind, which never passes null. Callers can use every
   * field without null checks.
   */
  private ActivityPayEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLay,
      @NonNull TextView orderDetailTitle, @NonNull TextView payTx, @NonNull TextView payinfoTx,
      @NonNull ImageView paystatusImg, @NonNull ProgressBar progressbar,
      @NonNull ImageView submitBack, @NonNull LinearLayout submitOrderLayout,
      @NonNull TextView submitPaySuccessAmout, @NonNull TextView submitPaySuccessOrderNum,
      @NonNull TextView submitPaySuccessOrderPaytime, @NonNull TextView submitPaySuccessTomianpage,
      @NonNull TextView submitPaySuccessVieworder, @NonNull LinearLayout submitPaysuccessLayout) {
    this.rootView = rootView;
    this.addressLay = addressLay;
    this.orderDetailTitle = orderDetailTitle;
    this.payTx = payTx;
    this.payinfoTx = payinfoTx;
    this.paystatusImg = paystatusImg;
    this.progressbar = progressbar;
    this.submitBack = submitBack;
    this.submitOrderLayout = submitOrderLayout;
    this.submitPaySuccessAmout = submitPaySuccessAmout;
    this.submitPaySuccessOrderNum = submitPaySuccessOrderNum;
    this.submitPaySuccessOrderPaytime = submitPaySuccessOrderPaytime;
    this.submitPaySuccessTomianpage = submitPaySuccessTomianpage;
    this.submitPaySuccessVieworder = submitPaySuccessVieworder;
    this.submitPaysuccessLayout = submitPaysuccessLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and nothing attached. The caller decides where the tree goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching forced off.
    // Adding the root is done by the explicit addView below when requested.
    View root = inflater.inflate(R.layout.activity_pay_end, parent, false);
    // A true attachToParent with a null parent fails here, because parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree passed in must already contain every id looked up below, with a LinearLayout at its
   * root.
   */
  @NonNull
  public static ActivityPayEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.address_lay;
      LinearLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        // Reporting stops at the first gap. If address_lay is missing, nothing after it is
        // searched, even if later views are also absent.
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.pay_tx;
      TextView payTx = ViewBindings.findChildViewById(rootView, id);
      if (payTx == null) {
        break missingId;
      }

      id = R.id.payinfo_tx;
      TextView payinfoTx = ViewBindings.findChildViewById(rootView, id);
      if (payinfoTx == null) {
        break missingId;
      }

      id = R.id.paystatus_img;
      ImageView paystatusImg = ViewBindings.findChildViewById(rootView, id);
      if (paystatusImg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      // The progressbar id matches the one in the payment screen's binding. Each lookup searches
      // only under the rootView passed in, so the two screens' views do not collide.
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.submit_back;
      ImageView submitBack = ViewBindings.findChildViewById(rootView, id);
      if (submitBack == null) {
        break missingId;
      }

      id = R.id.submit_order_layout;
      LinearLayout submitOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderLayout == null) {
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

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is another
      // type, even after every child lookup has passed.
      return new ActivityPayEndBinding((LinearLayout) rootView, addressLay, orderDetailTitle, payTx,
          payinfoTx, paystatusImg, progressbar, submitBack, submitOrderLayout,
          submitPaySuccessAmout, submitPaySuccessOrderNum, submitPaySuccessOrderPaytime,
          submitPaySuccessTomianpage, submitPaySuccessVieworder, submitPaysuccessLayout);
    }
    // Converts the leftover id into its full resource name, so a missing pay_tx yields "Missing
    // required view with ID: com.gartano.zjz:id/pay_tx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
