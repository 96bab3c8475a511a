/*
 * Shared Gson instances plus small extensions for null-tolerant emptiness and length checks, JSON
 * conversion, trimming decimal strings and XORing byte arrays in place.
 */
package com.gartano.zjz.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlin.experimental.xor

val gson = Gson()
val prettyGson by lazy { GsonBuilder().setPrettyPrinting().create() }

/**
 * Drops trailing zeros and then the point: "12.500" becomes "12.5", "3.00" becomes "3", and a
 * string without a point is returned unchanged.
 */
fun String.trimNumber(): String {
    var index = this.indexOf(".")
    if (index < 0)
        return this
    else {
        var lastIndex = this.length
        while (lastIndex > index) {
            when(this[lastIndex-1] ){
                '.', '0' -> {
                    lastIndex--
                }
                else ->
                    return this.substring(0, lastIndex)
            }
        }
    }

    return this.substring(0, index);
}

/**
 * 不为空为true
 */

fun <T> Collection<T>?.isNotEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

fun String?.isNotEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

fun String?.len(): Int {
    return if (this == null){
        0
    }else{
        this.length
    }
}

fun Collection<*>?.len(): Int {
    return if (this == null){
        0
    }else{
        this.size
    }
}

/**
 * The reified TypeToken keeps generic arguments such as List<Foo>; a parse error gives null.
 */
inline fun <reified T : Any> String.toGsonObj(): T?{
    return try {
        gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Any.toJsonString(): String{
    return gson.toJson(this)
}

fun Any.toPrettyJsonString(): String{
    return prettyGson.toJson(this)
}

// XORs the first len bytes (the whole array when len is null) with shift, in place
fun ByteArray.shift(shift: Byte, len: Int? = null): ByteArray {
    // A len of 0 gives the range 0..-1 and changes nothing; a len above size throws.
    for (i in 0..(len?.minus(1) ?: this.lastIndex)){
        this[i] = this[i].xor(shift)
    }
    return this
}
