/*
 * Holds typed references to the activity_setting layout's LinearLayout root and its five required
 * children. These are an ImageView, a LinearLayoutCompat, a LinearLayout, a TextView and a Switch.
 * Inflation runs through bind, which fetches the children in declaration order and throws a
 * NullPointerException naming the first one absent. Callers therefore get either a complete
 * binding or an exception, never a partial object.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared with the AppCompat LinearLayoutCompat type, so the view with id containerBack must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat containerBack;

  @NonNull
  public final LinearLayout llAboutPermission;

  @NonNull
  public final TextView sizeTx;

  /**
   * Declared as the platform android.widget.Switch. A layout that used another switch class not
   * derived from it would throw ClassCastException in bind.
   */
  @NonNull
  public final Switch switchActivityTeenager;

  /**
   * Reached only from bind, after every lookup returned a view, so all five children passed in are
   * non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayoutCompat containerBack, @NonNull LinearLayout llAboutPermission,
      @NonNull TextView sizeTx, @NonNull Switch switchActivityTeenager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.containerBack = containerBack;
    this.llAboutPermission = llAboutPermission;
    this.sizeTx = sizeTx;
    this.switchActivityTeenager = switchActivityTeenager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, giving parent only for layout parameters, then adds the root
   * itself if asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.containerBack;
      LinearLayoutCompat containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.ll_about_permission;
      LinearLayout llAboutPermission = ViewBindings.findChildViewById(rootView, id);
      if (llAboutPermission == null) {
        break missingId;
      }

      id = R.id.size_tx;
      TextView sizeTx = ViewBindings.findChildViewById(rootView, id);
      if (sizeTx == null) {
        break missingId;
      }

      id = R.id.switch_activity_teenager;
      Switch switchActivityTeenager = ViewBindings.findChildViewById(rootView, id);
      if (switchActivityTeenager == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, backBtn, containerBack,
          llAboutPermission, sizeTx, switchActivityTeenager);
    }
    // id holds the identifier of the lookup that broke out. For instance, if ll_about_permission
    // is absent after the first two were found, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
