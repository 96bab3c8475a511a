package com.gartano.zjz.view.view.recycleview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of layout_twitter_footer; SwipeToLoadLayout shows or hides it.
 */
public class Footer extends FrameLayout {

    public Footer(Context context) {
        super(context);
    }

    public Footer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
