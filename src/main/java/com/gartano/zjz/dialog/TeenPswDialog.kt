/*
 * Shows the minors-mode password dialog, which either sets a first password or checks the entered
 * one against the saved one. When TeenUtils holds no password, the field is capped at 4 characters
 * and confirming stores the input. Once a password exists, the cap is 20, a mismatch reports
 * false, and a match re-saves it and reports true. The host learns the outcome only through
 * pswCallback or cancelCallback, each fired just before dismiss.
 */
package com.gartano.zjz.dialog

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.gartano.zjz.R
import com.gartano.zjz.activity.MyApplication
import com.gartano.zjz.databinding.DialogTeenPswBinding
import com.gartano.zjz.utils.DpPxUtils
import com.gartano.zjz.utils.TeenUtils

/**
 * des:未成年人密码弹框
 */
class TeenPswDialog : LifecycleDialog(teenPswOption()) {
    private lateinit var binding: DialogTeenPswBinding

    var pswCallback: ((Boolean) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_teen_psw
    }

    override fun initView(view: View) {
        binding = DialogTeenPswBinding.bind(view)

        binding.tvDialogCancel.setOnClickListener {
            cancelCallback?.let { it() }
            dismiss()
        }

        binding.tvDialogSure.setOnClickListener {
            val enterPsw = binding.editDialogPsw.text.toString()
            if (enterPsw.isBlank()) {
                Toast.makeText(context, "密码不可以为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Together with the 4-character cap used when no password is saved, this makes a newly
            // set password exactly 4 characters long.
            if (enterPsw.length < 4) {
                Toast.makeText(context, "密码不得小于4位数", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val savedPsw = TeenUtils.getTeenPsw()
            //说明之前设置过密码,且验证密码
            if (savedPsw.isNotBlank() && enterPsw != savedPsw) {
                //提示密码错误
                pswCallback?.let { it(false) }
                dismiss()
            } else {
                //密码验证成功，保存密码
                TeenUtils.saveTeenPsw(enterPsw)
                pswCallback?.let { it(true) }
                dismiss()
            }
        }
    }

    override fun initData() {
        // Reads binding, so it relies on initView having bound the layout first.
        binding.editDialogPsw.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(if (TeenUtils.getTeenPsw().isBlank()) 4 else 20))
        val title = if (TeenUtils.getTeenPsw().isBlank()) "请设置密码" else "请验证密码"
        binding.tvDialogPswTitle.text = title
    }
}

/**
 * Fixed window settings: 90% of the screen width, e.g. 972 px on a 1080 px screen, with wrapped
 * height and centered placement.
 */
private fun teenPswOption(): DialogOption {
    return DialogOption().apply {
        width = (DpPxUtils.getScreenWidth(MyApplication.getContext()) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        cancleable = false
        outAutoCancle = true
        alpha = 0.7f
    }
}
