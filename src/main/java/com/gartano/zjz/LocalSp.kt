/*
 * Stores the privacy-agreement flag in a lazily created SpManager store. Reading falls back to
 * false and removes an unreadable value, and agreeing commits true synchronously.
 */
package com.gartano.zjz

import com.brivaza.base.utils.SpManager

object LocalSp {

    val sp by lazy {
        SpManager("local_sp", "local_sp_key")
    }

    private const val KEY_AGREE_PRIVACY = "KEY_AGREE_PRIVACY"

    @JvmStatic
    fun isAgreePrivacy(): Boolean {
        var agree = false
        try {
            agree = sp.sp.getBoolean(KEY_AGREE_PRIVACY, false)
        } catch (e: Exception) {
            e.printStackTrace()
            // Drop a value that cannot be read as a boolean
            sp.remove(KEY_AGREE_PRIVACY)
        }
        return agree
    }

    @JvmStatic
    fun afterAgreePrivacy() {
        val editor = sp.sp.edit()
        editor.putBoolean(KEY_AGREE_PRIVACY, true)
        editor.commit()
    }
}
