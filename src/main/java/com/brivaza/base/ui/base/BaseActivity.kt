package com.brivaza.base.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivaza.base.ui.LoadingHelper
import com.brivaza.base.ui.StatusBarType
import com.brivaza.base.ui.UILoadingable

/**
 * Base activity: applies the status-bar type and offers the delayed loading dialog.
 */
open class BaseActivity : AppCompatActivity(), UILoadingable {

    open val statusBarType: StatusBarType
        get() = StatusBarType.DEFAULT

    private val loadingHelper = LoadingHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarType.effect(this)
    }

    override fun showLoading(delay: Long?, cancelable: Boolean) {
        loadingHelper.showLoading(this, delay, cancelable)
    }

    override fun dismissLoading() {
        loadingHelper.dismissLoading()
    }
}
