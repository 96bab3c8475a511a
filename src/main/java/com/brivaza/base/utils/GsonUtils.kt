package com.brivaza.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

object GsonUtils {
    val gson = Gson()
    val prettyGson: Gson by lazy { GsonBuilder().setPrettyPrinting().create() }

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    fun toJsonString(any: Any): String = gson.toJson(any)
}
