/*
 * Sets up the WeChat SDK and starts WeChat authorization login. regToWx must run before
 * startWxForLogin, because api is lateinit and reading it earlier throws. A broadcast receiver
 * registers the app id again whenever WeChat sends its refresh action.
 */
package com.brivaza.translate_ja.open.wx

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.gartano.zjz.activity.MyApplication
import com.gartano.zjz.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxHelper {
    lateinit var api: IWXAPI

    @JvmStatic
    fun regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(MyApplication.getContext(), WxConst.APP_ID, true)

        api.registerApp(WxConst.APP_ID)


        // 微信刷新应用时重新注册
        MyApplication.getContext().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp(WxConst.APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Shows a toast and returns false when WeChat is not installed. Otherwise it sends a
     * user-info-scope auth request, and WeChat echoes the state string back in its response.
     */
    fun startWxForLogin(activity: Activity): Boolean {
        if (!api.isWXAppInstalled) {
            ToastUtil.showToast("您还未安装微信客户端")
            return false
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "brivaza_wx_login"
        api.sendReq(req)
        return true
    }


}
