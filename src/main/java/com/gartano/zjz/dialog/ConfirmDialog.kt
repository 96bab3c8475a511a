/*
 * Builds a confirmation dialog with up to three buttons from fields set before show; initView
 * reads them once the view exists. Each ButtonOption applies text, visibility, color and a click
 * handler to its button, and the dialog closes unless the handler returns true. Any dismissal runs
 * the base handling first, then the optional onDismiss callback. message() is a one-call helper
 * that shows a single confirm button.
 */
package com.gartano.zjz.dialog

import android.content.DialogInterface
import android.text.method.MovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.gartano.zjz.R
import com.gartano.zjz.activity.MyApplication
import com.gartano.zjz.databinding.DialogConfirmBinding
import com.gartano.zjz.utils.DpPxUtils

class ConfirmDialog : LifecycleDialog(DialogOption().apply {
    /**
     * Width is 90% of the screen width: on a 1080 px screen that is 972 px.
     */
    width = (DpPxUtils.getScreenWidth(MyApplication.getContext()) * 0.9).toInt()
    height = WindowManager.LayoutParams.WRAP_CONTENT
    gravity = Gravity.CENTER
    cancleable = false
    outAutoCancle = true
    alpha = 0.7f
}) {
    var title: String? = null
    var message: CharSequence? = null
    // Lets clickable spans in the message take taps.
    var movementMethod: MovementMethod? = null
    var onDismiss: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    private lateinit var binding: DialogConfirmBinding

    override fun getLayoutId(): Int = R.layout.dialog_confirm

    override fun initView(view: View) {
        binding = DialogConfirmBinding.bind(view)

        // With no message there is nothing to show, so the dialog closes itself before any button
        // is wired.
        if (message == null) {
            dismiss()
            return
        }

        // The title view appears only for a non-null title, so message()'s default "" still shows
        // it, just empty.
        if (title != null) {
            binding.tvDialogTitle.text = title
            binding.tvDialogTitle.visibility = View.VISIBLE
        }
        binding.tvMessage.text = message
        movementMethod?.let { binding.tvMessage.movementMethod = it }
        leftOption.effect(binding.buttonLeft, this)
        rightOption.effect(binding.buttonRight, this)
        middleOption.effect(binding.buttonMiddle, this)
    }

    override fun initData() {
    }

    // onClick returns true to keep the dialog open; a null handler always dismisses.
    class ButtonOption(val text: String?, val show: Boolean, val color: Int? = null, val onClick: (() -> Boolean)? = null) {
        fun effect(button: TextView, dialog: ConfirmDialog) {
            // A null text or color leaves what the layout already defines.
            text?.let { button.text = it }
            button.visibility = if (show) View.VISIBLE else View.GONE
            color?.let { button.setTextColor(it) }
            button.setOnClickListener {
                var keepOpen = false //不阻止
                if (onClick != null)
                    keepOpen = onClick.invoke() //阻止
                if (!keepOpen) {
                    dialog.dismiss()
                }
            }
        }
    }

    companion object {
        fun message(fm: FragmentManager, message: CharSequence, title: String = "", onDismiss: (() -> Unit)? = null) {
            ConfirmDialog().apply {
                this.title = title
                rightButton("确定")
                // Hiding the middle button, with the left one hidden by default, leaves only the
                // confirm button.
                middleButton(null, false)
                this.message = message
                this.onDismiss = onDismiss
            }.show(fm, "dialog_message")
        }
    }

    // Defaults are a visible right "确定", a visible middle "取消" and a hidden left "取消". The builder
    // calls must run before initView, which reads these options only once.
    var rightOption: ButtonOption = ButtonOption("确定", true)
    fun rightButton(text: String? = null, show: Boolean = true, color: Int? = null, onClick: (() -> Boolean)? = null) = this.apply { rightOption = ButtonOption(text, show, color, onClick) }


    var middleOption: ButtonOption = ButtonOption("取消", true)
    fun middleButton(text: String? = null, show: Boolean = true, color: Int? = null, onClick: (() -> Boolean)? = null) = this.apply { middleOption = ButtonOption(text, show, color, onClick) }


    var leftOption: ButtonOption = ButtonOption("取消", false)
    fun leftButton(text: String? = null, show: Boolean = true, color: Int? = null, onClick: (() -> Boolean)? = null) = this.apply { leftOption = ButtonOption(text, show, color, onClick) }


}
