package com.brivaza.base.utils

import java.io.File

object FileUtils {
    /**
     * Deletes the file, or the directory with what it holds; filter, when given, picks the files to
     * delete (directories go once empty). Returns false if anything picked stayed.
     */
    fun delete(file: File, filter: ((File) -> Boolean)?): Boolean =
        file.walkBottomUp().filter { filter == null || it.isDirectory || filter(it) }
            .fold(true) { ok, f -> (f.delete() || !f.exists()) && ok }
}
