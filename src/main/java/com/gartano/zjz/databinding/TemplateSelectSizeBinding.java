/*
 * Gives typed access to the template_select_size layout: an icon, an instruction text, a name text
 * and a RelativeLayout, all under a LinearLayout root. inflate builds the view tree and hands it
 * to bind. bind checks the four ids in declaration order and stops at the first one not found. The
 * only way to get an instance is through bind, so every instance holds four non-null views from
 * the same tree.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class TemplateSelectSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ImageView selectSizeItemIcon;

  @NonNull
  public final TextView selectSizeItemInstruction;

  @NonNull
  public final TextView selectSizeItemName;

  @NonNull
  public final RelativeLayout selectSizeItemlayout;

  private TemplateSelectSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectSizeItemIcon, @NonNull TextView selectSizeItemInstruction,
      @NonNull TextView selectSizeItemName, @NonNull RelativeLayout selectSizeItemlayout) {
    this.rootView = rootView;
    this.selectSizeItemIcon = selectSizeItemIcon;
    this.selectSizeItemInstruction = selectSizeItemInstruction;
    this.selectSizeItemName = selectSizeItemName;
    this.selectSizeItemlayout = selectSizeItemlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers that will attach the root themselves, for example an adapter or a
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation rather than by the inflater. A true flag
    // with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.template_select_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSelectSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup. Breaking out leaves it at the failing view, for example
    // select_size_item_name when the icon and instruction were found but the name was not.
    missingId: {
      id = R.id.select_size_item_icon;
      ImageView selectSizeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeItemIcon == null) {
        break missingId;
      }

      id = R.id.select_size_item_instruction;
      TextView selectSizeItemInstruction = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeItemInstruction == null) {
        break missingId;
      }

      id = R.id.select_size_item_name;
      TextView selectSizeItemName = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeItemName == null) {
        break missingId;
      }

      // The RelativeLayout is looked up last, so a layout missing both it and the icon reports the
      // icon.
      id = R.id.select_size_itemlayout;
      RelativeLayout selectSizeItemlayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeItemlayout == null) {
        break missingId;
      }

      // Reached only if no break fired. The root must really be a LinearLayout, or the cast
      // throws.
      return new TemplateSelectSizeBinding((LinearLayout) rootView, selectSizeItemIcon,
          selectSizeItemInstruction, selectSizeItemName, selectSizeItemlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the missing view's resource name,
    // not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
