/*
 * Binds the fragment_util layout: a LinearLayout root containing a title TextView and three
 * LinearLayouts. inflate builds the view and can attach it to a parent before calling bind. bind
 * looks each child up by id in a fixed order and throws if any is absent, so every public field is
 * non-null on a returned instance.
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

public final class FragmentUtilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id order_detail_title also appears in another layout. That is harmless because each lookup
   * searches only under this binding's root.
   */
  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final LinearLayout utilLayoutA;

  @NonNull
  public final LinearLayout utilLayoutB;

  @NonNull
  public final LinearLayout utilLayoutC;

  private FragmentUtilBinding(@NonNull LinearLayout rootView, @NonNull TextView orderDetailTitle,
      @NonNull LinearLayout utilLayoutA, @NonNull LinearLayout utilLayoutB,
      @NonNull LinearLayout utilLayoutC) {
    this.rootView = rootView;
    this.orderDetailTitle = orderDetailTitle;
    this.utilLayoutA = utilLayoutA;
    this.utilLayoutB = utilLayoutB;
    this.utilLayoutC = utilLayoutC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. The addView call
    // below attaches the view when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUtilBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. If util_layout_b is missing, for example, the title and
    // util_layout_a are found, the break leaves id on util_layout_b, and the message names it.
    missingId: {
      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.util_layout_a;
      LinearLayout utilLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (utilLayoutA == null) {
        break missingId;
      }

      id = R.id.util_layout_b;
      LinearLayout utilLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (utilLayoutB == null) {
        break missingId;
      }

      id = R.id.util_layout_c;
      LinearLayout utilLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (utilLayoutC == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new FragmentUtilBinding((LinearLayout) rootView, orderDetailTitle, utilLayoutA,
          utilLayoutB, utilLayoutC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
