/*
 * Window settings for LifecycleDialog: a null field leaves the window's own value, while both
 * cancel flags are always applied.
 */
package com.gartano.zjz.dialog

import android.graphics.drawable.Drawable

class DialogOption {
    var width: Int? = null
    var height: Int? = null
    var gravity: Int? = null
    var bgColor: Drawable? = null
    var cancleable: Boolean = true //按返回键是否可以取消
    var outAutoCancle: Boolean = false //点击外部是否可以取消
    var alpha: Float? = null//背景图透明度
}
