package com.brivaza.base.ui.adapter

import android.view.ViewGroup

/**
 * Item types and holders for an RVSimpleAdapter.
 */
interface IAdapterBinder<T> {
    fun getViewType(adapter: RVSimpleAdapter<T>, position: Int): Int = 0

    fun createHolder(adapter: RVSimpleAdapter<T>, parent: ViewGroup, viewType: Int): BaseHolder<T>

    fun buildAdapter(): RVSimpleAdapter<T> = RVSimpleAdapter(this)
}
