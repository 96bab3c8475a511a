/*
 * Hosts an H5 payment page in a WebView and hands Alipay payment links to the Alipay SDK instead
 * of loading them. The caller supplies the page address and an optional title as the "url" and
 * "title" extras. When a link is intercepted, showDialog is raised, and the next onResume posts
 * mDialogRunnable one second later; that runnable shows a confirmation dialog once and clears the
 * flag. Payment completion is announced with a "pay_broadcastreceiver" broadcast carrying
 * pay_order_status 0, after which the activity finishes. The completion can come from the SDK
 * reporting code "9000" or from the user confirming in the dialog.
 */
package com.gartano.zjz.module.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;

public class PayWebActivity extends BaseActivity {
    /**
     * Main-thread handler used only to delay mDialogRunnable; onDestroy removes the pending post.
     */
    Handler mhandler = new Handler();
    /**
     * Set when a payment link has been intercepted. showEnsureDialog clears it, so each
     * interception yields at most one dialog, and onDestroy resets it.
     */
    boolean showDialog = false;

    private TextView title;
    private WebView web_view;
    private ImageView imgBack;
    private ProgressBar progressbar;

    private String pay_url;
    private String titlestr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setContentView(R.layout.activity_webview);
        imgBack = findViewById(R.id.submit_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        web_view = findViewById(R.id.web_view);
        progressbar = findViewById(R.id.progressbar);
        title = findViewById(R.id.order_detail_title);

        // 获取Intent
        Intent intent = getIntent();
        // pay_url is kept in a field so the "重新支付" dialog button can reload the same page later.
        pay_url = intent.getStringExtra("url");
        titlestr = intent.getStringExtra("title");

        // Without a non-empty title extra, the layout's own title text is left as is.
        if (!TextUtils.isEmpty(titlestr)) {
            title.setText(titlestr);
        }
        web_view.loadUrl(pay_url);
        // Exposes this activity's @JavascriptInterface methods to page script under the name
        // "android".
        web_view.addJavascriptInterface(this, "android");

        WebSettings websetting = web_view.getSettings();

        //支持JS
        websetting.setJavaScriptEnabled(true);
        //不使用缓存
        websetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持页面缩放
        websetting.setSupportZoom(true);
        websetting.setBuiltInZoomControls(true);
        //允许脚本打开js窗口
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许使用DOM存储
        websetting.setDomStorageEnabled(true);
        //允许访问内容
        websetting.setAllowContentAccess(true);
        //支持缩放
        websetting.setSupportZoom(true);
        //支持放大
        websetting.setBuiltInZoomControls(true);
        //不显示缩放图标
        websetting.setDisplayZoomControls(false);
        //设置页面排版方式
        websetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Mixed-content mode exists only from API 21, hence the version guard; with this setting,
        // http resources may load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Registering both clients lets the progress bar follow each load and sends every
        // navigation through the payment interceptor below.
        web_view.setWebChromeClient(webChromeClient);
        web_view.setWebViewClient(webViewClient);
    }

    /**
     * Shows the progress bar when a page starts loading and hides it when the page finishes.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        public void onPageFinished(WebView view, String url) {
            progressbar.setVisibility(View.GONE);
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // The "http" prefix check already matches "https" URLs. Navigations with any other
            // scheme fall through to the final return true and are not loaded.
            if (url.startsWith("http") || url.startsWith("https")) {
                PayTask alipay = new PayTask(PayWebActivity.this);
                final Activity activity = PayWebActivity.this;
                //使用payInterceptorWithUrl判断是否为支付宝交易链接，如果是则返回true
                boolean status = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {//H5支付结果通知
                        // The SDK may supply a page to show after payment. It is loaded via
                        // runOnUiThread so the WebView is touched on the main thread, whichever
                        // thread delivers the result.
                        final String returnUrl = result.getReturnUrl();
                        if (!TextUtils.isEmpty(returnUrl)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(returnUrl);
                                }
                            });
                        }
                        // Only result code "9000" leads to the success broadcast and closing. For
                        // other codes the activity stays open, and only the return URL, if any, is
                        // loaded.
                        if ("9000".equals(result.getResultCode())) {
                            //交易成功通知
                            Intent intent = new Intent();
                            intent.setAction("pay_broadcastreceiver");
                            intent.putExtra("pay_order_status", 0);
                            sendBroadcast(intent);
                            finish();
                        }
                    }
                });
                //交易链接：返回时弹出确认框
                if (status) {
                    showDialog = true;
                }
                //如果是交易链接，则不继续加载。如不是，则自行加载。
                if (!status) {
                    view.loadUrl(url);
                }
                // Returning true in both branches means the WebView never follows the link by
                // itself; non-payment pages are loaded explicitly through loadUrl above.
                return true;
            }
            return true;
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Mirrors the 0 to 100 load progress onto progressbar.
            progressbar.setProgress(newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            // Returning true without calling super means no alert dialog is shown for the page's
            // alert() calls.
            return true;
        }
    };

    /**
     * 发起过支付宝交易时，回到页面后延迟弹出支付确认框
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only a return after an intercepted payment link schedules the dialog; ordinary resumes
        // do nothing.
        if (showDialog) {
            //延迟1秒
            mhandler.postDelayed(mDialogRunnable, 1000);
        }
    }

    private Runnable mDialogRunnable = new Runnable() {
        @Override
        public void run() {
            // After the one-second delay the activity may already be closing. Any exception thrown
            // while showing the dialog is printed rather than crashing the app.
            if (!isFinishing()) {
                try {
                    showEnsureDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history and only leaves the activity once there is
        // no page left to go back to.
        if ((web_view.canGoBack()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            //返回网页上一页
            web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        showDialog = false;
        super.onDestroy();
        // Removing the pending runnable stops a delayed dialog from firing after teardown, before
        // the WebView is destroyed and nulled.
        mhandler.removeCallbacks(mDialogRunnable);
        web_view.destroy();
        web_view = null;
    }

    /**
     * 显示重新支付的Dialog
     */
    public void showEnsureDialog() {
        // Re-checking the flag turns any further queued run into a no-op. For example, two resumes
        // within one second post two runnables, but only the first one shows a dialog, because it
        // clears showDialog.
        if (isFinishing() || !showDialog) return;
        showDialog = false;
        new AlertDialog.Builder(this).setTitle("提示:").setMessage("如果支付遇到问题,可前往个人中心填写意见反馈.")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("支付完成",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                // Sends the same broadcast as the "9000" result path, so receivers
                                // see one status whether the SDK or the user confirms the payment.
                                Intent intent = new Intent();
                                intent.setAction("pay_broadcastreceiver");
                                intent.putExtra("pay_order_status", 0);
                                sendBroadcast(intent);
                                finish();
                            }

                        }).setNegativeButton("重新支付",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Retrying reloads the original pay_url rather than the current page,
                        // which restarts the payment flow.
                        dialog.dismiss();
                        //重新加载支付页面
                        web_view.loadUrl(pay_url);
                    }
                }).setNeutralButton("放弃支付",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Giving up closes the activity without any broadcast, so listeners
                        // receive no status.
                        dialog.dismiss();
                        finish();
                    }
                }).create()
                .show();
    }

    /**
     * js 交互
     **/
    @JavascriptInterface
    public void getClient(String str) {

    }
}
