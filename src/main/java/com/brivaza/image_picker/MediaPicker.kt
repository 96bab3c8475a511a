/*
 * Wraps three picker fragments behind static entry points. Each entry point hands the fragment a
 * wrapper that calls the caller's callback and then logs the result. Single-image picks are
 * configured by Option, which holds the source, mime filter, compression flag and the UCrop
 * settings that decide whether cropping happens. CropOption and setMaxBitmapSize both start from
 * defaultUCropOption, which reads its colors through the application context.
 */
package com.brivaza.image_picker

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.util.Size

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.brivaza.base.JaBaseApp
import com.brivaza.base.utils.Logger
import com.yalantis.ucrop.UCrop

/**
 * 选择图片
 *
 * 包括拍照或相册的图片，并可有裁切功能，压缩
 *
 * 对外提供三个方法
 *     * [selectVideo]（使用[VideoPickFragment]实现）
 *     * [selectMultiImage]（使用[MultiImagePickerFragment]实现）
 *     * [selectImage]（使用[ImagePickFragment]实现）
 */
object MediaPicker {

    /**
     * Created on first use, so calling logEnable also creates it.
     */
    val logger: Logger by lazy { Logger.create("MediaPicker", false)}

    fun logEnable(enable: Boolean) {
        logger.enable(enable)
    }

    @JvmStatic
    fun selectVideo(
        fm: FragmentManager,
        onSelected: (uri: Uri?) -> Unit
    ) {
        // The caller's callback runs first, and then the uri, which may be null, is logged.
        VideoPickFragment.selectVideo(fm) { uri ->
            onSelected(uri)
            logger.e("uri=$uri")
        }
    }

    /**
     * 多图选择
     *
     * 内部使用[MultiImagePickerFragment]
     */
    @JvmStatic
    fun selectMultiImage(
        fm: FragmentManager,
        maxCount: Int,
        mimeType: String? = null,
        onSelected: (uris: Set<Uri>?) -> Unit
    ) {
        MultiImagePickerFragment.selectImage(
            fm, MultiPickAction(maxCount, mimeType ?: "image/*" ) { uris ->
            onSelected(uris)
            logger.e("uri=$uris")
        })
    }

    @JvmStatic
    fun selectImage(
        fm: FragmentManager,
        option: Option,
        onSelected: (uri: Uri?) -> Unit
    ) {

        ImagePickFragment.selectImage(
            fm,
            PickerAction(option) { uri, msg ->
                onSelected(uri)
                logger.e("uri=$uri, msg=$msg")
            })
    }

    class PickerAction(val option: Option, val callback: (uri: Uri?, msg: String) -> Unit)

    /**
     * The constructor is private, so instances come only from gallery(), camera() or gif(). The
     * fields stay mutable so they can be adjusted afterwards.
     */
    class Option private constructor(
        // 来源，可以选择是相机拍照还是相册选择
        var from: From,
        // 裁切区域设置，若为null，不需要裁切
        var uCropOption: UCrop.Options? = null,
        // 需不需要压缩，若为true，即使需要裁切，拿到的会是压缩的文件，不需要可能为原图
        var compress: Boolean = true
    ) {
        // 过滤出来的要接受的图片类型，默认是所有图片，只接受以image/开头的值
        var mimeType: String? = null
            set(value) {
                // Null values and values not starting with "image/" are ignored and leave the
                // previous value; for example, assigning "video/mp4" keeps whatever was there
                // before.
                if (value == null) return
                if (!value.startsWith("image/")) return
                field = value
            }

        /**
         * Replaces the whole crop setting, so a max bitmap size set earlier is lost; call
         * setMaxBitmapSize after this.
         */
        fun setCropOption(cropOption: CropOption) {
            uCropOption = cropOption.toUCropOption()
        }

        /**
         * Reuses the current crop setting or creates a default one, so after this call uCropOption
         * is never null and cropping is turned on.
         */
        fun setMaxBitmapSize(maxSize: Int) {
            (uCropOption ?: defaultUCropOption()).also {
                uCropOption = it
                it.setMaxBitmapSize(maxSize)
            }
        }

        companion object {
            @JvmStatic
            fun gallery(): Option {
                return Option(
                    From.Gallery
                )
            }
            @JvmStatic
            fun camera(): Option {
                return Option(
                    From.Camera
                )
            }
            @JvmStatic
            fun gif(): Option {
                return Option(
                    From.Gallery
                ).also {
                    // Goes through the setter, which accepts the value because it starts with
                    // "image/".
                    it.mimeType = "image/gif"
                }
            }
        }

    }

    class MultiOption(
        var from: From,
        var maxCount: Int
    ) {
        /**
         * Ignores this instance's fields and always returns a new gallery option.
         */
        fun create(maxCount: Int): MultiOption {
            return MultiOption(From.Gallery, maxCount)
        }
    }

    class MultiPickAction(
        val maxCount: Int,
        val mimeType: String = "image/*",
        val callback: (uris: Set<Uri>) -> Unit
    )

    enum class From(val display: String) {
        Camera("用相机拍摄"),
        Gallery("从相册选择")
    }

    /**
     * Each call builds a new Options, so one caller's changes never reach another; the colors need
     * JaBaseApp.context.
     */
    private fun defaultUCropOption(): UCrop.Options {
        // 对UCrop参数的设置
        val context = JaBaseApp.context
        return UCrop.Options().apply {
            setFreeStyleCropEnabled(true)
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCompressionQuality(100)
            // 三个标签页分别允许的手势
            setAllowedGestures(1, 2, 1)
            setToolbarColor(ContextCompat.getColor(context, R.color.ucrop_tool_bar))
            setStatusBarColor(ContextCompat.getColor(context, R.color.ucrop_status_bar))
            setToolbarWidgetColor(
                ContextCompat.getColor(
                    context,
                    R.color.ucrop_toolbar_widget
                )
            )
        }
    }

    class CropOption(
        val maxSize: Size = Size(1800, 1800), // 裁切后图片的最大尺寸
        val aspectRatio: PointF = PointF() // 裁切比例，为0,0时自由裁切
    ) {
        fun toUCropOption(): UCrop.Options {
            val option = defaultUCropOption()
            // The ratio counts as fixed only when both parts are positive; for example,
            // PointF(16f, 9f) turns free-style cropping off, while the default (0,0) leaves it on.
            if (aspectRatio.x >0 && aspectRatio.y > 0) {
                option.setFreeStyleCropEnabled(false)
            }
            option.withAspectRatio(aspectRatio.x, aspectRatio.y)
            // Caps the cropped output, at 1800 by 1800 by default.
            option.withMaxResultSize(maxSize.width, maxSize.height)
            return option
        }
    }
}
