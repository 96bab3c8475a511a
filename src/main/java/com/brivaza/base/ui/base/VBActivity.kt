package com.brivaza.base.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ViewBindingCreator

/**
 * Activity whose content is the ViewBinding of its type argument.
 */
abstract class VBActivity<VB : ViewBinding> : BaseActivity(), ViewBindingCreator<VB> {

    lateinit var vb: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = inflate(layoutInflater, null, false)
        initView(savedInstanceState)
        // Set after initView, so the binding's views are the ones on screen.
        setContentView(vb.root)
    }

    abstract fun initView(savedInstanceState: Bundle?)
}
