/*
 * Base DialogFragment that inflates a subclass layout, calls initView when the view is created and
 * calls initData once, on the first resume. Size, gravity, background, dim and cancel behaviour
 * come from the DialogOption given to the constructor, applied to the window in onActivityCreated.
 * An instance restored from saved state dismisses itself instead of showing.
 */
package com.gartano.zjz.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.gartano.zjz.R

abstract class LifecycleDialog(var option: DialogOption = DialogOption()) : DialogFragment() {
    var isLoaded = false
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.LifecycleDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    abstract fun initView(view: View)

    override fun onResume() {
        super.onResume()
        // isLoaded keeps later resumes, such as coming back from another screen, from running
        // initData again.
        if (!isLoaded) {
            isLoaded = true
            initData()
        }
    }

    abstract fun initData()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //重建时直接关闭
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        dialog?.window?.let {
            println("window= ${it.attributes}")
            effectOpttion(it)
        }
    }

    private fun effectOpttion(window: Window) {
        setCancelable(option.cancleable)
        val lp = window.attributes
        option.bgColor?.let {
            window.setBackgroundDrawable(it)
        }
        option.width?.let {
            lp.width = it
        }
        option.height?.let {
            lp.height = it
        }
        option.gravity?.let {
            lp.gravity = it
        }

        // alpha sets how dark the area behind the dialog goes, and only once the dim flag is
        // added; 0.7 darkens it to 70%.
        option.alpha?.let {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            lp.dimAmount = it
        }

        // The edited attributes take effect only when they are assigned back to the window.
        window.attributes = lp
        dialog?.setCanceledOnTouchOutside(option.outAutoCancle)
    }
}
