package com.gartano.zjz.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * App base fragment: setData runs once the fragment's view exists.
 */
public class BaseFragment extends com.brivaza.base.ui.base.BaseFragment {

    public BaseFragment() {
        super(false);
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setData(view);
    }

    protected void setData(View root) {
    }
}
