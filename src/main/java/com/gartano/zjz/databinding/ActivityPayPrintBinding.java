/*
 * Connects the activity_pay_print layout to typed references for twenty-five of its child views,
 * held alongside its LinearLayout root. Callers either build the layout through one of the two
 * inflate methods, which both end in bind, or pass a root inflated elsewhere straight to bind.
 * bind finds every child by ID and only then calls the private constructor. A returned instance
 * therefore has every field set, and a layout lacking any listed ID gives a NullPointerException
 * naming that ID instead of an instance. All members are static methods or final fields, so no
 * state is kept between calls.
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
import com.gartano.zjz.view.ChangeBgView;

/**
 * The public fields are final and set only in the private constructor, so each keeps pointing at
 * the same view for the life of the binding, even if that view is later removed from the
 * hierarchy.
 */
public final class ActivityPayPrintBinding implements ViewBinding {
   /**
    * Top-level view of the layout, exposed only through getRoot; bind obtains it by casting the
    * view it was given.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView address;

   @NonNull
   public final LinearLayout addressLayout;

   @NonNull
   public final LinearLayout addressLayout1;

   @NonNull
   public final TextView addressName;

   @NonNull
   public final TextView addressPhone;

   @NonNull
   public final ImageView alipayImg;

   @NonNull
   public final LinearLayout alipayLayout;

   @NonNull
   public final TextView amountTx;

   @NonNull
   public final ImageView backImg;

   @NonNull
   public final LinearLayout helpLayout;

   @NonNull
   public final TextView kdTx1;

   @NonNull
   public final TextView kdTx2;

   @NonNull
   public final Button payBtn;

   /**
    * Typed as the project's ChangeBgView, so the photo_img element in the layout has to be that
    * class or a subclass; any other view type fails the cast inside bind.
    */
   @NonNull
   public final ChangeBgView photoImg;

   @NonNull
   public final ProgressBar progressbar;

   @NonNull
   public final TextView psInfo;

   @NonNull
   public final ImageView ptkdImg;

   @NonNull
   public final LinearLayout ptkdLay;

   @NonNull
   public final ImageView sfkdImg;

   @NonNull
   public final LinearLayout sfkdLay;

   @NonNull
   public final LinearLayout submitOrderLayout;

   @NonNull
   public final TextView submitOrderNum;

   @NonNull
   public final TextView titleTx;

   @NonNull
   public final ImageView wechatImg;

   @NonNull
   public final LinearLayout wechatLayout;

