package com.gartano.zjz.module.imagepicker

import android.Manifest
import android.graphics.PointF
import android.util.Size
import androidx.fragment.app.FragmentActivity
import com.brivaza.base.utils.withPermission
import com.brivaza.image_picker.MediaPicker

/**
 * The app's photo choice over MediaPicker. Callbacks get the picked image as a Uri string, or null
 * when nothing was picked.
 */
object ImageSelector {

    /** Gallery image as it is. */
    val NOT_CROP: MediaPicker.Option
        get() = MediaPicker.Option.gallery().apply { compress = false }

    /** Gallery image cropped at any ratio. */
    val NOT_LOCK_RATIO: MediaPicker.Option
        get() = NOT_CROP.apply { setCropOption(MediaPicker.CropOption()) }

    @JvmStatic
    fun selectImg(activity: FragmentActivity, option: MediaPicker.Option, callback: (String?) -> Unit) {
        MediaPicker.selectImage(activity.supportFragmentManager, option) { callback(it?.toString()) }
    }

    /** Gallery image cropped to size's ratio. */
    @JvmStatic
    fun selectImageFromGalley(activity: FragmentActivity, size: Size, callback: (String?) -> Unit) {
        selectImg(activity, fitTo(MediaPicker.Option.gallery(), size), callback)
    }

    /** Camera photo cropped to size's ratio; asks for the camera permission first. */
    @JvmStatic
    fun selectImageFromCamera(activity: FragmentActivity, size: Size, callback: (String?) -> Unit) {
        activity.withPermission(Manifest.permission.CAMERA) { granted ->
            if (granted) selectImg(activity, fitTo(MediaPicker.Option.camera(), size), callback)
            else callback(null)
        }
    }

    private fun fitTo(option: MediaPicker.Option, size: Size) = option.apply {
        compress = false
        setCropOption(MediaPicker.CropOption(aspectRatio = PointF(size.width.toFloat(), size.height.toFloat())))
    }
}
