/*
 * Wraps the view tree inflated from R.layout.popupwindow_delayed, a LinearLayout root with three
 * TextViews held as popupwindowText1 to popupwindowText3. inflate builds the root and passes it to
 * bind, which finds the three children in order and either returns a binding with every field set
 * or throws, naming the first missing ID.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class PopupwindowDelayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupwindowText1;

  @NonNull
  public final TextView popupwindowText2;

  @NonNull
  public final TextView popupwindowText3;

  private PopupwindowDelayedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupwindowText1, @NonNull TextView popupwindowText2,
      @NonNull TextView popupwindowText3) {
    this.rootView = rootView;
    this.popupwindowText1 = popupwindowText1;
    this.popupwindowText2 = popupwindowText2;
    this.popupwindowText3 = popupwindowText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_delayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDelayedBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break always leaves id pointing at the
    // view that was not found; for example, if only popupwindow_text2 is absent, text1 is found
    // and the message names text2.
    missingId: {
      id = R.id.popupwindow_text1;
      TextView popupwindowText1 = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowText1 == null) {
        break missingId;
      }

      id = R.id.popupwindow_text2;
      TextView popupwindowText2 = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowText2 == null) {
        break missingId;
      }

      id = R.id.popupwindow_text3;
      TextView popupwindowText3 = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowText3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupwindowDelayedBinding((LinearLayout) rootView, popupwindowText1,
          popupwindowText2, popupwindowText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
