/*
 * Binds the include_refresh_rv layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * The inflate overloads inflate and optionally attach the view, then call bind. bind takes the
 * root as the refresh layout and looks up only the RecyclerView by id.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class IncludeRefreshRvBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This field and rootView hold the same object, so refreshLayout and getRoot return the same
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private IncludeRefreshRvBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the view when asked, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_refresh_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshRvBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // rather than the missing-view message.
    missingId: {
      // The root itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Only the RecyclerView is searched for, under the root; if it is absent, the exception
      // below names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new IncludeRefreshRvBinding((SmartRefreshLayout) rootView, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
