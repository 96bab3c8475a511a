/*
 * Binds ImgInfoActivity's view fields to the views with matching ids and routes clicks on the back
 * and save views to its onViewClicked; unbind reverses all of this.
 */
package com.gartano.zjz.module.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class ImgInfoActivity_ViewBinding implements Unbinder {
    private ImgInfoActivity target;

    /**
     * Kept so that unbind can detach the click listeners from these two views.
     */
    private View infoBackView;
    private View saveBtnView;

    public ImgInfoActivity_ViewBinding(ImgInfoActivity target) {
        // The activity form searches the whole window decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ImgInfoActivity_ViewBinding(final ImgInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
        target.photo_tx = Utils.findRequiredViewAsType(source, R.id.photo_tx, "field 'photo_tx'", TextView.class);
        // The quoted description names the field and method in the error raised when a required
        // view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.info_back, "field 'info_back' and method 'onViewClicked'");
        target.info_back = Utils.castView(view, R.id.info_back, "field 'info_back'", ImageView.class);
        infoBackView = view;
        // The debouncing listener filters clicks that arrive in quick succession before passing
        // them on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.show_img = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'show_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onViewClicked'");
        target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", LinearLayout.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ImgInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_info = null;
        target.tv_url = null;
        target.photo_tx = null;
        target.info_back = null;
        target.show_img = null;
        target.save_btn = null;

        // Removing the listeners stops these views from holding references back to the activity
        // through the anonymous click handlers.
        infoBackView.setOnClickListener(null);
        infoBackView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
