/*
 * Shows a bundled image and, on a button tap, downscales it with three different resizers, storing
 * each result in a map keyed by its radio button's id. Checking a radio button then shows the
 * matching bitmap and its label. The map is filled only by the button, so picking an option first
 * just shows a toast.
 */
package com.gartano.zjz.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Size
import android.widget.RadioButton
import com.gartano.zjz.R
import com.gartano.zjz.databinding.ActivityTestBinding
import com.gartano.zjz.utils.BicubicBitmapUtils
import com.gartano.zjz.utils.LanczosInterpolation
import com.gartano.zjz.utils.ZjzPhotoUtil
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.showToast
import kotlin.math.min

class TestActivity : VBActivity<ActivityTestBinding>() {

    var map = mutableMapOf<Int, Bitmap>()

    override fun initView(savedInstanceState: Bundle?) {

        val drawable = resources.getDrawable(R.mipmap.home_center_img,theme) as BitmapDrawable


        vb.ivChangebg.setImageBitmap(drawable.bitmap)

        vb.btnCreate.setOnClickListener {

            loadBitmap(drawable.bitmap)
        }
        vb.rgResizeType.setOnCheckedChangeListener { group, checkedId ->
            val bitmap = map[checkedId]

            if (bitmap != null) {
                vb.ivChangebg.setImageBitmap(bitmap)
                vb.tvEffect.text = group.findViewById<RadioButton>(checkedId).text
            } else
                showToast("图片尚未加载")
        }

    }


    private fun loadBitmap(bitmap: Bitmap) {
        val smallWidth = 200

        // Taking the smaller ratio brings the shorter side to 200 px and keeps the aspect ratio:
        // for 1000x600, rate is min(5, 3) = 3, giving 333x200.
        val rate = min(bitmap.width / smallWidth.toFloat(), bitmap.height / smallWidth.toFloat())
        val size = Size((bitmap.width / rate).toInt(), (bitmap.height / rate).toInt())

        map[vb.bicubic.id] =  BicubicBitmapUtils.resizeBitmap(bitmap, size)
        map[vb.standard.id] = ZjzPhotoUtil.resizeBitmap(bitmap, size)
        map[vb.lanczos.id] = LanczosInterpolation.resizeBitmap(bitmap, size)

        showToast("加载完成")
    }
}
