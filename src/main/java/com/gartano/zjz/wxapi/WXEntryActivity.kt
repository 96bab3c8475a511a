package com.gartano.zjz.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brivaza.translate_ja.open.wx.WxHelper
import com.gartano.zjz.config.Constants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's callback screen: the auth response goes to the WeChat API, and a granted login code is
 * kept in Constants.wxcode for LoginActivity.onResume.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // Not a WeChat intent: nothing to wait for.
        if (!WxHelper.api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Constants.wxcode = resp.code
        }
        finish()
    }
}
