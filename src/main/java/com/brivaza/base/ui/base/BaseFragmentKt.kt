/*
 * Reads and writes fragment arguments as typed extras.
 */
package com.brivaza.base.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivaza.base.utils.Logger

/**
 * A missing key or null arguments returns the default. A stored value of another type is logged
 * and also returns the default, so getExtra("n", 0) on a stored Long gives 0.
 */
inline fun <reified T> Fragment.getExtra(key: String, default: T) =
        arguments?.get(key)?.let {
            if (it is T) it
            else {
                Logger.logE(
                    "BaseFragment",
                    "$key 的值不匹配， value=${it}, type=${it::class.java}, require =${T::class.java}"
                )
                default
            }
        } ?: default

/**
 * Creates arguments if absent. Only String, Int, Long, Boolean and Float are accepted; anything
 * else, null included, throws IllegalArgumentException.
 */
fun <T> Fragment.putExtra(key: String, value: T) {
    arguments = (arguments ?: Bundle())
    when (value) {
        is String -> arguments!!.putString(key, value)
        is Int -> arguments!!.putInt(key, value)
        is Long -> arguments!!.putLong(key, value)
        is Boolean -> arguments!!.putBoolean(key, value)
        is Float -> arguments!!.putFloat(key, value)
        else -> {
            throw  IllegalArgumentException("不支持的类型")
        }
    }
}
