/*
 * Gives typed access to the five child views of the activity_kefu_layout layout, which sits under
 * a LinearLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws. All fields are final and set once by the private constructor, so
 * a binding can only come from bind.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityKefuLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView copyImgBtn;

  @NonNull
  public final ImageView helpBack;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView kefuTx;

  private ActivityKefuLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView copyImgBtn, @NonNull ImageView helpBack, @NonNull TextView helpTitle,
      @NonNull TextView kefuTx) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.copyImgBtn = copyImgBtn;
    this.helpBack = helpBack;
    this.helpTitle = helpTitle;
    this.kefuTx = kefuTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachToRoot is always false, so the inflater takes layout params
    // from the parent without adding the view; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_kefu_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.copy_img_btn;
      ImageView copyImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyImgBtn == null) {
        break missingId;
      }

      id = R.id.help_back;
      ImageView helpBack = ViewBindings.findChildViewById(rootView, id);
      if (helpBack == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.kefu_tx;
      TextView kefuTx = ViewBindings.findChildViewById(rootView, id);
      if (kefuTx == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException instead of the missing-view error.
      return new ActivityKefuLayoutBinding((LinearLayout) rootView, btnSubmit, copyImgBtn,
          helpBack, helpTitle, kefuTx);
    }
    // Only the first missing id in check order is named, e.g. "Missing required view with ID:
    // com.gartano.zjz:id/kefu_tx".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller either gets a fully bound object or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
