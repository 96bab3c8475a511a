/*
 * Fills one search result row with a SelectSizeNewBean's title and its size in centimetres.
 */
package com.gartano.zjz.module.search

import com.gartano.zjz.bean.size.SelectSizeNewBean
import com.gartano.zjz.databinding.TemplateSearchBinding
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.adapter.VBHolder

class SearchBinder : VBBinder<SelectSizeNewBean, TemplateSearchBinding>() {

    override fun bindData(
        holder: VBHolder<SelectSizeNewBean, TemplateSearchBinding>,
        data: SelectSizeNewBean,
        position: Int
    ) {
        holder.itemVb.templateSearchName.text = data.title
        // Width is printed before height, joined by "cm*" and ending in "cm".
        holder.itemVb.templateSearchSpec.text = "${data.widthCm}cm*${data.heightCm}cm"

    }

}
