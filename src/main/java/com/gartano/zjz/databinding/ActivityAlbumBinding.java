/*
 * Wraps the activity_album layout in typed fields for its back image, page-number text, empty and
 * photo-list containers, a RecyclerView and two clickable rows. inflate creates the view tree and
 * passes its root to bind. bind fetches the eight children by id and either builds the binding or
 * throws, naming the first id not found. The binding keeps no state beyond these final references,
 * and getRoot returns the same RelativeLayout each time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumBack;

  @NonNull
  public final LinearLayout albumEmptyLayout;

  @NonNull
  public final TextView albumPageNum;

  @NonNull
  public final LinearLayout albumPhotolistLayout;

  @NonNull
  public final LinearLayout albumSavetoWx;

  /**
   * Although named viewpager, this field is declared as a RecyclerView, so the view under
   * album_viewpager must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView albumViewpager;

  @NonNull
  public final TextView photoTx;

  /**
   * Typed as LinearLayout here, while the add-address binding uses a Button under the same
   * save_btn id. Each binding follows its own layout.
   */
  @NonNull
  public final LinearLayout saveBtn;

  private ActivityAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumBack,
      @NonNull LinearLayout albumEmptyLayout, @NonNull TextView albumPageNum,
      @NonNull LinearLayout albumPhotolistLayout, @NonNull LinearLayout albumSavetoWx,
      @NonNull RecyclerView albumViewpager, @NonNull TextView photoTx,
      @NonNull LinearLayout saveBtn) {
    this.rootView = rootView;
    this.albumBack = albumBack;
    this.albumEmptyLayout = albumEmptyLayout;
    this.albumPageNum = albumPageNum;
    this.albumPhotolistLayout = albumPhotolistLayout;
    this.albumSavetoWx = albumSavetoWx;
    this.albumViewpager = albumViewpager;
    this.photoTx = photoTx;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root for bind. Attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.album_back;
      // findChildViewById only searches descendants of rootView. Each lookup that returns null
      // exits the block with id set to the id that was searched.
      ImageView albumBack = ViewBindings.findChildViewById(rootView, id);
      if (albumBack == null) {
        break missingId;
      }

      id = R.id.album_empty_layout;
      LinearLayout albumEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumEmptyLayout == null) {
        break missingId;
      }

      id = R.id.album_pageNum;
      TextView albumPageNum = ViewBindings.findChildViewById(rootView, id);
      if (albumPageNum == null) {
        break missingId;
      }

      id = R.id.album_photolist_layout;
      LinearLayout albumPhotolistLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotolistLayout == null) {
        break missingId;
      }

      id = R.id.album_saveto_wx;
      LinearLayout albumSavetoWx = ViewBindings.findChildViewById(rootView, id);
      if (albumSavetoWx == null) {
        break missingId;
      }

      id = R.id.album_viewpager;
      RecyclerView albumViewpager = ViewBindings.findChildViewById(rootView, id);
      if (albumViewpager == null) {
        break missingId;
      }

      id = R.id.photo_tx;
      TextView photoTx = ViewBindings.findChildViewById(rootView, id);
      if (photoTx == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // The generic lookup casts to LinearLayout at this assignment, so a different view class
      // under save_btn throws ClassCastException instead of breaking out.
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The root cast requires the
      // layout's outer view to be a RelativeLayout.
      return new ActivityAlbumBinding((RelativeLayout) rootView, albumBack, albumEmptyLayout,
          albumPageNum, albumPhotolistLayout, albumSavetoWx, albumViewpager, photoTx, saveBtn);
    }
    // If, say, album_back through album_photolist_layout are found but album_saveto_wx is not, id
    // is R.id.album_saveto_wx and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
