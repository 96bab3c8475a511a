package com.brivaza.base.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one item; RVSimpleAdapter calls bind for each position shown.
 */
open class BaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(data: T, position: Int) {
    }
}
