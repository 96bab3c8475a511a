/*
 * Splash screen that requires a stored privacy agreement before it starts the SDKs and moves on to
 * MainActivity. initView reads the agreement from LocalSp. If it is missing, initView shows the
 * dialog, and accepting the dialog records agreement and then calls initsdk. Otherwise initView
 * calls initsdk directly. initsdk registers WeChat, configures Umeng analytics, starts autologin
 * and then calls goNext, which always finishes this activity.
 */
package com.gartano.zjz.module.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gartano.base.net.CookieJarImpl
import com.gartano.zjz.LocalSp
import com.gartano.zjz.R
import com.gartano.zjz.activity.MainActivity
import com.gartano.zjz.activity.MyApplication
import com.gartano.zjz.databinding.ActivitySplashBinding
import com.gartano.zjz.module.login.LoginModel
import com.gartano.zjz.retrofit.PhotoHttpManger
import com.gartano.zjz.utils.IosAlertDialog
import com.gartano.zjz.utils.UserUtil
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.Logger
import com.brivaza.translate_ja.open.wx.WxHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class SplashActivity : VBActivity<ActivitySplashBinding>() {
    companion object{
        const val KEY_START_MAIN = "key_start_main"
        private const val TAG = "启动页"
    }
    private val logger = Logger.create(TAG,false)
    var isStartMain = true
    override fun initView(savedInstanceState: Bundle?) {
        logger.e("onCreate")
        setContentView(R.layout.activity_splash)
        // A missing extra counts as true; callers pass false to close the splash without opening
        // MainActivity.
        isStartMain = intent.getBooleanExtra(KEY_START_MAIN,true)
        if (!LocalSp.isAgreePrivacy()) {
            showDialog()
        } else
            initsdk()
    }

    fun showDialog() {
        IosAlertDialog(this).builder()
            .setTitle("个人信息保护指引")
            .setMsg(
                "")
            .setPositiveButton(
                "同意接受"
            ) { view: View? ->
                LocalSp.afterAgreePrivacy()
                initsdk()
            }.setNegativeButton(
                "退出应用"
            ) {
                finish()
            }.show()
    }

    fun initsdk() {
        vb.nextBtn.visibility = View.VISIBLE
        // The click re-checks the stored agreement, so the button cannot bypass the dialog.
        vb.nextBtn.setOnClickListener {
            if (!LocalSp.isAgreePrivacy()) {
                showDialog()
            } else
                goNext()
        }
        vb.appnameTx.setText(R.string.app_name)

        // 注册到微信
        WxHelper.regToWx()
        //友盟
        UMConfigure.init(
            MyApplication.getContext(),
            "YOUR_UMENG_APP_KEY",
            MyApplication.ParamId,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(true)
        autologin()
        // goNext runs right after autologin is requested, so this activity finishes without
        // waiting for the login callbacks.
        goNext()
    }

    private fun goNext() {
        if (isStartMain){
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        logger.e("onDestroy")
        super.onDestroy()
    }

    private fun autologin() {
        LoginModel().autologin(object : LoginModel.LoginCallBack {
            override fun onSuccess() {
            }

            // A failed auto-login resets the user id to 0 and clears the HTTP client's cookies;
            // the cast throws unless that client's cookie jar is a CookieJarImpl.
            override fun onFailed() {
                UserUtil.getInstance().setId(0)
                val jar = PhotoHttpManger.client.cookieJar as CookieJarImpl
                jar.clear()
            }
        })
    }
}
