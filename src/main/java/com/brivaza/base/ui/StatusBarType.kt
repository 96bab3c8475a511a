package com.brivaza.base.ui

import androidx.fragment.app.FragmentActivity

/**
 * How an activity treats the status bar; BaseActivity applies it in onCreate.
 */
open class StatusBarType(val name: String) {

    open fun effect(activity: FragmentActivity) {
    }

    companion object {
        val DEFAULT = StatusBarType("default")
        val TRANS_NO_PADDING: StatusBarType = TransStatusBarType("trans_no_padding", false, false)
        val TRANS_LIGHT_NO_PADDING: StatusBarType = TransStatusBarType("trans_light_no_padding", true, false)
    }
}