   /**
    * Private, so instances come only from bind, which passes a non-null view for each parameter.
    * Many parameters share the TextView, ImageView or LinearLayout type, so two swapped arguments
    * at the call in bind would still compile and wire fields to the wrong views.
    */
   private ActivityPayPrintBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
       @NonNull LinearLayout addressLayout, @NonNull LinearLayout addressLayout1,
       @NonNull TextView addressName, @NonNull TextView addressPhone, @NonNull ImageView alipayImg,
       @NonNull LinearLayout alipayLayout, @NonNull TextView amountTx, @NonNull ImageView backImg,
       @NonNull LinearLayout helpLayout, @NonNull TextView kdTx1, @NonNull TextView kdTx2,
       @NonNull Button payBtn, @NonNull ChangeBgView photoImg, @NonNull ProgressBar progressbar,
       @NonNull TextView psInfo, @NonNull ImageView ptkdImg, @NonNull LinearLayout ptkdLay,
       @NonNull ImageView sfkdImg, @NonNull LinearLayout sfkdLay,
       @NonNull LinearLayout submitOrderLayout, @NonNull TextView submitOrderNum,
       @NonNull TextView titleTx, @NonNull ImageView wechatImg,
       @NonNull LinearLayout wechatLayout) {
     this.rootView = rootView;
     this.address = address;
     this.addressLayout = addressLayout;
     this.addressLayout1 = addressLayout1;
     this.addressName = addressName;
     this.addressPhone = addressPhone;
     this.alipayImg = alipayImg;
     this.alipayLayout = alipayLayout;
     this.amountTx = amountTx;
     this.backImg = backImg;
     this.helpLayout = helpLayout;
     this.kdTx1 = kdTx1;
     this.kdTx2 = kdTx2;
     this.payBtn = payBtn;
     this.photoImg = photoImg;
     this.progressbar = progressbar;
     this.psInfo = psInfo;
     this.ptkdImg = ptkdImg;
     this.ptkdLay = ptkdLay;
     this.sfkdImg = sfkdImg;
     this.sfkdLay = sfkdLay;
     this.submitOrderLayout = submitOrderLayout;
     this.submitOrderNum = submitOrderNum;
     this.titleTx = titleTx;
     this.wechatImg = wechatImg;
     this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static ActivityPayPrintBinding inflate(@NonNull LayoutInflater inflater) {
     // Passes no parent, so the root gets no layout parameters from any container and comes back
     // unattached; whoever receives it has to add it somewhere.
     return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent goes to the inflater only so the root's layout parameters are generated for that
     // container. With attachToRoot false the inflater returns the inflated root itself rather
     // than the parent, and attaching is left to the explicit addView below.
     View root = inflater.inflate(R.layout.activity_pay_print, parent, false);
     // With attachToParent true the parent must be non-null, because addView is called on it
     // directly.
     if (attachToParent) {
        parent.addView(root);
     }
     // Binding runs after attachment, so if a lookup fails the exception is thrown with the root
     // already added to the parent.
     return bind(root);
  }

  /**
   * Takes a view already inflated from activity_pay_print; it inflates nothing, only looks up
   * children and then casts rootView to LinearLayout.
   */
  @NonNull
  public static ActivityPayPrintBinding bind(@NonNull View rootView) {
     // Looks up each required child in order; the first missing one is reported by its ID.
     int id;
     // Each failed lookup breaks out of this labelled block with id still holding the ID being
     // searched for. That skips the return and falls through to the exception code after the
     // block.
     missingId: {
       id = R.id.address;
       // findChildViewById gives null when no view with the ID exists under rootView. A view with
       // the ID but of another class is not null; it fails the implicit cast to TextView with a
       // ClassCastException instead.
       TextView address = ViewBindings.findChildViewById(rootView, id);
       if (address == null) {
         break missingId;
       }

       id = R.id.address_layout;
       LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
       if (addressLayout == null) {
         break missingId;
       }

       id = R.id.address_layout1;
       LinearLayout addressLayout1 = ViewBindings.findChildViewById(rootView, id);
       if (addressLayout1 == null) {
         break missingId;
       }

       id = R.id.address_name;
       TextView addressName = ViewBindings.findChildViewById(rootView, id);
       if (addressName == null) {
         break missingId;
       }

       id = R.id.address_phone;
       TextView addressPhone = ViewBindings.findChildViewById(rootView, id);
       if (addressPhone == null) {
         break missingId;
       }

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

       id = R.id.amount_tx;
       TextView amountTx = ViewBindings.findChildViewById(rootView, id);
       if (amountTx == null) {
         break missingId;
       }

       id = R.id.back_img;
       ImageView backImg = ViewBindings.findChildViewById(rootView, id);
       if (backImg == null) {
         break missingId;
       }

       id = R.id.help_layout;
       LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
       if (helpLayout == null) {
         break missingId;
       }

       id = R.id.kd_tx1;
       TextView kdTx1 = ViewBindings.findChildViewById(rootView, id);
       if (kdTx1 == null) {
         break missingId;
       }

       id = R.id.kd_tx2;
       TextView kdTx2 = ViewBindings.findChildViewById(rootView, id);
       if (kdTx2 == null) {
         break missingId;
       }

       id = R.id.pay_btn;
       Button payBtn = ViewBindings.findChildViewById(rootView, id);
       if (payBtn == null) {
         break missingId;
       }

       id = R.id.photo_img;
       // Same rule as the other lookups, but the target class is the project's ChangeBgView, so a
       // plain ImageView under photo_img would throw ClassCastException here.
       ChangeBgView photoImg = ViewBindings.findChildViewById(rootView, id);
       if (photoImg == null) {
         break missingId;
       }

       id = R.id.progressbar;
       ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
       if (progressbar == null) {
         break missingId;
       }

       id = R.id.ps_info;
       TextView psInfo = ViewBindings.findChildViewById(rootView, id);
       if (psInfo == null) {
         break missingId;
       }

       id = R.id.ptkd_img;
       ImageView ptkdImg = ViewBindings.findChildViewById(rootView, id);
       if (ptkdImg == null) {
         break missingId;
       }

       id = R.id.ptkd_lay;
       LinearLayout ptkdLay = ViewBindings.findChildViewById(rootView, id);
       if (ptkdLay == null) {
         break missingId;
       }

       id = R.id.sfkd_img;
       ImageView sfkdImg = ViewBindings.findChildViewById(rootView, id);
       if (sfkdImg == null) {
         break missingId;
       }

       id = R.id.sfkd_lay;
       LinearLayout sfkdLay = ViewBindings.findChildViewById(rootView, id);
       if (sfkdLay == null) {
         break missingId;
       }

       id = R.id.submit_order_layout;
       LinearLayout submitOrderLayout = ViewBindings.findChildViewById(rootView, id);
       if (submitOrderLayout == null) {
         break missingId;
       }

       id = R.id.submit_order_num;
       TextView submitOrderNum = ViewBindings.findChildViewById(rootView, id);
       if (submitOrderNum == null) {
         break missingId;
       }

       id = R.id.title_tx;
       TextView titleTx = ViewBindings.findChildViewById(rootView, id);
       if (titleTx == null) {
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

       // Reached only when all twenty-five lookups succeeded. The cast of rootView comes last, so
       // a root that is not a LinearLayout fails with ClassCastException only after every child
       // was found.
       return new ActivityPayPrintBinding((LinearLayout) rootView, address, addressLayout,
           addressLayout1, addressName, addressPhone, alipayImg, alipayLayout, amountTx, backImg,
           helpLayout, kdTx1, kdTx2, payBtn, photoImg, progressbar, psInfo, ptkdImg, ptkdLay,
           sfkdImg, sfkdLay, submitOrderLayout, submitOrderNum, titleTx, wechatImg, wechatLayout);
     }
     // For example, if every lookup up to alipay_img succeeds and alipay_layout is absent, id
     // still equals R.id.alipay_layout here, and getResourceName turns it into a name of the form
     // package:id/alipay_layout for the message.
     String missingId = rootView.getResources().getResourceName(id);
     // Only one ID is ever reported: the lookups run in alphabetical order of ID and stop at the
     // first null, so a second missing view is reported only once the first one is present.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
