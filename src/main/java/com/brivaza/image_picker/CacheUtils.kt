package com.brivaza.image_picker

import android.content.Context
import android.os.Environment

import java.io.File

object CacheUtils {
    /**
     * Get cache directory with the given name, created if missing
     *
     * @param context Context
     * @param dir directory name
     * @return File
     */
    fun getCacheFile(context: Context, dir: String): File {
        var cacheFile: File
        // External cache is used only while external storage is mounted; otherwise the internal
        // cache directory.
        cacheFile = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            File(context.externalCacheDir, dir)
        } else {
            File(context.cacheDir, dir)
        }
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }
        return cacheFile
    }


}
