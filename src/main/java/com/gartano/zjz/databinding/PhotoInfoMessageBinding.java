/*
 * Wraps the view tree inflated from R.layout.photo_info_message, a LinearLayout root holding one
 * TextView, jmT. inflate produces the root and then calls bind, which looks up jmT and throws a
 * NullPointerException naming its ID if the view is absent.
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

public final class PhotoInfoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jmT;

  private PhotoInfoMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView jmT) {
    this.rootView = rootView;
    this.jmT = jmT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.photo_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoInfoMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jm_t;
      TextView jmT = ViewBindings.findChildViewById(rootView, id);
      if (jmT == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new PhotoInfoMessageBinding((LinearLayout) rootView, jmT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
