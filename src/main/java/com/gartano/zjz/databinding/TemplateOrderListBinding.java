/*
 * Wraps the view tree inflated from R.layout.template_order_list, a LinearLayout root whose
 * seventeen children cover an activity image, an address block (address, name, phone), copy image,
 * express layout and number, the order list amount, button, order number, pay layout, photo, photo
 * name, status and tag, and a time text. Callers get an instance from inflate, which inflates the
 * layout and then calls bind, or call bind on a root inflated elsewhere. bind resolves each child
 * one by one and builds the binding only when all seventeen are present, so every public field is
 * non-null; otherwise it throws and names the first missing view. Instances keep no state beyond
 * these references.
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

public final class TemplateOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acticityImg;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final LinearLayout expressLay;

  @NonNull
  public final TextView expressNo;

  @NonNull
  public final TextView templateOrderlistAmount;

  @NonNull
  public final TextView templateOrderlistButton;

  @NonNull
  public final TextView templateOrderlistOrdernum;

  @NonNull
  public final LinearLayout templateOrderlistPayLayout;

  @NonNull
  public final ImageView templateOrderlistPhoto;

  @NonNull
  public final TextView templateOrderlistPhotoname;

  @NonNull
  public final TextView templateOrderlistStatus;

  @NonNull
  public final TextView templateOrderlistTag;

  @NonNull
  public final TextView timeTx;

  /**
   * Private and called only from bind after every argument has been checked for null; the
   * parameter order must match the argument order in bind's return statement.
   */
  private TemplateOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView acticityImg,
      @NonNull TextView address, @NonNull LinearLayout addressLay, @NonNull TextView addressName,
      @NonNull TextView addressPhone, @NonNull ImageView copyImg,
      @NonNull LinearLayout expressLay, @NonNull TextView expressNo,
      @NonNull TextView templateOrderlistAmount, @NonNull TextView templateOrderlistButton,
      @NonNull TextView templateOrderlistOrdernum,
      @NonNull LinearLayout templateOrderlistPayLayout, @NonNull ImageView templateOrderlistPhoto,
      @NonNull TextView templateOrderlistPhotoname, @NonNull TextView templateOrderlistStatus,
      @NonNull TextView templateOrderlistTag, @NonNull TextView timeTx) {
    this.rootView = rootView;
    this.acticityImg = acticityImg;
    this.address = address;
    this.addressLay = addressLay;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.copyImg = copyImg;
    this.expressLay = expressLay;
    this.expressNo = expressNo;
    this.templateOrderlistAmount = templateOrderlistAmount;
    this.templateOrderlistButton = templateOrderlistButton;
    this.templateOrderlistOrdernum = templateOrderlistOrdernum;
    this.templateOrderlistPayLayout = templateOrderlistPayLayout;
    this.templateOrderlistPhoto = templateOrderlistPhoto;
    this.templateOrderlistPhotoname = templateOrderlistPhotoname;
    this.templateOrderlistStatus = templateOrderlistStatus;
    this.templateOrderlistTag = templateOrderlistTag;
    this.timeTx = timeTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_* attributes
    // against, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, and a true
    // flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.template_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when one returns null the break leaves id holding that
    // view's ID for the message built after the block. Checks run from acticity_img to time_tx;
    // for example, if both copy_img and time_tx are absent, only copy_img is reported, because the
    // block stops at the first failure.
    missingId: {
      id = R.id.acticity_img;
      ImageView acticityImg = ViewBindings.findChildViewById(rootView, id);
      if (acticityImg == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_lay;
      LinearLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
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

      id = R.id.copy_img;
      ImageView copyImg = ViewBindings.findChildViewById(rootView, id);
      if (copyImg == null) {
        break missingId;
      }

      id = R.id.express_lay;
      LinearLayout expressLay = ViewBindings.findChildViewById(rootView, id);
      if (expressLay == null) {
        break missingId;
      }

      // This ID is already camelCase, so the field and local name keep it unchanged.
      id = R.id.expressNo;
      TextView expressNo = ViewBindings.findChildViewById(rootView, id);
      if (expressNo == null) {
        break missingId;
      }

      id = R.id.template_orderlist_amount;
      TextView templateOrderlistAmount = ViewBindings.findChildViewById(rootView, id);
      if (templateOrderlistAmount == null) {
        break missingId;
      }

      id = R.id.template_orderlist_button;
      TextView templateOrderlistButton = ViewBindings.findChildViewById(rootView, id);
      if (templateOrderlistButton == null) {
        break missingId;
      }

      id = R.id.template_orderlist_ordernum;
      TextView templateOrderlistOrdernum = ViewBindings.findChildViewById(rootView, id);
      if (templateOrderlistOrdernum == null) {
        break missingId;
      }

      id = R.id.template_orderlist_pay_layout;
      LinearLayout templateOrderlistPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateOrderlistPayLayout == null) {
        break missingId;
      }

      id = R.id.template_orderlist_photo;
      ImageView templateOrderlistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (templateOrderlistPhoto == null) {
        break missingId;
      }

      id = R.id.template_orderlist_photoname;
      TextView templateOrderlistPhotoname = ViewBindings.findChildViewById(rootView, id);
      if (templateOrderlistPhotoname == null) {
        break missingId;
      }

      id = R.id.template_orderlist_status;
      TextView templateOrderlistStatus = ViewBindings.findChildViewById(rootView, id);
      if (templateOrderlistStatus == null) {
        break missingId;
      }

      id = R.id.template_orderlist_tag;
      TextView templateOrderlistTag = ViewBindings.findChildViewById(rootView, id);
      if (templateOrderlistTag == null) {
        break missingId;
      }

      id = R.id.time_tx;
      TextView timeTx = ViewBindings.findChildViewById(rootView, id);
      if (timeTx == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new TemplateOrderListBinding((LinearLayout) rootView, acticityImg, address, addressLay,
          addressName, addressPhone, copyImg, expressLay, expressNo, templateOrderlistAmount,
          templateOrderlistButton, templateOrderlistOrdernum, templateOrderlistPayLayout,
          templateOrderlistPhoto, templateOrderlistPhotoname, templateOrderlistStatus,
          templateOrderlistTag, timeTx);
    }
    // For example, when time_tx is the first missing view, the message ends with
    // com.gartano.zjz:id/time_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
