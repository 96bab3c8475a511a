/*
 * Holds typed references to the views of the dialog_teen_psw layout: a LinearLayout root with a
 * password EditText, a title TextView, and cancel and confirm TextViews. Both inflate overloads
 * end in bind, and callers can also pass bind a view that is already inflated. bind looks up each
 * view by id and builds the instance only when all four are found.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class DialogTeenPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDialogPsw;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogPswTitle;

  @NonNull
  public final TextView tvDialogSure;

  private DialogTeenPswBinding(@NonNull LinearLayout rootView, @NonNull EditText editDialogPsw,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogPswTitle,
      @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.editDialogPsw = editDialogPsw;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogPswTitle = tvDialogPswTitle;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still use it to build the
    // root's layout params. The view is then added by hand only when asked. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_teen_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenPswBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the first missing
    // view. For example, if tv_dialog_cancel is absent, the password field is found, the break
    // fires, and the message below names tv_dialog_cancel.
    missingId: {
      id = R.id.edit_dialog_psw;
      EditText editDialogPsw = ViewBindings.findChildViewById(rootView, id);
      if (editDialogPsw == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_psw_title;
      TextView tvDialogPswTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPswTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogTeenPswBinding((LinearLayout) rootView, editDialogPsw, tvDialogCancel,
          tvDialogPswTitle, tvDialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
