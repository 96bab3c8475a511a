package com.brivaza.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.brivaza.base.JaBaseApp

/**
 * A named SharedPreferences file. The key names the store's owner; values are kept as written.
 */
class SpManager(fileName: String, key: String) {

    val sp: SharedPreferences = JaBaseApp.context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun remove(key: String) {
        sp.edit().remove(key).commit()
    }

    fun batch(block: SharedPreferences.Editor.() -> Unit) {
        sp.edit().apply(block).commit()
    }
}
