/*
 * Binds a SelectSizeActivity's views to its fields with ButterKnife lookups and sends clicks on
 * the back, photo and camera buttons to the activity's onViewClicked. The constructor resolves
 * every required view from one source view. It keeps the three clickable views in its own fields
 * so that unbind can detach their listeners later. unbind then nulls the activity's view fields
 * and drops this binder's reference. The expected order is construction first, then a single
 * unbind; a second unbind throws.
 */
package com.gartano.zjz.module.selectsize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class SelectSizeActivity_ViewBinding implements Unbinder {
  private SelectSizeActivity target;

  private View view7f080079;

  private View view7f0801fd;

  private View view7f08009b;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set; before that the required ids are not found and the lookups throw.
   */
  public SelectSizeActivity_ViewBinding(SelectSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSizeActivity_ViewBinding(final SelectSizeActivity target, View source) {
    this.target = target;

    View view;
    target.size_tx = Utils.findRequiredViewAsType(source, R.id.size_tx, "field 'size_tx'", TextView.class);
    // back_btn is both a field and a click source, so the view is looked up once, cast for the
    // field, and kept in view7f080079 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onViewClicked'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", ImageView.class);
    view7f080079 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive while one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp_guide'", ViewPager.class);
    // The three guide_point views are bound as plain View, so no type cast is checked for them.
    target.guide_point1 = Utils.findRequiredView(source, R.id.guide_point1, "field 'guide_point1'");
    target.guide_point2 = Utils.findRequiredView(source, R.id.guide_point2, "field 'guide_point2'");
    target.guide_point3 = Utils.findRequiredView(source, R.id.guide_point3, "field 'guide_point3'");
    target.guide_point_layout = Utils.findRequiredViewAsType(source, R.id.guide_point_layout, "field 'guide_point_layout'", LinearLayout.class);
    target.title_tx = Utils.findRequiredViewAsType(source, R.id.title_tx, "field 'title_tx'", TextView.class);
    target.printsize_tx = Utils.findRequiredViewAsType(source, R.id.printsize_tx, "field 'printsize_tx'", TextView.class);
    target.pxsize_tx = Utils.findRequiredViewAsType(source, R.id.pxsize_tx, "field 'pxsize_tx'", TextView.class);
    target.color_tx = Utils.findRequiredViewAsType(source, R.id.color_tx, "field 'color_tx'", TextView.class);
    target.info_tx = Utils.findRequiredViewAsType(source, R.id.info_tx, "field 'info_tx'", TextView.class);
    target.color_1 = Utils.findRequiredViewAsType(source, R.id.color_1, "field 'color_1'", TextView.class);
    target.color_2 = Utils.findRequiredViewAsType(source, R.id.color_2, "field 'color_2'", TextView.class);
    target.color_3 = Utils.findRequiredViewAsType(source, R.id.color_3, "field 'color_3'", TextView.class);
    // photo_btn and camera_btn have no field on the activity; only this binder holds them, and
    // only so their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.photo_btn, "method 'onViewClicked'");
    view7f0801fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_btn, "method 'onViewClicked'");
    view7f08009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSizeActivity target = this.target;
    // The null check makes unbind single-use: once target is cleared, a repeated call fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.size_tx = null;
    target.back_btn = null;
    target.vp_guide = null;
    target.guide_point1 = null;
    target.guide_point2 = null;
    target.guide_point3 = null;
    target.guide_point_layout = null;
    target.title_tx = null;
    target.printsize_tx = null;
    target.pxsize_tx = null;
    target.color_tx = null;
    target.info_tx = null;
    target.color_1 = null;
    target.color_2 = null;
    target.color_3 = null;

    // Removing the listeners matters because each anonymous listener captures the activity; a view
    // outliving the activity would otherwise keep it reachable.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
  }
}
