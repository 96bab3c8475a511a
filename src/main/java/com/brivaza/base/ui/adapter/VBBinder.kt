package com.brivaza.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ViewBindingCreator

/**
 * Binder whose items are the ViewBinding named by its second type argument.
 */
abstract class VBBinder<T, VB : ViewBinding> : IAdapterBinder<T>, ViewBindingCreator<VB> {

    abstract fun bindData(holder: VBHolder<T, VB>, data: T, position: Int)

    override fun createHolder(adapter: RVSimpleAdapter<T>, parent: ViewGroup, viewType: Int): BaseHolder<T> =
        VBHolder(inflate(LayoutInflater.from(parent.context), parent, false), this)
}
