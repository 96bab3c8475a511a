/*
 * Wraps the activity_search layout, whose root is a LinearLayout, and keeps direct references to
 * four of its children: an ImageView, an EditText, a TextView and a nested LinearLayout. Both
 * inflate overloads end in bind, which resolves every child once and then either builds the object
 * or throws. The fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView searchSearbutton;

  @NonNull
  public final LinearLayout selectSizeSearchlayout;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling here.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchBack,
      @NonNull EditText searchEdt, @NonNull TextView searchSearbutton,
      @NonNull LinearLayout selectSizeSearchlayout) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchEdt = searchEdt;
    this.searchSearbutton = searchSearbutton;
    this.selectSizeSearchlayout = selectSizeSearchlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and uses false there, then adds the
   * view itself when attachToParent is true. In that case parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.search_back;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.search_searbutton;
      TextView searchSearbutton = ViewBindings.findChildViewById(rootView, id);
      if (searchSearbutton == null) {
        break missingId;
      }

      id = R.id.select_size_searchlayout;
      LinearLayout selectSizeSearchlayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeSearchlayout == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, searchBack, searchEdt,
          searchSearbutton, selectSizeSearchlayout);
    }
    // Reaching this line means a break fired, so id still holds the first lookup that returned
    // null. For example, if only search_back was found, id is R.id.search_edt and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
