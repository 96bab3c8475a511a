/*
 * Runs the login screen, which offers phone-number-and-code login, WeChat login and a request for
 * a verification code, all sent through a presenter made in initView. Both login paths go through
 * doAfterAgree, so they run only once the agreement checkbox is selected, either already or after
 * the user accepts LoginConfirmDialog. The presenter reports back through getVerifySuccess,
 * loginSuccess and the failure callbacks. Each onResume sends any non-empty Constants.wxcode to
 * wxlogin.
 */
package com.gartano.zjz.module.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.Toast

import com.gartano.zjz.activity.MyApplication
import com.gartano.zjz.config.Constants
import com.gartano.zjz.databinding.ActivityLoginBinding
import com.brivaza.base.ui.activity.WebViewActivity
import com.gartano.zjz.utils.ToastUtil
import com.brivaza.base.ui.StatusBarType
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.translate_ja.open.wx.WxHelper

class LoginActivity : VBActivity<ActivityLoginBinding>(), LoginContract.View {

    /**
     * Later calls use presenter!!, so initView or setPresenter must have set it before any click
     * or resume reaches them.
     */
    private var presenter: LoginContract.Presenter? = null
    override val statusBarType: StatusBarType
        get() = StatusBarType.TRANS_LIGHT_NO_PADDING

    override fun initView(savedInstanceState: Bundle?) {
        presenter = LoginPresenter(this)

        // The agreement text holds two links, one to a bundled asset page and one to a web page;
        // fromHtml turns both into in-app web view links.
        vb.serviceTerm.text =
            fromHtml(this,"同意<a href='file:///android_asset/user-agree.html'>用户协议</a>和<a href='http://policy.example/static/projs/ja_zjz/privacy.html'>隐私政策</a>")
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        vb.serviceTerm.movementMethod = LinkMovementMethod.getInstance()

        bindClick()
    }

    // Replaces the URL spans of the parsed HTML with spans that open the links in the in-app web view.
    fun fromHtml(context: Context, answerString: String?): SpannableStringBuilder {
        if (!TextUtils.isEmpty(answerString)) {
            val text: Spanned = Html.fromHtml(answerString)
            if (text is SpannableStringBuilder) {
                val urlSpans =
                    text.getSpans(0, text.length, URLSpan::class.java)
                if (urlSpans != null && urlSpans.isNotEmpty()) {
                    for (urlSpanNow in urlSpans) {
                        // Start and end are read before removeSpan, since a removed span no longer
                        // reports a position.
                        val start = text.getSpanStart(urlSpanNow)
                        val end = text.getSpanEnd(urlSpanNow)
                        val url = urlSpanNow.url
                        text.removeSpan(urlSpanNow)
                        // The new span covers the same range as the old one, so the link text
                        // keeps its place.
                        text.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val bundle = Bundle()
                                    // WebViewActivity receives the link under the key "url".
                                    bundle.putString("url", url)
                                    val intent = Intent(context, WebViewActivity::class.java)
                                    intent.putExtras(bundle)
                                    context.startActivity(intent)
                                }
                            },
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                return text
            }
        }
        return SpannableStringBuilder(answerString)
    }

    private fun bindClick() {
        vb.backBtn.setOnClickListener { finish() }
        vb.wechatButton.setOnClickListener {
            doAfterAgree {
                WxHelper.startWxForLogin(
                    this
                )
            }
        }
        vb.loginButton.setOnClickListener {
            doAfterAgree {
                // The empty checks run on the raw field text; the values sent below are trimmed of
                // every character up to and including a space.
                if (TextUtils.isEmpty(vb.phoneEdt.text)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show()
                    return@doAfterAgree
                }
                if (TextUtils.isEmpty(vb.etCode.text)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_LONG).show()
                    return@doAfterAgree
                }
                // Besides phone and code, the request carries the app-wide UUID, PackName and
                // ParamId from MyApplication.
                presenter!!.login(
                    MyApplication.UUID,
                    vb.phoneEdt.text.toString().trim { it <= ' ' },
                    vb.etCode.text.toString().trim { it <= ' ' },
                    MyApplication.PackName,
                    MyApplication.ParamId
                )
            }
        }
        // Unlike the two login buttons, requesting a code does not go through doAfterAgree.
        vb.btnSpeech.setOnClickListener {
            if (TextUtils.isEmpty(vb.phoneEdt.text)) {
                Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Counts down 60 seconds with one tick per second, so the label reads e.g. "59秒" and
            // then returns to "获取验证码". The timer starts before the request, whatever its outcome,
            // and the button takes no tap until it ends.
            vb.btnSpeech.isEnabled = false
            object : CountDownTimer((60 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    vb.btnSpeech.text = (millisUntilFinished / 1000).toString() + "秒"
                }

                override fun onFinish() {
                    vb.btnSpeech.text = "获取验证码"
                    vb.btnSpeech.isEnabled = true
                }
            }.start()
            presenter!!.getVerifyCode(vb.phoneEdt.text.toString().trim { it <= ' ' })
        }
    }

    override fun setPresenter(presenter: LoginContract.Presenter) {
        this.presenter = presenter
    }

    override fun getVerifySuccess() {
        ToastUtil.showToast("获取验证码成功")
    }

    override fun getVerifyFailed() {
    }

    private fun doAfterAgree(call: () -> Unit) {
        // Agreement is tracked through isSelected. Accepting the dialog sets it, so later taps
        // skip the dialog; cancelling leaves it unset and drops the action.
        if (vb.registerCheckBox.isSelected) {
            call()
        } else {
            LoginConfirmDialog.showForAgreement(supportFragmentManager) {
                if (it) {
                    vb.registerCheckBox.isSelected = true
                    call()
                }
            }
        }
    }

    override fun loginSuccess() {
        ToastUtil.showToast("登录成功")
        // A result is set only when the caller passed "isfrom" equal to "1": result code 0 with
        // "ret" set to "0".
        if ("1" == intent.getStringExtra("isfrom")) {
            val replyIntent = Intent()
            replyIntent.putExtra("ret", "0")
            setResult(0, replyIntent)
        }
        finish()
    }

    override fun loginFailed() {

    }

    override fun onResume() {
        super.onResume()
        // The code is not cleared here, so every resume while it stays non-empty calls wxlogin
        // again.
        if (!TextUtils.isEmpty(Constants.wxcode)) {
            presenter!!.wxlogin(Constants.wxcode)
        }
    }

}
