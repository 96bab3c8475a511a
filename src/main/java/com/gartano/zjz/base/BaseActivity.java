package com.gartano.zjz.base;

import android.view.View;

import butterknife.ButterKnife;

/**
 * App base activity: binds the ButterKnife fields and clicks once the content is set.
 */
public class BaseActivity extends com.brivaza.base.ui.base.BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }
}
