/*
 * Gives typed access to the activity_login layout: ten child views found by id, plus the
 * LinearLayout root, which is exposed both as getRoot and as mRootview. inflate builds the tree
 * and passes it to bind. bind checks each child id in turn, stops at the first one missing and
 * throws; otherwise it calls the private constructor. The views are reached only through the final
 * public fields of a binding that bind returned.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnSpeech;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Button loginButton;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final LinearLayout mRootview;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final CheckBox registerCheckBox;

  @NonNull
  public final TextView serviceTerm;

  @NonNull
  public final TextView sizeTx;

  /**
   * It is declared as a LinearLayout although its name ends in Button, so click handling has to go
   * through the layout itself.
   */
  @NonNull
  public final LinearLayout wechatButton;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button btnSpeech, @NonNull EditText etCode, @NonNull Button loginButton,
      @NonNull LinearLayout mRootview, @NonNull ScrollView mScrollView, @NonNull EditText phoneEdt,
      @NonNull CheckBox registerCheckBox, @NonNull TextView serviceTerm, @NonNull TextView sizeTx,
      @NonNull LinearLayout wechatButton) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnSpeech = btnSpeech;
    this.etCode = etCode;
    this.loginButton = loginButton;
    this.mRootview = mRootview;
    this.mScrollView = mScrollView;
    this.phoneEdt = phoneEdt;
    this.registerCheckBox = registerCheckBox;
    this.serviceTerm = serviceTerm;
    this.sizeTx = sizeTx;
    this.wechatButton = wechatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so adding the view to the parent is left to the explicit
    // addView below, which runs only on request.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById is generic, so its result is cast to this variable's type; a view of
      // another type under this id fails with ClassCastException, not through the missing-view
      // path.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_speech;
      Button btnSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeech == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because findChildViewById searches only beneath
      // the root and could not return the root itself. This cast runs before the remaining checks,
      // so a root that is not a LinearLayout fails here even if later views are missing.
      LinearLayout mRootview = (LinearLayout) rootView;

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      EditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.register_checkBox;
      CheckBox registerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckBox == null) {
        break missingId;
      }

      id = R.id.serviceTerm;
      TextView serviceTerm = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerm == null) {
        break missingId;
      }

      id = R.id.size_tx;
      TextView sizeTx = ViewBindings.findChildViewById(rootView, id);
      if (sizeTx == null) {
        break missingId;
      }

      id = R.id.wechat_button;
      LinearLayout wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      // rootView is passed twice: once for the private root and once for mRootview.
      return new ActivityLoginBinding((LinearLayout) rootView, backBtn, btnSpeech, etCode,
          loginButton, mRootview, mScrollView, phoneEdt, registerCheckBox, serviceTerm, sizeTx,
          wechatButton);
    }
    // Only the first missing view in check order is reported, e.g. "Missing required view with ID:
    // com.gartano.zjz:id/back_btn". Views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
