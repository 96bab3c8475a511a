package com.brivaza.base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Binder of one layout, filled through findViewById in bindData.
 */
abstract class ViewBinder<T>(@LayoutRes private val layoutId: Int) : IAdapterBinder<T> {

    protected abstract fun bindData(view: View, data: T, position: Int)

    override fun createHolder(adapter: RVSimpleAdapter<T>, parent: ViewGroup, viewType: Int): BaseHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return object : BaseHolder<T>(view) {
            override fun bind(data: T, position: Int) = bindData(itemView, data, position)
        }
    }
}
