/*
 * Shows a cancel/agree confirm dialog stating that login needs the user agreement and privacy
 * policy, and reports the choice through cb: false for cancel and true for agree. The two titles
 * in the message are clickable and open those pages in the in-app web view.
 */
package com.gartano.zjz.module.login

import android.text.method.LinkMovementMethod

import androidx.fragment.app.FragmentManager

import com.brivaza.base.JaBaseApp
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.utils.SpanBuilder
import com.gartano.zjz.dialog.ConfirmDialog

object LoginConfirmDialog {

    fun showForAgreement(fm: FragmentManager, cb: (Boolean) -> Unit) {
        ConfirmDialog().also { dialog ->
            dialog.middleButton("取消") {
                cb(false)
                false
            }
            dialog.rightButton("同意") {
                cb(true)
                false
            }
            dialog.message = SpanBuilder()
                .append("根据相关政策和法律法规, 需同意")
                .appendClick("《用户协议》") {
                    // The page opens from the application context, not from the dialog's host
                    // activity.
                    WebViewActivity.open(JaBaseApp.context, "file:///android_asset/user-agree.html")
                }
                .append("和")
                .appendClick("《隐私政策》") {
                    WebViewActivity.open(JaBaseApp.context,"http://policy.example/static/projs/ja_zjz/privacy.html")
                }
                .append("才能登录。如果您不接收相关协议, 暂时无法为您提供登录服务。").build()
            // Lets the clickable parts of the message respond to taps.
            dialog.movementMethod = LinkMovementMethod.getInstance()
            dialog.show(fm, "login_confirm")
        }
    }

}
