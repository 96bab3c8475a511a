package com.brivaza.image_picker

import android.net.Uri
import com.brivaza.base.ui.adapter.BaseHolder
import com.brivaza.image_picker.databinding.ItemImagePickBinding
import com.bumptech.glide.Glide

/**
 * A picked image; a tap hands its uri to onClick.
 */
class PickImageHolder(private val binding: ItemImagePickBinding, onClick: (Uri) -> Unit) :
    BaseHolder<Uri>(binding.root) {
    private var uri: Uri? = null

    init {
        itemView.setOnClickListener { uri?.let(onClick) }
    }

    override fun bind(data: Uri, position: Int) {
        uri = data
        Glide.with(binding.ivImage).load(data).into(binding.ivImage)
    }
}
