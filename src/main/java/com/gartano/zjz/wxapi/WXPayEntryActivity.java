/*
 * Relays WeChat Pay results inside the app and then closes. Both a first start and a later intent
 * go through WxHelper.api.handleIntent with this activity as the handler, and the WeChat SDK calls
 * back onResp. onResp turns a pay response into a package-local broadcast carrying the error code.
 */
package com.gartano.zjz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivaza.translate_ja.open.wx.WxHelper;
import com.gartano.zjz.databinding.ActivityWxpayentryBinding;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat Pay's result: broadcast as "pay_broadcastreceiver" with pay_order_status = its error code
 * (0 paid, -1 error, -2 cancelled), then closed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding supplies the content view and is then discarded; nothing else reads it.
        setContentView(ActivityWxpayentryBinding.inflate(getLayoutInflater()).getRoot());
        WxHelper.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() on the newest delivery, so a later read does not return the
        // intent the activity was first started with.
        setIntent(intent);
        WxHelper.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent("pay_broadcastreceiver");
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(getPackageName());
            intent.putExtra("pay_order_status", resp.errCode);
            sendBroadcast(intent);
        }
        // Every response ends the screen; responses of other types are dropped without a
        // broadcast.
        finish();
    }
}
