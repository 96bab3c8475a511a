/*
 * Connects MineFragment to its inflated layout. The constructor looks up twelve views, stores the
 * nickname TextView into the fragment, and gives each view a debouncing click listener that
 * forwards to onViewClicked. Each looked-up view is also kept in a field of this class, so unbind
 * can detach every listener and drop the fragment reference. The fragment reaches unbind through
 * the Unbinder returned by ButterKnife.bind, which it calls from onDestroyView.
 */
package com.gartano.zjz.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartano.zjz.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound-state flag: it is non-null from construction until unbind clears it.
     */
    private MineFragment target;

    /**
     * Held only so unbind can remove each listener; none of these views is exposed to the fragment
     * except the nickname.
     */
    private View mineNicknameClick;
    private View imageUtilsClick;
    private View mineSettingClick;
    private View mineOrderClick;
    private View mineZjzClick;
    private View mineFeedbackClick;
    private View mineAboutClick;
    private View mineHelpClick;
    private View notFindPhotoClick;
    private View mineImgUtilClick;
    private View mineZjzOutLoginClick;
    private View mineDeleUserClick;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.mine_nickname, "field 'mine_nickname' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView before assigning it to the
        // fragment field.
        target.mine_nickname = Utils.castView(view, R.id.mine_nickname, "field 'mine_nickname'", TextView.class);
        mineNicknameClick = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, so a
        // double tap does not launch a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This and the later lookups are click-only bindings; their views are not written into the
        // fragment.
        view = Utils.findRequiredView(source, R.id.imageUtils, "method 'onViewClicked'");
        imageUtilsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_setting_layout, "method 'onViewClicked'");
        mineSettingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_layout, "method 'onViewClicked'");
        mineOrderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_zjzlayout, "method 'onViewClicked'");
        mineZjzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_feedback_layout, "method 'onViewClicked'");
        mineFeedbackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_about_layout, "method 'onViewClicked'");
        mineAboutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_help_layout, "method 'onViewClicked'");
        mineHelpClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notfindphoto_lay, "method 'onViewClicked'");
        notFindPhotoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_imgutil_layout, "method 'onViewClicked'");
        mineImgUtilClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_zjzoutlogin, "method 'onViewClicked'");
        mineZjzOutLoginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Delete-account row; the fragment shows its confirmation dialog from this click.
        view = Utils.findRequiredView(source, R.id.mine_deleuser_layout, "method 'onViewClicked'");
        mineDeleUserClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit the null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the flag reads as unbound even if a later step throws.
        this.target = null;

        // Dropping the fragment's view reference lets the destroyed view hierarchy be collected
        // while the fragment lives on.
        target.mine_nickname = null;

        // Removing each listener breaks the path from the views back to the fragment through the
        // anonymous listeners.
        mineNicknameClick.setOnClickListener(null);
        mineNicknameClick = null;
        imageUtilsClick.setOnClickListener(null);
        imageUtilsClick = null;
        mineSettingClick.setOnClickListener(null);
        mineSettingClick = null;
        mineOrderClick.setOnClickListener(null);
        mineOrderClick = null;
        mineZjzClick.setOnClickListener(null);
        mineZjzClick = null;
        mineFeedbackClick.setOnClickListener(null);
        mineFeedbackClick = null;
        mineAboutClick.setOnClickListener(null);
        mineAboutClick = null;
        mineHelpClick.setOnClickListener(null);
        mineHelpClick = null;
        notFindPhotoClick.setOnClickListener(null);
        notFindPhotoClick = null;
        mineImgUtilClick.setOnClickListener(null);
        mineImgUtilClick = null;
        mineZjzOutLoginClick.setOnClickListener(null);
        mineZjzOutLoginClick = null;
        mineDeleUserClick.setOnClickListener(null);
        mineDeleUserClick = null;
    }
}
