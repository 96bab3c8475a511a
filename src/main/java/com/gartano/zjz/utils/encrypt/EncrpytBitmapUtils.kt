package com.gartano.zjz.utils.encrypt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.gartano.zjz.utils.IOUtils
import java.io.File
import java.io.FileInputStream

/**
 * Private photos are stored with IOUtils' byte shift: every byte XOR-ed with SHIFT, so encoding
 * and decoding are the same step.
 */
object EncrpytBitmapUtils {

    const val SHIFT: Byte = 0x5A

    /** The decoded private photo; null when the file is missing or not an encoded image. */
    @JvmStatic
    fun decodeBitmap(file: File): Bitmap? {
        if (!file.isFile) return null
        return try {
            val bytes = IOUtils.readBytes(FileInputStream(file), true, SHIFT) ?: return null
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
