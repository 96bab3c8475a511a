/*
 * Opens a WeChat customer-service chat through the shared WxHelper API. It shows a toast and stops
 * early when no client is installed, and shows a failure toast when the client is too old or the
 * request is not sent.
 */
package com.brivaza.chatai.utils

import android.app.Activity

import com.gartano.zjz.utils.ToastUtil
import com.brivaza.translate_ja.open.wx.WxHelper
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat

object CustomerService {

    fun openService(activity: Activity) {
        if (!WxHelper.api.isWXAppInstalled) {
            ToastUtil.showToast("当前设备没有安装微信客户端，无法与客服发起会话", true)
            return
        }
        val api = WxHelper.api
        // Clients below this API level skip the request and count as a failure.
        val success = if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" // 客服URL
            api.sendReq(req)
        } else {
            false
        }
        if (!success) {
            ToastUtil.showToast("与专属客服发起会话失败， 您可以通过“我的”界面加用户交流群进行反馈。", true)
        }
    }

}
