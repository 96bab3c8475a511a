package com.gartano.zjz.module.util

import android.content.Context
import android.graphics.Bitmap
import com.gartano.zjz.utils.CreatPathUtils
import com.gartano.zjz.utils.IOUtils
import com.gartano.zjz.utils.encrypt.EncrpytBitmapUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

/**
 * Keeps photos in the private (.pra) directory: the cut-out as a plain PNG for editing, the
 * generated ID photos as encoded JPEG until they are paid for (read back by openPrivatePath).
 */
object IdProcessManager {

    /** The cut-out image as PNG; null when saving fails. */
    @JvmStatic
    fun saveSegImage(context: Context, bitmap: Bitmap): String? =
        save(context, bitmap, Bitmap.CompressFormat.PNG, false)

    /** A generated ID photo as encoded JPEG; null when saving fails. */
    @JvmStatic
    fun saveIdPhotoToPrivate(context: Context, bitmap: Bitmap): String? =
        save(context, bitmap, Bitmap.CompressFormat.JPEG, true)

    /** The decoded JPEG stream of a photo saved by saveIdPhotoToPrivate; null when unreadable. */
    @JvmStatic
    fun openPrivatePath(path: String): InputStream? =
        EncrpytBitmapUtils.decrypt(File(path))?.let { ByteArrayInputStream(it) }

    private fun save(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, encode: Boolean): String? {
        return try {
            val bytes = ByteArrayOutputStream()
            if (!bitmap.compress(format, 100, bytes)) return null
            val file = CreatPathUtils.generatePrivateFile(context)
            if (!IOUtils.writeFile(bytes.toByteArray(), file, if (encode) EncrpytBitmapUtils.SHIFT else null)) return null
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
