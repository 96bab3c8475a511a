/*
 * Exposes MediaPicker under its old name and copies a content uri into the picker cache directory,
 * naming the copy by an MD5 of the uri string. Whenever the copy cannot be made, the original uri
 * is returned instead.
 */
@file:JvmName("MediaPickerKt")

package com.brivaza.image_picker

import android.content.Context
import android.net.Uri

import com.gartano.zjz.utils.IOUtils
import com.brivaza.base.utils.Logger
import com.brivaza.base.utils.MD5Utils

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated(message = "使用MediaPicker")
val ImagePicker = MediaPicker

/**
 * 对于没有权限的MediaUri，把文件复制到本地缓存目录，返回本地文件的Uri，失败时返回原uri
 */
internal suspend fun prepareMediaUri(context: Context, uri: Uri): Uri {
    // When requirePermission() is true, nothing is copied.
    if (uri.requirePermission()) return uri

    // 复制到缓存目录，已存在则直接使用
    val resultUri = withContext(Dispatchers.IO) {
        IOUtils.useSafe({
            context.contentResolver.openInputStream(uri)!!
        }, { ism : InputStream ->
            val cacheDir = context.run {CacheUtils.getCacheFile(this, "image_picker")}
            // The same uri always gives the same name, so a repeat call returns the cached file
            // without copying.
            val target = File(cacheDir, MD5Utils.md5(uri.toString()))
            if (target.exists()) {
                Uri.fromFile(target)
            } else {
                // Writing to a _temp file and then renaming it keeps a partial copy from ever
                // being found as the cached target.
                File(target.absolutePath + "_temp").let { tmp ->
                    if (IOUtils.copy(ism, tmp.outputStream())) {
                        tmp.renameTo(target)
                        Uri.fromFile(target)
                    } else {
                        uri
                    }
                }
            }
        }).value
    }

    Logger.logE(
        "requireMediaUriPermissionOrSave",
        "resave file , eq=${uri == resultUri}, src=$uri, target=$resultUri "
    )

    // 拿不到流时为空，退回原uri
    return resultUri ?: uri
}
