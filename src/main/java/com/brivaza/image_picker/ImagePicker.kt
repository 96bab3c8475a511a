/*
 * Lets a caller get an image Uri from the camera or gallery through a callback. selectImage wraps
 * that callback in a PickerAction with the chosen Option and hands it to ImagePickFragment. An
 * Option comes only from gallery() or camera(). setCropOption can add crop settings, built on
 * shared UCrop defaults.
 */
package com.brivaza.image_picker

import android.graphics.PointF
import android.net.Uri
import android.util.Size

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.brivaza.base.JaBaseApp
import com.brivaza.base.utils.Logger
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

object ImagePicker {

	val logger by lazy { Logger.create("ImagePicker", false) }

	fun logEnable(enable: Boolean) {
		logger.enable(enable)
	}

	fun selectImage(fm: FragmentManager, option: Option, onSelected: (Uri?) -> Unit) {
		// Only the Uri reaches onSelected; the message goes to the logger alone.
		val action = PickerAction(option) { uri, msg ->
			onSelected(uri)
			logger.e("uri=$uri, msg=$msg")
		}
		ImagePickFragment.selectImage(fm, action)
	}

	enum class From(val display: String) {
		Camera("用相机拍摄"),
		Gallery("从相册选择"),
	}

	/**
	 * compress and ignoreCompressFail default to true, and uCropOption to null until setCropOption
	 * is called.
	 */
	class Option private constructor(
		var from: From,
		var uCropOption: UCrop.Options? = null,
		var compress: Boolean = true, //是否启用图片压缩
		var ignoreCompressFail: Boolean = true, //是否忽略压缩失败
	) {
		companion object {
			/**
			 * 从相册选择图片
			 */
			fun gallery(): Option {
				return Option(From.Gallery)
			}

			/**
			 * 用相机拍摄图片
			 */
			fun camera(): Option {
				return Option(From.Camera)
			}
		}

		/**
		 * 设置自定义裁剪参数
		 */
		fun setCropOption(cropOption: CropOption) {
			uCropOption = cropOption.toUCropOption()
		}
	}

	class PickerAction(
		val option: Option,
		val callback: (Uri?, String) -> Unit,
	)

	/**
	 * Builds a new options object on each call, with free-style crop, frame, grid and quality 100,
	 * and colors read from the app context.
	 */
	private fun defaultUCropOption(): UCrop.Options {
		val ctx = JaBaseApp.context
		return UCrop.Options().apply {
			setFreeStyleCropEnabled(true)
			setShowCropFrame(true)
			setShowCropGrid(true)
			//输出图片质量
			setCompressionQuality(100)
			setAllowedGestures(
				UCropActivity.SCALE,  //缩放
				UCropActivity.ROTATE, //旋转
				UCropActivity.SCALE
			) //工具栏颜色
			setToolbarColor(ContextCompat.getColor(ctx, R.color.ucrop_tool_bar))
			//状态栏颜色
			setStatusBarColor(ContextCompat.getColor(ctx, R.color.ucrop_status_bar))
			//裁剪时字体颜色
			setToolbarWidgetColor(ContextCompat.getColor(ctx, R.color.ucrop_toolbar_widget))
		}
	}

	class CropOption(
		val maxSize: Size = Size(1800, 1800),
		val aspectRatio: PointF = PointF(), //0.0则为自由比例
	) {
		fun toUCropOption(): UCrop.Options {
			val options = defaultUCropOption()
			// Free-style crop is turned off only when both parts are positive: PointF(16f, 9f)
			// locks 16:9, while the default (0, 0) keeps cropping free.
			if (aspectRatio.x > 0 && aspectRatio.y > 0) {
				options.setFreeStyleCropEnabled(false)
			}
			options.withAspectRatio(aspectRatio.x, aspectRatio.y)
			// Caps the output size, at 1800x1800 by default.
			options.withMaxResultSize(maxSize.width, maxSize.height)
			return options
		}
	}
}
