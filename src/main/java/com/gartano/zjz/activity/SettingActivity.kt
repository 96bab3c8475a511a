package com.gartano.zjz.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.brivaza.base.ui.base.VBActivity
import com.gartano.zjz.databinding.ActivitySettingBinding
import com.gartano.zjz.dialog.TeenPswDialog
import com.gartano.zjz.utils.TeenUtils
import com.gartano.zjz.utils.ToastUtil

/**
 * Settings: teen mode (switched only with its password) and the app's permission page.
 */
class SettingActivity : VBActivity<ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        vb.containerBack.setOnClickListener { finish() }
        vb.llAboutPermission.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        val switch = vb.switchActivityTeenager
        switch.isChecked = TeenUtils.isTeenMode()
        switch.setOnClickListener {
            // The tap has turned the switch; it stays as it was until the password is right.
            val on = switch.isChecked
            switch.isChecked = !on
            TeenPswDialog().apply {
                pswCallback = { ok ->
                    if (ok) {
                        TeenUtils.setTeenMode(on)
                        switch.isChecked = on
                    } else {
                        ToastUtil.showToast("密码错误")
                    }
                }
            }.show(supportFragmentManager, "teen_psw")
        }
    }
}
