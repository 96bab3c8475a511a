package com.brivaza.base.utils

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Saving images to the album or to files.
 */
object ImageUtils {

    /**
     * callback gets the file, or null when saving failed.
     */
    @JvmStatic
    @JvmOverloads
    fun saveToAlbum(context: Context, file: File, name: String, callback: ((File?) -> Unit)? = null) {
        val uri = if (file.isFile) BitmapUtils.saveImageToAlbum(context, FileImageData(file, name)) else null
        callback?.invoke(if (uri != null) file else null)
    }

    @JvmStatic
    fun saveToAlbum(context: Context, bitmap: Bitmap, name: String, format: Bitmap.CompressFormat): Boolean =
        BitmapUtils.saveImageToAlbum(context, BitmapImageData(bitmap, name, format)) != null

    /**
     * callback gets the album uri, or null when saving failed.
     */
    @JvmStatic
    fun saveToAlbum(context: Context, data: ImageData, callback: ((Uri?) -> Unit)?) {
        val uri = BitmapUtils.saveImageToAlbum(context, data)
        callback?.invoke(uri)
    }

    @JvmStatic
    @JvmOverloads
    fun saveToFile(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int = 100): Boolean =
        tryCatch {
            file.absoluteFile.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        } ?: false

    /**
     * Album writes need the storage permission only before Android 10.
     */
    @JvmStatic
    fun callWithSavePermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) callback(true)
        else activity.withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, callback)
    }
}
