/*
 * Wraps the view tree inflated from R.layout.template_editphoto_color, a LinearLayout root with
 * one child held as templateEditphotoColor. inflate creates the root and calls bind, which returns
 * a binding only if that child is found and otherwise throws a NullPointerException naming its ID.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class TemplateEditphotoColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View templateEditphotoColor;

  private TemplateEditphotoColorBinding(@NonNull LinearLayout rootView,
      @NonNull View templateEditphotoColor) {
    this.rootView = rootView;
    this.templateEditphotoColor = templateEditphotoColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateEditphotoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateEditphotoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the view when asked, and
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.template_editphoto_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateEditphotoColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.template_editphoto_color;
      View templateEditphotoColor = ViewBindings.findChildViewById(rootView, id);
      if (templateEditphotoColor == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new TemplateEditphotoColorBinding((LinearLayout) rootView, templateEditphotoColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
