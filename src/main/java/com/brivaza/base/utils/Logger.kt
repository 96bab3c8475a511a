package com.brivaza.base.utils

import android.util.Log

/**
 * Logcat logger that can be switched on and off.
 */
class Logger(private val tag: String, private var enabled: Boolean) {

    fun enable(flag: Boolean) {
        enabled = flag
    }

    fun e(msg: String) {
        if (enabled) Log.e(tag, msg)
    }

    companion object {
        fun create(tag: String, enable: Boolean) = Logger(tag, enable)

        fun logE(tag: String, msg: String) {
            Log.e(tag, msg)
        }
    }
}
