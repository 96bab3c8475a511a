/*
 * Checks whether a stream starts with the JPEG signature and reads an image's rotation through
 * BitmapUtils.
 */
package com.brivaza.image_picker

import android.content.Context
import android.net.Uri
import com.brivaza.base.utils.BitmapUtils
import com.gartano.zjz.utils.IOUtils
import com.brivaza.base.utils.autoClose
import java.io.InputStream

internal object ImageChecker {

    private val JPEG_SIGNATURE = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())

    fun isJPG(stream: InputStream): Boolean {
        val signatureBytes = ByteArray(1024)
        // Up to 1024 bytes are read into a zero-filled buffer inside autoClose, so an empty stream
        // leaves the buffer zeroed and does not match.
        autoClose(stream) { IOUtils.readBytes(stream, signatureBytes) > 0 }
        return isJPG(signatureBytes)
    }

    fun getOrientation(context: Context, uri: Uri): Int {
        return BitmapUtils.loadDegree(context, uri.toString())
    }

    private fun isJPG(bytes: ByteArray): Boolean {
        if (bytes.size < JPEG_SIGNATURE.size) {
            return false
        }
        val startBytes = bytes.copyOfRange(0, JPEG_SIGNATURE.size)
        return JPEG_SIGNATURE.contentEquals(startBytes)
    }
}
