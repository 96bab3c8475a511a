/*
 * Connects the activity_pay_type layout to typed references for twelve of its child views under a
 * LinearLayout root. Both inflate overloads build the layout and hand the root to bind. bind looks
 * up each child by ID in alphabetical order of ID and then calls the private constructor, so an
 * instance exists only when every child was found. The first absent ID ends in a
 * NullPointerException that names it, and no state is kept between calls.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityPayTypeBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView alipayImg;

   @NonNull
   public final LinearLayout alipayLayout;

   @NonNull
   public final ImageView backImg;

   @NonNull
   public final TextView orderDetailTitle;

   @NonNull
   public final TextView orderidTx;

   @NonNull
   public final TextView orderinfoTx;

   @NonNull
   public final TextView orderpriceTx;

   @NonNull
   public final ProgressBar progressbar;

   @NonNull
   public final LinearLayout submitOrderLayout;

   @NonNull
   public final Button submitPay;

   @NonNull
   public final ImageView wechatImg;

   @NonNull
   public final LinearLayout wechatLayout;

   /**
    * Private and positional: several parameters share the TextView or ImageView type, so swapping
    * two arguments in the call at the end of bind would compile and wire the wrong views.
    */
   private ActivityPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayImg,
       @NonNull LinearLayout alipayLayout, @NonNull ImageView backImg,
       @NonNull TextView orderDetailTitle, @NonNull TextView orderidTx,
       @NonNull TextView orderinfoTx, @NonNull TextView orderpriceTx,
       @NonNull ProgressBar progressbar, @NonNull LinearLayout submitOrderLayout,
       @NonNull Button submitPay, @NonNull ImageView wechatImg, @NonNull LinearLayout wechatLayout) {
     this.rootView = rootView;
     this.alipayImg = alipayImg;
     this.alipayLayout = alipayLayout;
     this.backImg = backImg;
     this.orderDetailTitle = orderDetailTitle;
     this.orderidTx = orderidTx;
     this.orderinfoTx = orderinfoTx;
     this.orderpriceTx = orderpriceTx;
     this.progressbar = progressbar;
     this.submitOrderLayout = submitOrderLayout;
     this.submitPay = submitPay;
     this.wechatImg = wechatImg;
     this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
     // Delegates with no parent and no attachment, so the root comes back detached and without
     // container layout parameters.
     return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // False is passed so the inflater returns the inflated root rather than the parent; a given
     // parent still shapes the root's layout parameters.
     View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
     if (attachToParent) {
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // with no check.
        parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
     // Looks up each required child in order; the first missing one is reported by its ID.
     int id;
     // The labelled block lets each null check jump straight to the error code below, with id left
     // at the ID that failed.
     missingId: {
       id = R.id.alipay_img;
       ImageView alipayImg = ViewBindings.findChildViewById(rootView, id);
       if (alipayImg == null) {
         break missingId;
       }

       id = R.id.alipay_layout;
       LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
       if (alipayLayout == null) {
         break missingId;
       }

       id = R.id.back_img;
       ImageView backImg = ViewBindings.findChildViewById(rootView, id);
       if (backImg == null) {
         break missingId;
       }

       id = R.id.order_detail_title;
       TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
       if (orderDetailTitle == null) {
         break missingId;
       }

       id = R.id.orderid_tx;
       TextView orderidTx = ViewBindings.findChildViewById(rootView, id);
       if (orderidTx == null) {
         break missingId;
       }

       id = R.id.orderinfo_tx;
       TextView orderinfoTx = ViewBindings.findChildViewById(rootView, id);
       if (orderinfoTx == null) {
         break missingId;
       }

       id = R.id.orderprice_tx;
       TextView orderpriceTx = ViewBindings.findChildViewById(rootView, id);
       if (orderpriceTx == null) {
         break missingId;
       }

       // progressbar, alipay_img, back_img and several other IDs also appear in the other bindings
       // here; the search runs only under rootView, so only this layout's views are bound.
       id = R.id.progressbar;
       ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
       if (progressbar == null) {
         break missingId;
       }

       id = R.id.submit_order_layout;
       LinearLayout submitOrderLayout = ViewBindings.findChildViewById(rootView, id);
       if (submitOrderLayout == null) {
         break missingId;
       }

       id = R.id.submit_pay;
       Button submitPay = ViewBindings.findChildViewById(rootView, id);
       if (submitPay == null) {
         break missingId;
       }

       id = R.id.wechat_img;
       ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
       if (wechatImg == null) {
         break missingId;
       }

       id = R.id.wechat_layout;
       LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
       if (wechatLayout == null) {
         break missingId;
       }

       // The cast of rootView comes last, so a root of another class passes all twelve lookups and
       // then throws ClassCastException.
       return new ActivityPayTypeBinding((LinearLayout) rootView, alipayImg, alipayLayout, backImg,
           orderDetailTitle, orderidTx, orderinfoTx, orderpriceTx, progressbar, submitOrderLayout,
           submitPay, wechatImg, wechatLayout);
     }
     // Example: with alipay_img present but alipay_layout absent, id equals R.id.alipay_layout,
     // and the message ends with the resource name for that ID.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
