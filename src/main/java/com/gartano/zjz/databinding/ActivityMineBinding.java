/*
 * Gives typed access to the activity_mine layout: fourteen children found by id under a
 * LinearLayout root, twelve of them LinearLayouts and two TextViews. Both inflate overloads
 * produce a view tree and route it through bind. bind runs the lookups in a fixed order, records
 * the id of each attempt, and throws at the first one that is missing. Only a complete set of
 * views reaches the private constructor, so every public field of a returned binding is non-null.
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

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is imageUtils, while mine_imgutil_layout maps to mineImgutilLayout; the two ids differ,
   * so these are separate views.
   */
  @NonNull
  public final LinearLayout imageUtils;

  @NonNull
  public final LinearLayout mineAboutLayout;

  @NonNull
  public final LinearLayout mineDeleuserLayout;

  @NonNull
  public final LinearLayout mineFeedbackLayout;

  @NonNull
  public final LinearLayout mineHelpLayout;

  @NonNull
  public final LinearLayout mineImgutilLayout;

  /**
   * This is one of the two TextView fields; every other looked-up view here is a LinearLayout, so
   * only this field and orderDetailTitle take setText directly.
   */
  @NonNull
  public final TextView mineNickname;

  @NonNull
  public final LinearLayout mineOrderLayout;

  @NonNull
  public final LinearLayout mineSettingLayout;

  @NonNull
  public final LinearLayout mineShareLayout;

  @NonNull
  public final LinearLayout mineZjzlayout;

  @NonNull
  public final LinearLayout mineZjzoutlogin;

  @NonNull
  public final LinearLayout notfindphotoLay;

  @NonNull
  public final TextView orderDetailTitle;

  /**
   * The constructor is private, so instances come only from bind, which supplies each argument
   * after a successful lookup.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imageUtils,
      @NonNull LinearLayout mineAboutLayout, @NonNull LinearLayout mineDeleuserLayout,
      @NonNull LinearLayout mineFeedbackLayout, @NonNull LinearLayout mineHelpLayout,
      @NonNull LinearLayout mineImgutilLayout, @NonNull TextView mineNickname,
      @NonNull LinearLayout mineOrderLayout, @NonNull LinearLayout mineSettingLayout,
      @NonNull LinearLayout mineShareLayout, @NonNull LinearLayout mineZjzlayout,
      @NonNull LinearLayout mineZjzoutlogin, @NonNull LinearLayout notfindphotoLay,
      @NonNull TextView orderDetailTitle) {
    this.rootView = rootView;
    this.imageUtils = imageUtils;
    this.mineAboutLayout = mineAboutLayout;
    this.mineDeleuserLayout = mineDeleuserLayout;
    this.mineFeedbackLayout = mineFeedbackLayout;
    this.mineHelpLayout = mineHelpLayout;
    this.mineImgutilLayout = mineImgutilLayout;
    this.mineNickname = mineNickname;
    this.mineOrderLayout = mineOrderLayout;
    this.mineSettingLayout = mineSettingLayout;
    this.mineShareLayout = mineShareLayout;
    this.mineZjzlayout = mineZjzlayout;
    this.mineZjzoutlogin = mineZjzoutlogin;
    this.notfindphotoLay = notfindphotoLay;
    this.orderDetailTitle = orderDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured in bind, not a view found by id.
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; the parent only shapes the layout
    // params, and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    // Returns whatever bind gives back or throws, so a missing view fails the inflate call too.
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    // Each step below assigns id before its lookup, so at a break id holds exactly the view that
    // was not found.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing.
      id = R.id.imageUtils;
      LinearLayout imageUtils = ViewBindings.findChildViewById(rootView, id);
      if (imageUtils == null) {
        break missingId;
      }

      id = R.id.mine_about_layout;
      LinearLayout mineAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutLayout == null) {
        break missingId;
      }

      id = R.id.mine_deleuser_layout;
      LinearLayout mineDeleuserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineDeleuserLayout == null) {
        break missingId;
      }

      id = R.id.mine_feedback_layout;
      LinearLayout mineFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.mine_help_layout;
      LinearLayout mineHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpLayout == null) {
        break missingId;
      }

      id = R.id.mine_imgutil_layout;
      LinearLayout mineImgutilLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineImgutilLayout == null) {
        break missingId;
      }

      id = R.id.mine_nickname;
      TextView mineNickname = ViewBindings.findChildViewById(rootView, id);
      if (mineNickname == null) {
        break missingId;
      }

      id = R.id.mine_order_layout;
      LinearLayout mineOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderLayout == null) {
        break missingId;
      }

      id = R.id.mine_setting_layout;
      LinearLayout mineSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingLayout == null) {
        break missingId;
      }

      id = R.id.mine_share_layout;
      LinearLayout mineShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineShareLayout == null) {
        break missingId;
      }

      id = R.id.mine_zjzlayout;
      LinearLayout mineZjzlayout = ViewBindings.findChildViewById(rootView, id);
      if (mineZjzlayout == null) {
        break missingId;
      }

      id = R.id.mine_zjzoutlogin;
      LinearLayout mineZjzoutlogin = ViewBindings.findChildViewById(rootView, id);
      if (mineZjzoutlogin == null) {
        break missingId;
      }

      id = R.id.notfindphoto_lay;
      LinearLayout notfindphotoLay = ViewBindings.findChildViewById(rootView, id);
      if (notfindphotoLay == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      // The root cast happens only at this point, after all fourteen lookups, so a
      // non-LinearLayout root yields ClassCastException instead of the missing-view message.
      return new ActivityMineBinding((LinearLayout) rootView, imageUtils, mineAboutLayout,
          mineDeleuserLayout, mineFeedbackLayout, mineHelpLayout, mineImgutilLayout, mineNickname,
          mineOrderLayout, mineSettingLayout, mineShareLayout, mineZjzlayout, mineZjzoutlogin,
          notfindphotoLay, orderDetailTitle);
    }
    // getResourceName gives package:type/entry, so the message reads e.g. "Missing required view
    // with ID: com.gartano.zjz:id/mine_nickname".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced; only the
    // message identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
