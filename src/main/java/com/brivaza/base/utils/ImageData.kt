package com.brivaza.base.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.OutputStream

/**
 * An image to be written somewhere, with its file name and mime type.
 */
abstract class ImageData(val name: String, val mimeType: String) {
    abstract fun write(out: OutputStream): Boolean

    companion object {
        fun mimeOf(format: Bitmap.CompressFormat): String = when (format) {
            Bitmap.CompressFormat.PNG -> "image/png"
            Bitmap.CompressFormat.JPEG -> "image/jpeg"
            else -> "image/webp"
        }

        fun mimeOf(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
            "png" -> "image/png"
            "webp" -> "image/webp"
            "gif" -> "image/gif"
            else -> "image/jpeg"
        }
    }
}

class FileImageData(private val file: File, name: String) : ImageData(name, mimeOf(name)) {
    override fun write(out: OutputStream): Boolean = file.inputStream().use { it.copyTo(out) } >= 0
}

class BitmapImageData(private val bitmap: Bitmap, name: String, private val format: Bitmap.CompressFormat) :
    ImageData(name, mimeOf(format)) {
    override fun write(out: OutputStream): Boolean = bitmap.compress(format, 100, out)
}

/**
 * The image behind a Uri string or path, re-encoded in format; name defaults to a time stamp.
 */
class UriImageData(
    private val context: Context,
    private val uri: String,
    private val format: Bitmap.CompressFormat,
    name: String?
) : ImageData(name ?: ("IMG_" + System.currentTimeMillis() + extOf(format)), mimeOf(format)) {
    override fun write(out: OutputStream): Boolean {
        val bitmap = BitmapUtils.loadBitmap(context, uri) ?: return false
        return bitmap.compress(format, 100, out).also { BitmapUtils.recycle(bitmap) }
    }
}

private fun extOf(format: Bitmap.CompressFormat) = when (format) {
    Bitmap.CompressFormat.PNG -> ".png"
    Bitmap.CompressFormat.JPEG -> ".jpg"
    else -> ".webp"
}
