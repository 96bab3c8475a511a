package com.brivaza.base.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import com.brivaza.base.ui.base.BaseActivity
import com.gartano.zjz.R

/**
 * In-app web page (agreement, privacy, print notice); the page comes from the "url" extra.
 */
class WebViewActivity : BaseActivity() {

    companion object {
        /** Works with any context, the application's too. */
        @JvmStatic
        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra("url", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<ImageView>(R.id.submit_back).setOnClickListener { finish() }
        val progressbar = findViewById<ProgressBar>(R.id.progressbar)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressbar.visibility = View.GONE
            }
        }
        progressbar.visibility = View.VISIBLE
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
