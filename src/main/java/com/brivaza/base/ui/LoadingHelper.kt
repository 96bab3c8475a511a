/*
 * Shows one shared LoadingDialog after a delay, and only if no dismiss arrived in the meantime, so
 * short operations never flash it on screen. Both showLoading variants first check that the host
 * can still take fragment transactions. startShow then raises the needShow flag and launches a
 * delayed coroutine in the host's lifecycle scope. dismissLoading lowers the flag, which cancels
 * any pending show, and also dismisses a dialog that is already visible.
 */
package com.brivaza.base.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LoadingHelper(var delayTime: Long = 200L) {
    var loadingDialog: LoadingDialog? = null
    var needShow = false


    fun showLoading(fragment: Fragment, delayShow: Long? = null, cancelable: Boolean) {
        if (fragment.isAdded && !fragment.childFragmentManager.isStateSaved) {
            val fm = fragment.childFragmentManager
            startShow(fm, fragment.lifecycleScope, delayShow ?: delayTime, cancelable)
        }
    }

    fun showLoading(activity: AppCompatActivity, delayShow: Long? = null, cancelable: Boolean) {
        if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
            needShow = true
            val fm = activity.supportFragmentManager
            startShow(fm, activity.lifecycleScope, delayShow ?: delayTime, cancelable)
        }
    }

    fun dismissLoading() {
        needShow = false
        if (loadingDialog == null || loadingDialog!!.isDetached || loadingDialog!!.isStateSaved) return
        loadingDialog?.dismiss()
    }


    private fun startShow(fm: FragmentManager, scope: LifecycleCoroutineScope, delay: Long, cancelable: Boolean) {
        needShow = true
        // Show only if no dismiss happened within the delay
        scope.launch {
            // With the default of 200 ms, a dismissLoading at 150 ms leaves needShow false here,
            // so nothing appears.
            kotlinx.coroutines.delay(delay)
            innerShow(fm, scope, cancelable)
        }
    }

    @Synchronized
    fun innerShow(fm: FragmentManager, scope: LifecycleCoroutineScope, cancelable: Boolean = true) {
        // Returns early if the dialog is already showing, so overlapping shows never add it twice.
        if (loadingDialog?.isAdded == true) return
        if (needShow && !fm.isStateSaved) {
            needShow = false
            val loadingDialog = loadingDialog ?: LoadingDialog().also { loadingDialog = it }
            loadingDialog.isCancelable = cancelable
            loadingDialog.show(fm, "loading")
        }
    }

}
