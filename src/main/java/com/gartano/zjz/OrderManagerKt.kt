/*
 * Glide loads a URL into an ImageView. getUrl picks an order's URL by photo type, returning
 * targetUrl for every type except Large and TypeSetting.
 */
package com.gartano.zjz

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.gartano.zjz.bean.order.Order
import com.gartano.zjz.bean.order.PhotoType

fun ImageView.load(url: String) {
    Glide.with(context).load(url).into(this)
}

fun Order.getUrl(photoType: PhotoType): String? {
    return when(photoType) {
        PhotoType.Large -> bigTargetUrl
        PhotoType.TypeSetting -> typesetUrl
        else -> targetUrl
    }
}
