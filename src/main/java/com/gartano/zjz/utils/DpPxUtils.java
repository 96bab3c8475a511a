/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics.
 */
package com.gartano.zjz.utils;

import android.content.Context;

/**
 * Screen size and dp/px conversion.
 */
public class DpPxUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
