/*
 * Gives the payment screen typed access to the views of activity_pay. The two inflate overloads
 * build that layout and pass the root to bind. bind finds each required child by id in a fixed
 * order and gives them to the private constructor, which stores them in final fields. Among the
 * fields are a ChangeBgView for the photo and a Button named submitPay.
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

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. It is the same view instance that bind was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTx;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final LinearLayout bigimgLay;

  @NonNull
  public final TextView orderDetailTitle;

  /**
   * Typed as the custom ChangeBgView, so the view under photo_img in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final ChangeBgView photoImg;

  @NonNull
  public final ImageView printImg;

  @NonNull
  public final LinearLayout printLay;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout submitOrderLayout;

  @NonNull
  public final TextView submitOrderNum;

  @NonNull
  public final Button submitPay;

  @NonNull
  public final ImageView zjzImg;

  @NonNull
  public final LinearLayout zjzLay;

  /**
   * Only bind calls this, and only once all fourteen child lookups have succeeded, so every stored
   * field is non-null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTx,
      @NonNull ImageView backImg, @NonNull ImageView bigImg, @NonNull LinearLayout bigimgLay,
      @NonNull TextView orderDetailTitle, @NonNull ChangeBgView photoImg,
      @NonNull ImageView printImg, @NonNull LinearLayout printLay, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout submitOrderLayout, @NonNull TextView submitOrderNum,
      @NonNull Button submitPay, @NonNull ImageView zjzImg, @NonNull LinearLayout zjzLay) {
    this.rootView = rootView;
    this.amountTx = amountTx;
    this.backImg = backImg;
    this.bigImg = bigImg;
    this.bigimgLay = bigimgLay;
    this.orderDetailTitle = orderDetailTitle;
    this.photoImg = photoImg;
    this.printImg = printImg;
    this.printLay = printLay;
    this.progressbar = progressbar;
    this.submitOrderLayout = submitOrderLayout;
    this.submitOrderNum = submitOrderNum;
    this.submitPay = submitPay;
    this.zjzImg = zjzImg;
    this.zjzLay = zjzLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the inflater gets the parent only so it can build layout params, and
    // the explicit addView below adds the root.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children of an already-inflated activity_pay tree. It returns a binding only if every
   * id is found and the root is a LinearLayout.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early by a break is the only path to the exception below. id then holds
    // whichever lookup came back null.
    missingId: {
      id = R.id.amount_tx;
      TextView amountTx = ViewBindings.findChildViewById(rootView, id);
      if (amountTx == null) {
        // Lookups are sequential, so with both big_img and zjz_img absent, big_img is reported
        // because it is searched first.
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.big_img;
      ImageView bigImg = ViewBindings.findChildViewById(rootView, id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.bigimg_lay;
      LinearLayout bigimgLay = ViewBindings.findChildViewById(rootView, id);
      if (bigimgLay == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.photo_img;
      // The lookup's result is typed by assignment, so a view of another type under photo_img
      // fails with a cast error rather than a null.
      ChangeBgView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.print_img;
      ImageView printImg = ViewBindings.findChildViewById(rootView, id);
      if (printImg == null) {
        break missingId;
      }

      id = R.id.print_lay;
      LinearLayout printLay = ViewBindings.findChildViewById(rootView, id);
      if (printLay == null) {
        break missingId;
      }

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

      id = R.id.submit_order_num;
      TextView submitOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderNum == null) {
        break missingId;
      }

      id = R.id.submit_pay;
      Button submitPay = ViewBindings.findChildViewById(rootView, id);
      if (submitPay == null) {
        break missingId;
      }

      id = R.id.zjz_img;
      ImageView zjzImg = ViewBindings.findChildViewById(rootView, id);
      if (zjzImg == null) {
        break missingId;
      }

      id = R.id.zjz_lay;
      LinearLayout zjzLay = ViewBindings.findChildViewById(rootView, id);
      if (zjzLay == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means a non-LinearLayout root throws
      // ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, amountTx, backImg, bigImg, bigimgLay,
          orderDetailTitle, photoImg, printImg, printLay, progressbar, submitOrderLayout,
          submitOrderNum, submitPay, zjzImg, zjzLay);
    }
    // getResourceName maps the failed numeric id back to a readable name. A missing submit_pay
    // would be reported as "Missing required view with ID: com.gartano.zjz:id/submit_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
