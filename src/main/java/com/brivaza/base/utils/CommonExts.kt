package com.brivaza.base.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.io.Closeable

/**
 * Runs block; on an exception returns onError's value, or null without a handler.
 */
inline fun <T> tryCatch(noinline onError: ((Throwable) -> T?)? = null, block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        onError?.invoke(e)
    }
}

inline fun <C : Closeable?, R> autoClose(c: C, block: (C) -> R): R = c.use(block)

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Calls back at once when the permission is held, else after the system request answers.
 */
fun FragmentActivity.withPermission(permission: String, callback: (Boolean) -> Unit) {
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        callback(true)
        return
    }
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activityResultRegistry.register("permission_" + System.nanoTime(),
        ActivityResultContracts.RequestPermission()) {
        launcher?.unregister()
        callback(it)
    }
    launcher.launch(permission)
}
