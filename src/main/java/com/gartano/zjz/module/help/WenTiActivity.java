/*
 * A static help screen: it shows the questions layout, and its back view closes the activity.
 */
package com.gartano.zjz.module.help;

import android.os.Bundle;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;

/**
 * Frequently asked questions; the answers are in the layout.
 */
public class WenTiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity's setContentView also runs ButterKnife.bind for this activity.
        setContentView(R.layout.activity_wenti_layout);
        findViewById(R.id.help_back).setOnClickListener(v -> finish());
    }
}
