package com.brivaza.base.ui

/**
 * A page that can show a loading dialog after a delay.
 */
interface UILoadingable {
    fun showLoading(delay: Long? = null, cancelable: Boolean = true)
    fun dismissLoading()
}
