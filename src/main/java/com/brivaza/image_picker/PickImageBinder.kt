/*
 * Binds picked image URIs to RecyclerView items, giving the ADD_URI placeholder its own view type
 * and layout.
 */
package com.brivaza.image_picker

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.base.ui.adapter.BaseHolder
import com.brivaza.base.ui.adapter.IAdapterBinder
import com.brivaza.base.ui.adapter.RVSimpleAdapter
import com.brivaza.image_picker.databinding.ItemImagePickBinding
import com.brivaza.image_picker.databinding.ItemImagePickNewBinding

class PickImageBinder(private val toggleAction:(Uri?) -> Unit) : IAdapterBinder<Uri> {
    override fun getViewType(
        adapter: RVSimpleAdapter<Uri>,
        position: Int
    ): Int {
        // Type 1 marks the placeholder; createHolder depends on these two values to choose the
        // layout.
        return if (adapter.getData(position) == PickImageVm.ADD_URI) 1 else 0
    }

    override fun createHolder(
        adapter: RVSimpleAdapter<Uri>,
        parent: ViewGroup,
        viewType: Int
    ): BaseHolder<Uri> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val binding = ItemImagePickBinding.inflate(inflater, parent, false)
            PickImageHolder(binding) { toggleAction.invoke(it) }
        } else {
            val binding = ItemImagePickNewBinding.inflate(inflater, parent, false)
            // The placeholder's holder passes null, so the toggle callback can tell an add request
            // from a tap on a picked image.
            PickNewImageHolder(binding) { toggleAction.invoke(null) }
        }
    }
}
