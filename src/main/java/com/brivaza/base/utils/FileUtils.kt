package com.brivaza.base.utils

import java.io.File

object FileUtils {
    /**
     * Deletes the file, or the directory with what it holds; filter, when given, picks which files
     * inside a directory go. Returns false if something chosen stayed.
     */
    fun delete(file: File, filter: ((File) -> Boolean)?): Boolean {
        if (file.isDirectory) {
            var ok = true
            file.listFiles()?.forEach {
                if (it.isDirectory || filter == null || filter(it)) ok = delete(it, filter) && ok
            }
            return if (filter == null) file.delete() && ok else ok
        }
        return !file.exists() || file.delete()
    }
}
