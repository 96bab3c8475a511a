package com.brivaza.base.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-list adapter. A MutableList given to setData is kept as is, so callers may change it and
 * notify; any other collection is copied.
 */
class RVSimpleAdapter<T>(private val binder: IAdapterBinder<T>) : RecyclerView.Adapter<BaseHolder<T>>() {

    private var data: MutableList<T> = mutableListOf()

    var onItemClick: ((BaseHolder<T>, Int, T) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: Collection<T>) {
        this.data = if (data is MutableList<T>) data else data.toMutableList()
        notifyDataSetChanged()
    }

    fun getData(position: Int): T = data[position]

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = binder.getViewType(this, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> =
        binder.createHolder(this, parent, viewType)

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        holder.bind(data[position], position)
        // Holders that handle their own clicks keep them while no onItemClick is set
        if (onItemClick != null) holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(holder, pos, data[pos])
        }
    }
}
