/*
 * Names photo kinds by type code, display label and directory. find matches the constant name,
 * such as "Large" rather than "large", through valueOf inside tryCatch.
 */
package com.gartano.zjz.bean.order

import com.brivaza.base.utils.tryCatch

enum class PhotoType(val type: String, val display: String, val dir: String) {
    Standard("SINGLE", "标准证件照", "target"),
    TypeSetting("TypeSetting", "排版照", "typeset"),
    Large("large", "高清放大照", "bigTarget");


    companion object {

        @JvmStatic
        fun find(name: String): PhotoType? {
            return tryCatch { PhotoType.valueOf(name) }
        }
    }
}
