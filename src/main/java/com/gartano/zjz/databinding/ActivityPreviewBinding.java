/*
 * Connects the activity_preview layout, whose root is a RelativeLayout, to typed references for
 * thirteen child views, two of them the project's ChangeBgView. inflate builds the layout and
 * passes its root to bind, and bind can also take a root inflated elsewhere. bind looks up the
 * children by ID in alphabetical order and stops at the first one missing, reporting it in a
 * NullPointerException. When all are found it passes them to the private constructor, so every
 * public field of a returned instance is set.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;
import com.gartano.zjz.view.ChangeBgView;

public final class ActivityPreviewBinding implements ViewBinding {
   /**
    * Unlike the other bindings here, the root is a RelativeLayout; both getRoot and the cast in
    * bind rely on it, and a root of another class makes that cast throw.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView previewAmount1;

   @NonNull
   public final ImageView previewBack;

   @NonNull
   public final LinearLayout previewLayout;

   @NonNull
   public final LinearLayout previewPay;

   @NonNull
   public final ChangeBgView previewPhoto;

   /**
    * previewPhoto and previewPhotoPrint are separate ChangeBgView instances under different IDs;
    * each must be that class in the layout, or bind fails with ClassCastException.
    */
   @NonNull
   public final ChangeBgView previewPhotoPrint;

   @NonNull
   public final TextView saveTx;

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
    * Positional and private: nine parameters are TextView or LinearLayout, so two swapped
    * arguments in the call at the end of bind would compile and bind the wrong views.
    */
   private ActivityPreviewBinding(@NonNull RelativeLayout rootView,
       @NonNull TextView previewAmount1, @NonNull ImageView previewBack,
       @NonNull LinearLayout previewLayout, @NonNull LinearLayout previewPay,
       @NonNull ChangeBgView previewPhoto, @NonNull ChangeBgView previewPhotoPrint,
       @NonNull TextView saveTx, @NonNull TextView submitPaySuccessAmout,
       @NonNull TextView submitPaySuccessOrderNum,
       @NonNull TextView submitPaySuccessOrderPaytime,
       @NonNull TextView submitPaySuccessTomianpage, @NonNull TextView submitPaySuccessVieworder,
       @NonNull LinearLayout submitPaysuccessLayout) {
     this.rootView = rootView;
     this.previewAmount1 = previewAmount1;
     this.previewBack = previewBack;
     this.previewLayout = previewLayout;
     this.previewPay = previewPay;
     this.previewPhoto = previewPhoto;
     this.previewPhotoPrint = previewPhotoPrint;
     this.saveTx = saveTx;
     this.submitPaySuccessAmout = submitPaySuccessAmout;
     this.submitPaySuccessOrderNum = submitPaySuccessOrderNum;
     this.submitPaySuccessOrderPaytime = submitPaySuccessOrderPaytime;
     this.submitPaySuccessTomianpage = submitPaySuccessTomianpage;
     this.submitPaySuccessVieworder = submitPaySuccessVieworder;
     this.submitPaysuccessLayout = submitPaysuccessLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent and no attachment, so the caller receives a detached root and is responsible for
     // adding it.
     return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false makes the inflater return the inflated root itself; a non-null parent only
     // supplies the root's layout parameters.
     View root = inflater.inflate(R.layout.activity_preview, parent, false);
     if (attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
        parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
     // Looks up each required child in order; the first missing one is reported by its ID.
     int id;
     // If preview_back is absent, bind has already found preview_amount1, breaks here with id
     // equal to R.id.preview_back, and the views found so far are dropped.
     missingId: {
       id = R.id.preview_amount1;
       TextView previewAmount1 = ViewBindings.findChildViewById(rootView, id);
       if (previewAmount1 == null) {
         break missingId;
       }

       id = R.id.preview_back;
       ImageView previewBack = ViewBindings.findChildViewById(rootView, id);
       if (previewBack == null) {
         break missingId;
       }

       id = R.id.preview_layout;
       LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
       if (previewLayout == null) {
         break missingId;
       }

       id = R.id.preview_pay;
       LinearLayout previewPay = ViewBindings.findChildViewById(rootView, id);
       if (previewPay == null) {
         break missingId;
       }

       id = R.id.preview_photo;
       ChangeBgView previewPhoto = ViewBindings.findChildViewById(rootView, id);
       if (previewPhoto == null) {
         break missingId;
       }

       id = R.id.preview_photo_print;
       ChangeBgView previewPhotoPrint = ViewBindings.findChildViewById(rootView, id);
       if (previewPhotoPrint == null) {
         break missingId;
       }

       id = R.id.save_tx;
       TextView saveTx = ViewBindings.findChildViewById(rootView, id);
       if (saveTx == null) {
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

       // Reached only after all thirteen lookups succeed; the RelativeLayout cast comes last, so a
       // wrong root class is reported only when every child exists.
       return new ActivityPreviewBinding((RelativeLayout) rootView, previewAmount1, previewBack,
           previewLayout, previewPay, previewPhoto, previewPhotoPrint, saveTx,
           submitPaySuccessAmout, submitPaySuccessOrderNum, submitPaySuccessOrderPaytime,
           submitPaySuccessTomianpage, submitPaySuccessVieworder, submitPaysuccessLayout);
     }
     // getResourceName converts the numeric ID into its name, for example a name of the form
     // package:id/save_tx when save_tx is the first absent view.
     String missingId = rootView.getResources().getResourceName(id);
     // When inflate was asked to attach, this is thrown after addView, so the parent already holds
     // the root.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
