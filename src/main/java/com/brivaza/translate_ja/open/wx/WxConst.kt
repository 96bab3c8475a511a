/*
 * Holds the WeChat AppID and merchant-number constants; WxHelper registers the SDK with APP_ID.
 */
package com.brivaza.translate_ja.open.wx

object WxConst {

    /**
     * 微信开发者平台 AppID
     */
    internal const val APP_ID = "WX_APP_ID_PLACEHOLDER"

    /**
     * 商户号
     */
    internal const val CH_ID = "WX_MCH_ID_PLACEHOLDER"
}
