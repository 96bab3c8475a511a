package com.gartano.zjz.view.view.recycleview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of layout_twitter_header; SwipeToLoadLayout keeps it hidden (refresh is never turned on).
 */
public class Header extends FrameLayout {

    public Header(Context context) {
        super(context);
    }

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
