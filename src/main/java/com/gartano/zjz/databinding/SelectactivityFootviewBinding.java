/*
 * Wraps the view tree inflated from R.layout.selectactivity_footview, a LinearLayout root
 * containing one LinearLayout held as selectacticityMorespecLayout. inflate produces the root and
 * hands it to bind, which returns a binding only if that child is present and otherwise throws a
 * NullPointerException naming its resource ID.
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

public final class SelectactivityFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectacticityMorespecLayout;

  private SelectactivityFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectacticityMorespecLayout) {
    this.rootView = rootView;
    this.selectacticityMorespecLayout = selectacticityMorespecLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectactivityFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied, since there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectactivityFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selectactivity_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectactivityFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectacticity_morespec_layout;
      LinearLayout selectacticityMorespecLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectacticityMorespecLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new SelectactivityFootviewBinding((LinearLayout) rootView, selectacticityMorespecLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
