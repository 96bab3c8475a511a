/*
 * Gives typed access to the views of the activity_add_address layout: four container rows, three
 * text inputs, a label, a back image, a save button and a title. inflate builds the layout and
 * passes its root to bind. bind resolves every child by id, in declaration order, and only then
 * calls the private constructor, so a returned binding never holds a null field. A layout lacking
 * any of the eleven ids makes bind throw instead of returning a partial binding.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * The constructor stores the root that bind was given, cast to RelativeLayout. getRoot returns
   * it, and it is the view to set as the screen's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addaddressAddressLayout;

  @NonNull
  public final LinearLayout addaddressDetailaddressLayout;

  @NonNull
  public final LinearLayout addaddressMobileLayout;

  @NonNull
  public final LinearLayout addaddressNameLayout;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final EditText addressMobile;

  @NonNull
  public final EditText addressName;

  @NonNull
  public final TextView addressTx;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView title;

  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addaddressAddressLayout,
      @NonNull LinearLayout addaddressDetailaddressLayout,
      @NonNull LinearLayout addaddressMobileLayout, @NonNull LinearLayout addaddressNameLayout,
      @NonNull EditText addressDetail, @NonNull EditText addressMobile,
      @NonNull EditText addressName, @NonNull TextView addressTx, @NonNull ImageView backImg,
      @NonNull Button saveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.addaddressAddressLayout = addaddressAddressLayout;
    this.addaddressDetailaddressLayout = addaddressDetailaddressLayout;
    this.addaddressMobileLayout = addaddressMobileLayout;
    this.addaddressNameLayout = addaddressNameLayout;
    this.addressDetail = addressDetail;
    this.addressMobile = addressMobile;
    this.addressName = addressName;
    this.addressTx = addressTx;
    this.backImg = backImg;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for a standalone root, for example as an activity's content view. No
    // container is involved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so inflate returns the layout's
    // root itself and not the parent. Passing the parent still lets the root's layout_ attributes
    // become params for that container type.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the returned binding's root is already a child of
      // parent. A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not the root itself, so
      // every id must belong to a descendant.
      id = R.id.addaddress_address_layout;
      LinearLayout addaddressAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addaddressAddressLayout == null) {
        break missingId;
      }

      id = R.id.addaddress_detailaddress_layout;
      LinearLayout addaddressDetailaddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addaddressDetailaddressLayout == null) {
        break missingId;
      }

      id = R.id.addaddress_mobile_layout;
      LinearLayout addaddressMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addaddressMobileLayout == null) {
        break missingId;
      }

      id = R.id.addaddress_name_layout;
      LinearLayout addaddressNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addaddressNameLayout == null) {
        break missingId;
      }

      id = R.id.address_detail;
      // The variable's declared type fixes the cast. If the view under address_detail is not an
      // EditText, this assignment throws ClassCastException instead of returning null.
      EditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_mobile;
      EditText addressMobile = ViewBindings.findChildViewById(rootView, id);
      if (addressMobile == null) {
        break missingId;
      }

      id = R.id.address_name;
      EditText addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_tx;
      TextView addressTx = ViewBindings.findChildViewById(rootView, id);
      if (addressTx == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // This is the last of the eleven lookups. Reaching the constructor below means every earlier
      // check passed and each local is non-null.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws even though all children were found.
      return new ActivityAddAddressBinding((RelativeLayout) rootView, addaddressAddressLayout,
          addaddressDetailaddressLayout, addaddressMobileLayout, addaddressNameLayout, addressDetail,
          addressMobile, addressName, addressTx, backImg, saveBtn, title);
    }
    // This line is reached only through a break, and id then holds the first missing view's id.
    // For example, if the first four layouts are found but address_detail is not, the message
    // names address_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
