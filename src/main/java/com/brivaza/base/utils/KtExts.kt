/*
 * Kotlin extension helpers for MD5 hashing, trimming number strings, null-tolerant size checks,
 * Gson conversion, XOR byte masking and lazily built loggers, delegating to MD5Utils, GsonUtils
 * and Logger.
 */
package com.brivaza.base.utils

import com.google.gson.reflect.TypeToken
import kotlin.experimental.xor

fun String.md5(): String = this.toByteArray().md5()

fun ByteArray.md5(): String = MD5Utils.md5(this)

/**
 * Cuts trailing zeros and a bare dot after the decimal point, so "1.500" becomes "1.5" and "2.00"
 * becomes "2". Strings without a dot, such as "100", return unchanged so integer zeros survive.
 */
fun String.trimNumber(): String {
    val dotIndex = indexOf(".")
    if (dotIndex < 0) {
        return this
    }

    var i = length
    while (i > dotIndex) {
        val char = this[i - 1]
        if (char == '0' || char == '.') {
            i--
        } else {
            break
        }
    }
    return this.substring(0, i)
}

fun <T> Collection<T>?.isNotEmpty(): Boolean {
    return (this != null) && !this.isEmpty()
}

fun String?.isNotEmpty(): Boolean {
    return this != null && this.length > 0
}

fun String?.len(): Int {
    return this?.length ?: 0
}

fun Collection<*>?.len(): Int {
    return this?.size ?: 0
}

inline fun <reified T> String.toGsonObj(): T {
    // The anonymous subclass keeps T's full generic type, so toGsonObj<List<Foo>>() still gives
    // Gson the element type.
    val type = object : TypeToken<T>() {}.type
    return GsonUtils.fromJson(this, type)
}

fun Any.toJsonString(): String {
    return GsonUtils.toJsonString(this)
}

fun Any.toPrettyJsonString(): String {
    return GsonUtils.prettyGson.toJson(this)
}

/**
 * XORs bytes 0 until len (default: the whole array) in place and returns the same array. Applying
 * the same shift twice restores the data, and len 0 changes nothing.
 */
fun ByteArray.shift(shift: Byte, len: Int? = null): ByteArray {
    val i = len?.minus(1) ?: lastIndex
    if (i >= 0) {
        for (j in 0..i) {
            this[j] = this[j].xor(shift)
        }
    }
    return this
}

// Lazily creates a logger tagged with the simple name of T.
inline fun <reified T> logger(enable: Boolean = false): Lazy<Logger> = object : Lazy<Logger> {
    var cached: Logger? = null

    // The first read builds the Logger and caches it, and later reads reuse it.
    override val value: Logger
        get() = cached ?: Logger(T::class.java.simpleName, enable).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}

fun logger(tag: String, enable: Boolean = false): Lazy<Logger> = object : Lazy<Logger> {
    var cached: Logger? = null

    override val value: Logger
        get() = cached ?: Logger(tag, enable).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
