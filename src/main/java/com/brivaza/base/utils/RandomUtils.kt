package com.brivaza.base.utils

import kotlin.random.Random

object RandomUtils {
    fun randomHex(len: Int): String = (1..len).map { "0123456789abcdef"[Random.nextInt(16)] }.joinToString("")
}
