/*
 * Lets the user pay for a photo order with WeChat Pay or Alipay. onCreate reads the order details
 * from the launching intent and registers a receiver for the pay-result broadcast. It then either
 * asks the presenter for the price list or tries an automatic login. Tapping the pay button,
 * throttled to once per two seconds, asks the presenter to prepare a payment for the chosen
 * method. The presenter answers through prewxpaySuccess or prezfbpaySuccess, which launch the
 * WeChat SDK or a web page, and a later broadcast with the result becomes a handler message that
 * opens the result page or shows a toast.
 */
package com.gartano.zjz.module.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartano.base.net.CookieJarImpl;
import com.gartano.zjz.R;
import com.gartano.zjz.OrderManager;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.module.login.LoginModel;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 订单支付页
 */
public class PayTypeActivity extends BaseActivity implements PayContract.View {

    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.orderid_tx)
    TextView orderid_tx;
    @BindView(R.id.orderinfo_tx)
    TextView orderinfo_tx;
    @BindView(R.id.orderprice_tx)
    TextView orderprice_tx;
    @BindView(R.id.submit_pay)
    Button submit_pay;
    @BindView(R.id.alipay_layout)
    LinearLayout alipay_layout;
    @BindView(R.id.alipay_img)
    ImageView alipay_img;
    @BindView(R.id.wechat_layout)
    LinearLayout wechat_layout;
    @BindView(R.id.wechat_img)
    ImageView wechat_img;
    /**
     * Not bound by annotation, so initView looks it up by id. loading and loadingEnd depend on
     * that lookup having run.
     */
    ProgressBar progressbar;
    private MyReceiver receiver;
    private PayContract.Presenter presenter;
    //1微信 2支付宝
    private int payType = 1;
    /**
     * Null unless isnewpay is 1 or a prepay answer has set it. The pay request sends it as it
     * stands.
     */
    private String orderId;
    private String totalFee;
    private String orderinfo;
    private String orderprice;
    private int photoType;
    private String oldimgurl;
    /**
     * Set once WeChat Pay is launched, so onResume hides the progress bar when the user returns
     * from WeChat.
     */
    private boolean isback = false;
    private int isnewpay = 0;
    /**
     * True during the two-second window started by startTime. Further taps on the pay button are
     * ignored while it is set.
     */
    private boolean isclick = false;

    /**
     * Message codes sent from MyReceiver to MyHandler for success, cancel and failure.
     */
    private static final int SDK_PAY_FLAG = 3;
    private static final int SDK_PAY_FLAG_CANCLE = 4;
    private static final int SDK_PAY_FLAG_ERROR = 5;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type);
        // The presenter field is assigned only through setPresenter. The getpricelist call below
        // relies on that having happened by the time this constructor returns.
        new PayPresenter(this);
        handler = new MyHandler(this);
        initView();
        initData();
        // A non-zero user id counts as logged in and goes straight to the price list. Otherwise an
        // automatic login is tried; if it fails, the id is reset to 0, stored cookies are cleared
        // and the login screen opens.
        if (!TextUtils.isEmpty(UserUtil.getInstance().getId() + "")
                && UserUtil.getInstance().getId() != 0) {
            presenter.getpricelist(UserUtil.getInstance().getId() + "");
        } else {
            new LoginModel().autologin(new LoginModel.LoginCallBack() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed() {
                    UserUtil.getInstance().setId(0);
                    ((CookieJarImpl) PhotoHttpManger.client.cookieJar()).clear();
                    Intent intent = new Intent(PayTypeActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    private void initView() {
        progressbar = findViewById(R.id.progressbar);
        // With no WeChat app id, the WeChat option is hidden and Alipay is preselected. This keeps
        // payType from staying 1 when no WeChat choice is on screen.
        if (TextUtils.isEmpty(UserUtil.getInstance().getWxappid())) {
            wechat_layout.setVisibility(View.GONE);
            setPayType(2);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // Missing extras fall back to 0 or null. Only isnewpay equal to 1 brings in an existing
        // orderId.
        isnewpay = intent.getIntExtra("isnewpay", 0);
        orderinfo = intent.getStringExtra("orderinfo");
        orderprice = intent.getStringExtra("orderprice");
        photoType = intent.getIntExtra("phototype", 0);
        if (isnewpay == 1) {
            orderId = intent.getStringExtra("orderId");
        }
        //注册支付成功广播接收者
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("pay_broadcastreceiver");
        // From Android 13 on, a receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        orderinfo_tx.setText(orderinfo);
        // The price text is shown as given with the yuan suffix, e.g. 9.9 becomes 9.9元.
        orderprice_tx.setText(orderprice + "元");
    }

    @OnClick({R.id.back_img, R.id.submit_pay, R.id.alipay_layout, R.id.wechat_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.submit_pay:
                SharePreUtils pre = new SharePreUtils();
                // Login is checked again at tap time, since the automatic login in onCreate may
                // not have set an id.
                if (UserUtil.getInstance().getId() != 0) {
                    // Example: taps at 0 s and 1 s send one request. A tap at 2.5 s sends another,
                    // because startTime reset isclick at 2 s.
                    if (!isclick) {
                        isclick = true;
                        startTime();
                        // Both pay paths pass the spec id and colour text read from SharePreUtils
                        // with empty defaults. They also pass oldimgurl, and the price and photo
                        // type as strings.
                        if (payType == 1) {
                            presenter.prewxpay(orderId, UserUtil.getInstance().getId() + "", pre.getString("specId", ""), pre.getString("specColorTx", ""), oldimgurl, orderprice, photoType + "");
                        } else {
                            presenter.prezfbpay(orderId, UserUtil.getInstance().getId() + "", pre.getString("specId", ""), pre.getString("specColorTx", ""), oldimgurl, orderprice, photoType + "");
                        }
                    }
                } else {
                    ToastUtil.showToast("您的账号没有登录,无法支付,请前往个人中心点击登录");
                }
                break;
            case R.id.alipay_layout:
                setPayType(2);
                break;
            case R.id.wechat_layout:
                setPayType(1);
                break;
        }
    }

    //启动2秒钟倒数
    public void startTime() {
        // Ticks are ignored; only onFinish matters, and it reopens the pay button after 2000 ms.
        // Each call starts a new timer that is not kept.
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isclick = false;
            }
        };
        countDownTimer.start();
    }

    /**
     * Updates payType and swaps the check images. Any value other than 2 is shown as WeChat.
     */
    private void setPayType(int payType) {
        this.payType = payType;
        if (payType == 2) {
            alipay_img.setImageResource(R.mipmap.submit_paychoice);
            wechat_img.setImageResource(R.mipmap.submit_pay_unchoice);
        } else {
            alipay_img.setImageResource(R.mipmap.submit_pay_unchoice);
            wechat_img.setImageResource(R.mipmap.submit_paychoice);
        }
    }

    /**
     * These contract callbacks perform no action on this page.
     */
    @Override
    public void getpricelist(List<priceListResult> info) {

    }

    @Override
    public void prepayFailed() {

    }

    @Override
    public void getupphoto(UpPhotoResult photo) {

    }

    @Override
    public void geteditorder(String msg) {

    }

    @Override
    public void getOrderStuatusSuccess(Order order) {

    }

    @Override
    public void getOrderStuatusFailed(String msg) {
    }


    @Override
    public void setPresenter(PayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loading() {
        progressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingEnd() {
        progressbar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initData registers once per instance.
        unregisterReceiver(receiver);
        receiver = null;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isback) {
            loadingEnd();
        }
    }

    /**
     * 广播接收者
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The status defaults to 10 when absent. 0 is handled as success and -1 as failure;
            // any other value, including the default, is handled as cancel.
            if (intent.getIntExtra("pay_order_status", 10) == 0) {
                // The work is handed to the handler, so opening the result page and showing toasts
                // go through its message queue.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                handler.sendMessage(msg);
            } else if (intent.getIntExtra("pay_order_status", 10) == -1) {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG_ERROR;
                handler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG_CANCLE;
                handler.sendMessage(msg);
            }

        }

    }

    /**
     * Stores the standard photo's private path under the key oldimgurl, in a SharePreUtils built
     * from the current orderId. It must therefore run after orderId has been updated from the
     * prepay answer.
     */
    public void setnopaydata() {
        new SharePreUtils(orderId).putString("oldimgurl", OrderManager.getPrivatePath(PhotoType.Standard));
    }

    /**
     * Opens WeChat Pay when payment is required, otherwise goes straight to the result page.
     * @param info
     */
    @Override
    public void prewxpaySuccess(final WechatPayParameter info) {
        // The orderId from the prepay answer replaces any earlier one, so MyHandler and
        // setnopaydata both use it.
        orderId = info.getOrderId();
        // isPay false means no payment is needed: the result page opens at once and this page
        // closes.
        if (!info.isPay()) {
            Intent intent = new Intent(this, PayEndActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            finish();
        } else {
            loading();
            isback = true;
            // The SDK instance is created and registered with the app id from the prepay answer,
            // then sent a PayReq built from that answer's signed fields. The result comes back
            // later through the pay broadcast.
            IWXAPI api = WXAPIFactory.createWXAPI(this, info.getAppid());
            api.registerApp(info.getAppid());
            PayReq req = new PayReq();
            req.appId = info.getAppid();
            req.partnerId = info.getPartnerid();
            req.prepayId = info.getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = info.getNoncestr();
            req.timeStamp = info.getTimestamp();
            req.sign = info.getSign();
            api.sendReq(req);
            setnopaydata();
        }
    }

    /**
     * Opens the Alipay payment page in a web view.
     * @param zfbpayment
     */
    @Override
    public void prezfbpaySuccess(final WechatPayParameter zfbpayment) {
        // Unlike the WeChat path, this page stays open behind the web page and no progress bar is
        // shown.
        orderId = zfbpayment.getOrderId();
        Intent intent = new Intent(this, PayWebActivity.class);
        intent.putExtra("url", zfbpayment.getPayUrl());
        intent.putExtra("title", "支付");
        startActivity(intent);
        setnopaydata();
    }

    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive.
     * Messages that arrive after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<PayTypeActivity> weakReference;

        public MyHandler(PayTypeActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayTypeActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case SDK_PAY_FLAG:
                        // On success, the result page gets the orderId held at this moment, and
                        // the pay page closes.
                        Intent intent = new Intent(activity, PayEndActivity.class);
                        intent.putExtra("orderId", activity.orderId);
                        activity.startActivity(intent);
                        activity.finish();
                        break;

                    case SDK_PAY_FLAG_CANCLE:
                        ToastUtil.showToast("支付已取消,前往订单列表页面可二次付款");
                        break;
                    case SDK_PAY_FLAG_ERROR:
                        ToastUtil.showToast("支付失败,请换其他方式支付");
                        break;
                }
            }
        }
    }
}
