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

    /** The decoded bytes of a private photo; null when the file is missing or unreadable. */
    @JvmStatic
    fun decrypt(file: File): ByteArray? {
        if (!file.isFile) return null
        return try {
            IOUtils.readBytes(FileInputStream(file), true, SHIFT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The decoded private photo; null when the file is missing or not an encoded image. */
    @JvmStatic
    fun decodeBitmap(file: File): Bitmap? = decrypt(file)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
