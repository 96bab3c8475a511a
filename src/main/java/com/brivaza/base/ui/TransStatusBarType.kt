/*
 * Lets an activity's content draw under a see-through status bar, optionally pads the content back
 * down by the bar's height, and can switch the bar's icons to the dark style.
 */
package com.brivaza.base.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.brivaza.base.utils.UIUtils

open class TransStatusBarType(name: String, var lightMode: Boolean = false, var padding: Boolean = true) : StatusBarType(name) {

    override fun effect(activity: FragmentActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window: Window = activity.window
                // Replaces any earlier system UI flags, so the light status bar flag has to be
                // ORed in afterwards.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val window: Window = activity.window
                val localLayoutParams = window.attributes
                // Before Lollipop the bar can only be made translucent, not fully transparent.
                localLayoutParams.flags = localLayoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                window.attributes = localLayoutParams
            }
            addPadding(activity, padding)
        }

        // Below Marshmallow, lightMode has no effect.
        if (lightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    
    private fun addPadding(activity: Activity, padding: Boolean) {
        val content: ViewGroup = activity.window.decorView.findViewById(android.R.id.content)
        if (padding) {
            // Overwrites any padding the content view already had. With padding off, it is reset
            // to zero instead.
            content.setPadding(0, UIUtils.getStatusBarHeight(activity), 0, 0)
        } else {
            content.setPadding(0,0,0,0)
        }
    }

}
