package com.gartano.zjz.utils.encrypt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Private photos are stored with every byte XOR-ed with a cycling key; encoding and decoding are
 * the same step.
 */
object EncrpytBitmapUtils {

    private val KEY = byteArrayOf(0x5A, 0x4A, 0x5A, 0x2D, 0x70, 0x72, 0x61, 0x2E)

    @JvmStatic
    fun encrypt(bytes: ByteArray): ByteArray =
        ByteArray(bytes.size) { (bytes[it].toInt() xor KEY[it % KEY.size].toInt()).toByte() }

    @JvmStatic
    fun decrypt(bytes: ByteArray): ByteArray = encrypt(bytes)

    /** The decoded private photo; null when the file is missing or not an encoded image. */
    @JvmStatic
    fun decodeBitmap(file: File): Bitmap? {
        if (!file.isFile) return null
        return try {
            val bytes = decrypt(file.readBytes())
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
