/*
 * Wraps a file as a media source. write streams the file's bytes into the caller's output stream.
 * mimeType resolves a type from an explicit override first, then from the file extension, then
 * from a fallback chosen by media type.
 */
package com.brivaza.base.utils.media

import android.webkit.MimeTypeMap

import com.brivaza.base.utils.IOUtils

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

class FileMediaSource(
    private val file: File,
    override val mediaType: MediaType,
    private val customMimeType: String? = null,
    override val name: String = file.name
) : MediaSource {

    override fun write(outStream: OutputStream): Boolean {
        // Reports true only when the wrapper's value is exactly true, so a null or any other value
        // counts as failure.
        return IOUtils.useSafe({ FileInputStream(file) }) {
            it.copyTo(outStream)
            true
        }.value == true
    }

    override val mimeType: String
        get() {
            customMimeType?.let { return it }
            val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
            // The extension is lowercased because the type map lookup is case-sensitive, so
            // photo.JPG is looked up as jpg.
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())?.let { return it }
            return when(mediaType) {
                MediaType.Image -> "image/jpg"
                MediaType.Video -> "video/mp4"
                MediaType.Audio -> "audio/mp3"
                else -> throw Exception("不支持其他类型")
            }
        }

}
