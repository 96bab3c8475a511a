/*
 * Binds the five required views of the activity_help layout, whose root is a LinearLayout. inflate
 * creates the tree and passes it to bind. bind looks up each id in order and builds the object
 * only if none is missing; otherwise it throws, naming the first id absent.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView helpBack;

  @NonNull
  public final TextView helpTitle;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edContent, @NonNull EditText edPhone, @NonNull ImageView helpBack,
      @NonNull TextView helpTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edContent = edContent;
    this.edPhone = edPhone;
    this.helpBack = helpBack;
    this.helpTitle = helpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Only views below rootView are searched. For example, if btn_submit is missing, the later
      // four ids are never looked up.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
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

      // All five views are non-null here.
      return new ActivityHelpBinding((LinearLayout) rootView, btnSubmit, edContent, edPhone,
          helpBack, helpTitle);
    }
    // Builds the message from the id's package:type/entry resource name, such as one ending in
    // id/ed_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
