/*
 * Takes persistable read and write grants for content URIs. It returns false only when the grant
 * attempt fails, so a null scheme or a file scheme reports true without any grant.
 */
package com.brivaza.image_picker

import android.content.Intent
import android.net.Uri

import com.brivaza.base.JaBaseApp
import com.brivaza.base.utils.tryCatch

/**
 * 申请content uri read写权限
 * @return Boolean
 */
fun Uri.requirePermission(): Boolean {
    var result = true
    val uri = this@requirePermission
    val scheme = uri.scheme
    if (scheme != null && scheme.lowercase() != "file") run {
        // 判断有没有持久化权限
        val hasPersistable = uri.hasPersistablePermission()
        if (!hasPersistable) {
            // An existing persisted grant with read access is enough. Otherwise, if taking a new
            // grant throws, the exception is printed and the result becomes false.
            result = tryCatch({
                it.printStackTrace()
                false
            }) {
                JaBaseApp.context.contentResolver.takePersistableUriPermission(
                    uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                true
            } ?: false
        }
    }
    return result
}

private fun Uri.hasPersistablePermission(): Boolean {
    val uri = this
    val list = JaBaseApp.context.contentResolver.persistedUriPermissions
    list.firstOrNull {
        it.uri == uri
    }?.also {
        // Only the first entry with an equal URI is checked, and only its read flag decides the
        // result.
        return it.isReadPermission
    }
    return false
}
