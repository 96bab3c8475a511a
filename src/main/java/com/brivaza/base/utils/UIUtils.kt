package com.brivaza.base.utils

import android.content.Context

object UIUtils {

    fun getStatusBarHeight(ctx: Context): Int {
        val id = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) ctx.resources.getDimensionPixelSize(id) else 0
    }

    fun getScreenWidth(ctx: Context): Int = ctx.resources.displayMetrics.widthPixels
}
