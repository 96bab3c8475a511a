package com.brivaza.base.ui.adapter

import androidx.viewbinding.ViewBinding

class VBHolder<T, VB : ViewBinding>(val itemVb: VB, private val binder: VBBinder<T, VB>) :
    BaseHolder<T>(itemVb.root) {

    override fun bind(data: T, position: Int) = binder.bindData(this, data, position)
}
