package com.brivaza.image_picker

import android.net.Uri
import com.brivaza.base.ui.adapter.BaseHolder
import com.brivaza.image_picker.databinding.ItemImagePickNewBinding

/**
 * The add tile.
 */
class PickNewImageHolder(binding: ItemImagePickNewBinding, onClick: () -> Unit) :
    BaseHolder<Uri>(binding.root) {
    init {
        itemView.setOnClickListener { onClick() }
    }
}
