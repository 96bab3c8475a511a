/*
 * Wraps the template_search layout so its root LinearLayout, one arrow image and three text views
 * are reachable as typed fields. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and builds the binding only when all four are found. Otherwise it throws,
 * naming the first id that was absent.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class TemplateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateSearchArrow;

  @NonNull
  public final TextView templateSearchName;

  @NonNull
  public final TextView templateSearchSpec;

  @NonNull
  public final TextView templateSearchTips;

  private TemplateSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateSearchArrow, @NonNull TextView templateSearchName,
      @NonNull TextView templateSearchSpec, @NonNull TextView templateSearchTips) {
    this.rootView = rootView;
    this.templateSearchArrow = templateSearchArrow;
    this.templateSearchName = templateSearchName;
    this.templateSearchSpec = templateSearchSpec;
    this.templateSearchTips = templateSearchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build layout params for
    // the root, and attaching is done by hand below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that child's id,
    // so the code after the block can name exactly which view was missing.
    missingId: {
      id = R.id.template_search_arrow;
      ImageView templateSearchArrow = ViewBindings.findChildViewById(rootView, id);
      if (templateSearchArrow == null) {
        break missingId;
      }

      id = R.id.template_search_name;
      TextView templateSearchName = ViewBindings.findChildViewById(rootView, id);
      if (templateSearchName == null) {
        break missingId;
      }

      id = R.id.template_search_spec;
      TextView templateSearchSpec = ViewBindings.findChildViewById(rootView, id);
      if (templateSearchSpec == null) {
        break missingId;
      }

      id = R.id.template_search_tips;
      TextView templateSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (templateSearchTips == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TemplateSearchBinding((LinearLayout) rootView, templateSearchArrow,
          templateSearchName, templateSearchSpec, templateSearchTips);
    }
    // Turns the numeric id into its resource name. For example, if only the tips view is absent,
    // the message ends with the template_search_tips name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
