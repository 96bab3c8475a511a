package com.brivaza.base.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ViewBindingCreator

/**
 * DialogFragment whose content is the ViewBinding of its type argument, set up by a DialogOption.
 */
abstract class BaseDialog<VB : ViewBinding>(val option: DialogOption) : DialogFragment(), ViewBindingCreator<VB> {

    protected var binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        option.themeStyle?.let { setStyle(STYLE_NO_TITLE, it) }
        isCancelable = option.cancleable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(option.outAutoCancel)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(option.bgColor ?: ColorDrawable(Color.TRANSPARENT))
            option.alpha?.let { window.setDimAmount(it) }
            option.gravity?.let { window.setGravity(it) }
            window.setLayout(option.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, option.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
