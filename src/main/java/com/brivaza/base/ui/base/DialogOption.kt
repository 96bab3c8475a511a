package com.brivaza.base.ui.base

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.brivaza.base.JaBaseApp
import com.brivaza.base.utils.UIUtils

/**
 *Dialog 设置
 *
 * @property alpha 背景透明度
 * @property width dialog 宽度
 * @property height dialog 高度
 * @property cancleable 是否可取消
 * @property outAutoCancel 点击外部Dialog是否消失
 * @property gravity dialog位置
 * @property themeStyle 主题
 * @property bgColor dialog背景色
 */
class DialogOption() {
    var alpha:Float? = 0.65f
    var width:Int? = null
    var height:Int? = null
    var cancleable:Boolean = true
    var outAutoCancel = false
    var gravity: Int? = null
    var themeStyle: Int? = null
    var bgColor: Drawable? = null

    companion object {
        //默认宽度为屏幕宽度75%
        val DEFAULT_WIDTH = (UIUtils.getScreenWidth(JaBaseApp.context) * 0.75).toInt()
        const val DEFAULT_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT

        fun defaultOption() = DialogOption {
            alpha = 0.65f
            width = DEFAULT_WIDTH
            height = DEFAULT_HEIGHT
        }
    }

    /**
     * The block runs after the property initializers, so whatever it sets overrides the defaults.
     */
    constructor(call: DialogOption.() -> Unit) : this() {
        call(this)
    }
}
