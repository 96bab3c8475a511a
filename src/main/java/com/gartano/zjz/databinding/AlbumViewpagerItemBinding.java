/*
 * Binds layout album_viewpager_item: a LinearLayout root with three required children. inflate
 * delegates to bind, which resolves the children one by one and throws NullPointerException naming
 * the first absent ID instead of returning a partial binding.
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

public final class AlbumViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumDeleteLayout;

  @NonNull
  public final ImageView albumViewpagerItemPhoto;

  @NonNull
  public final TextView photoTitle;

  private AlbumViewpagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout albumDeleteLayout, @NonNull ImageView albumViewpagerItemPhoto,
      @NonNull TextView photoTitle) {
    this.rootView = rootView;
    this.albumDeleteLayout = albumDeleteLayout;
    this.albumViewpagerItemPhoto = albumViewpagerItemPhoto;
    this.photoTitle = photoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params but not attached here, so the result is the item's own
    // root; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.album_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each, so the throw below reports
      // whichever lookup failed first, e.g. photo_title when only that view is missing.
      id = R.id.album_delete_layout;
      LinearLayout albumDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumDeleteLayout == null) {
        break missingId;
      }

      id = R.id.album_viewpager_item_photo;
      ImageView albumViewpagerItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (albumViewpagerItemPhoto == null) {
        break missingId;
      }

      id = R.id.photo_title;
      TextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      // Requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AlbumViewpagerItemBinding((LinearLayout) rootView, albumDeleteLayout,
          albumViewpagerItemPhoto, photoTitle);
    }
    // Reached only through a break; the message is built from the resource name of the last ID
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
