/*
 * Shows the signed-in user's orders as a paged list. Tapping an order either opens its details
 * (paid) or restarts payment (unpaid). Payment outcomes are reflected back into the list. The
 * presenter field is filled only through setPresenter, which must run before onResume, because
 * onResume calls the presenter for page 1; later pages come from onLoadMore, and both answers
 * arrive in showOrderList. Two receivers, registered in initView and unregistered in onDestroy,
 * bring payment results back in. The Alipay path runs on a worker thread and returns to the main
 * thread through handler. The list field backs the adapter, and clickPosition and payPosition
 * index into it.
 */
package com.gartano.zjz.module.orderlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.gartano.zjz.R;
import com.gartano.zjz.activity.MainActivity;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.OrderListBean;
import com.gartano.zjz.bean.pay.PayResult;
import com.gartano.zjz.bean.pay.PrePayInfoBean;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.module.pay.PayTypeActivity;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;
import com.gartano.zjz.view.view.recycleview.swipetoloadlayout.OnLoadMoreListener;
import com.gartano.zjz.view.view.recycleview.swipetoloadlayout.SwipeToLoadLayout;
import com.brivaza.base.ui.adapter.BaseHolder;
import com.brivaza.base.ui.adapter.RVSimpleAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity implements View.OnClickListener, OrderListContract.View, OnLoadMoreListener {
    private static final String TAG = "订单列表";
    private ImageView back;
    private TextView empty;
    private Handler handler;

    /**
     * Message code that MyHandler receives when Alipay returns status "9000" or MyReceiver gets a
     * pay_order_status of 0.
     */
    private static final int SDK_PAY_FLAG = 2;
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private PayReceiver receiver;
    /**
     * Action that PayReceiver is registered for; senders put the new status in the "order_status"
     * extra.
     */
    public static final String PAYRECEIVER_ACTION = "pay_receiver_action";
    private MyReceiver wxPayReceiver;
    private LinearLayout listLayout, paySuccessLayout; //订单列表布局,支付成功布局
    /**
     * The single list instance handed to the adapter; every change here is followed by an adapter
     * notify call so the rows redraw.
     */
    private List<Order> list = new ArrayList<>();
    private RVSimpleAdapter<Order> adapter;
    /**
     * Stays -1 until a row is tapped; PayReceiver and onActivityResult skip their row updates
     * while it is -1.
     */
    private int clickPosition = -1;
    /**
     * Row index read by showOrder, getOrderStuatusSuccess and MyHandler; as an int field it starts
     * at 0.
     */
    private int payPosition;
    private TextView toMainpage, viewOrder; //支付成功页面-查看订单，返回首页
    private ProgressBar progressbar;
    /**
     * Next 1-based page to request: reset to 1 in onResume, advanced in showOrderList only after a
     * page that is not the last.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private OrderListContract.Presenter presenter;
    /**
     * 1 picks WeChat in prepaySuccess, any other value picks Alipay; as an int field it starts at
     * 0.
     */
    private int paytype;
    private int isfrom;
    /**
     * True once the last page has arrived, which makes onLoadMore stop the spinner instead of
     * requesting; onResume sets it back to false.
     */
    private boolean isLoadding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        new OrderListPresenter(this);
        // Built on the main thread so the Alipay worker thread can post UI work to it.
        handler = new OrderListActivity.MyHandler(this);
        initView();
        initData();
    }

    private void initView(){
        back = findViewById(R.id.orderlist_back);
        empty = findViewById(R.id.order_detail_empty);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        // Pull-to-refresh is off; reloading happens in onResume, and paging happens through
        // load-more.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVSimpleAdapter<>(new OrderListTemplate());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(10);
        adapter.setData(list);
        // Status 1 opens the detail screen with the order's image URLs. Any other status allows
        // repayment only while the image path saved for this order still points to an existing
        // file; otherwise a toast says the order can no longer be bought.
        adapter.setOnItemClick((BaseHolder holder, Integer position, Order order) -> {
            // Guards against a position that no longer exists after the list was replaced.
            if (position < list.size()) {
                clickPosition = position;
                if (list.get(position).getStatus() == 1) {
                    Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                    intent.putExtra("imgurl", list.get(position).getTargetUrl());
                    intent.putExtra("printurl", list.get(position).getTypesetUrl());
                    intent.putExtra("bigimgurl", list.get(position).getBigTargetUrl());
                    intent.putExtra("orderId", "" + list.get(position).getOrderId());
                    startActivity(intent);
                } else {
                    // Preferences are keyed by the order id, and "oldimgurl" holds that order's
                    // local image path; an empty path counts as missing.
                    SharePreUtils sharePreUtils = new SharePreUtils("" + list.get(position).getOrderId());
                    String imgPath = sharePreUtils.getString("oldimgurl", "");
                    if (!TextUtils.isEmpty(imgPath) && new File(imgPath).exists()) {
                        // The spec id always goes into the default preferences, and the background
                        // colour goes there only when the order has one, so an older saved colour
                        // is otherwise kept.
                        new SharePreUtils().putString("specId", "" + list.get(position).getPhotoSpec());
                        if (!TextUtils.isEmpty(list.get(position).getPhotoBk())) {
                            new SharePreUtils().putString("SpecColor", "" + list.get(position).getPhotoBk());
                        }
                        Intent intent = new Intent(OrderListActivity.this, PayTypeActivity.class);
                        intent.putExtra("isnewpay", 1);
                        intent.putExtra("orderId", "" + list.get(position).getOrderId());
                        intent.putExtra("orderinfo", list.get(position).getPhotoTitle());
                        intent.putExtra("orderprice", "" + list.get(position).getPrice());
                        intent.putExtra("phototype", list.get(position).getPhotoType());
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast("当前未支付订单已失效,无法二次购买");
                    }
                }
            }
            return null;
        });
        back.setOnClickListener(this);
        receiver = new PayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PAYRECEIVER_ACTION);
        // Both receivers are registered as not exported, so broadcasts from other apps are not
        // delivered to them.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        wxPayReceiver = new MyReceiver();
        IntentFilter intentFilter2 = new IntentFilter("pay_broadcastreceiver");
        ContextCompat.registerReceiver(this, wxPayReceiver, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        listLayout = findViewById(R.id.orderlist_layout);
        paySuccessLayout = findViewById(R.id.submit_paysuccess_layout);
        toMainpage = findViewById(R.id.submit_pay_success_tomianpage);
        viewOrder = findViewById(R.id.submit_pay_success_vieworder);
        toMainpage.setOnClickListener(this);
        viewOrder.setOnClickListener(this);
        progressbar = findViewById(R.id.progressbar1);
    }

    private void initData(){
        // Defaults to 0 when the extra is absent, which keeps back navigation to a plain finish.
        isfrom = getIntent().getIntExtra("isfrom", 0);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.orderlist_back:
                // When opened with isfrom 1, MainActivity is started with CLEAR_TOP, so an
                // existing MainActivity instance is brought forward with the activities above it
                // cleared; onKeyDown repeats this for the hardware back key.
                if (isfrom == 1) {
                    intent = new Intent();
                    intent.setClass(OrderListActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.submit_pay_success_vieworder:
                // Returns from the payment-success panel to the list.
                paySuccessLayout.setVisibility(View.GONE);
                listLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.submit_pay_success_tomianpage:
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(OrderListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showOrderList(OrderListBean orderListBean) {
        swipeToLoadLayout.setLoadingMore(false);
        if (orderListBean.getList() != null && orderListBean.getList().size() > 0) {
            if (pageNum == 1){
                list.clear();
            }
            list.addAll(orderListBean.getList());
            adapter.setData(list);
            if (orderListBean.isLastPage()){
                isLoadding = true;
                swipeToLoadLayout.setLoadMoreEnabled(false);
            } else {
                swipeToLoadLayout.setLoadMoreEnabled(true);
                pageNum++;
            }
            if (list.size() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showOrder(Order order) {
        list.set(payPosition, order);
        adapter.notifyDataSetChanged();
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
    public void getOrderStuatusSuccess(Order order) {
        //支付请求成功
        list.set(payPosition, order);
        adapter.notifyDataSetChanged();
        // Status 20 counts as paid and swaps the list for the success panel; any other status
        // shows a failure toast.
        if (order.getStatus() == 20) {
            //支付成功客户端
            paySuccessLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showToast("支付失败", true);
        }
    }

    @Override
    public void getOrderStuatusFailed(int code, String error) {
        //支付请求失败
        ToastUtil.showToast(error);
    }

    @Override
    public void prepayFailed() {
    }

    @Override
    public void prepaySuccess(PrePayInfoBean prePayInfoBean) {
        // WeChat path: copies the server's prepay fields into a PayReq and sends it through the
        // WeChat SDK after registering the app id. MyReceiver handles the "pay_broadcastreceiver"
        // broadcast that carries pay_order_status.
        if (paytype == 1) {
            WechatPayParameter appPayRequest = prePayInfoBean.getWeixinParameter();
            IWXAPI api = WXAPIFactory.createWXAPI(OrderListActivity.this, appPayRequest.getAppid());
            api.registerApp(appPayRequest.getAppid());
            PayReq request = new PayReq();
            request.appId = appPayRequest.getAppid();
            request.partnerId = appPayRequest.getPartnerid();
            request.prepayId = appPayRequest.getPrepayid();
            request.nonceStr = appPayRequest.getNoncestr();
            request.timeStamp = appPayRequest.getTimestamp();
            request.sign = appPayRequest.getSign();
            api.sendReq(request);
        } else {
            alipay(prePayInfoBean.getAlipayParameter());
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Success is sent as an
     * SDK_PAY_FLAG message, and a failure posts a runnable to hide the progress bar and show a
     * toast, because views must be touched on the main thread.
     */
    public void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderListActivity.this);
                // The second argument asks the Alipay SDK to show its own loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                PayResult payResult = new PayResult(result);//同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // Only the synchronous resultStatus is checked; "9000" is Alipay's success code,
                // and any other value, including null, takes the failure branch.
                if (TextUtils.equals("9000", resultStatus)) {
                    //支付成功
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingEnd();
                            ToastUtil.showToast("支付失败");
                        }
                    });
                }
            }
        };
        new Thread(payRunnable).start();
    }

    @Override
    public void onLoadMore() {
        // After the last page the request is skipped, and only the spinner is closed.
        if (isLoadding){
            swipeToLoadLayout.setLoadingMore(false);
        } else {
            presenter.getOrderList("" + UserUtil.getInstance().getId(), pageNum, pageSize);
        }
    }

    //支付结果通知监听器
    private class PayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra("order_status", 0);
            if (adapter != null && clickPosition != -1) {
                adapter.getData(clickPosition).setStatus(status);
                adapter.notifyItemChanged(clickPosition);
            }
        }
    }

    /**
     * Holds the activity through a WeakReference so a queued message does not keep a finished
     * activity alive; messages are ignored once it has been collected.
     */
    private static class MyHandler extends Handler {
        WeakReference<OrderListActivity> weakReference;

        public MyHandler(OrderListActivity activity) {
            weakReference = new WeakReference<OrderListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderListActivity activity = weakReference.get();
            if (activity != null) {
                Order order = activity.list.get(activity.payPosition);
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 3000);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        isLoadding = false;
        presenter.getOrderList("" + UserUtil.getInstance().getId(), pageNum, pageSize);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers registered in initView; the null checks cover an activity
        // destroyed before they were created.
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (wxPayReceiver != null) {
            unregisterReceiver(wxPayReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request code and the detail page's result code match, and then
        // puts the Serializable "order" extra into the tapped row.
        if (requestCode == REQUESTCODE_OEDERDETAIL && resultCode == RESULTCODE_OEDERDETAIL) {
            Order o = (Order) data.getSerializableExtra("order");
            if (adapter != null && clickPosition != -1) {
                list.set(clickPosition, o);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -3, which falls into the failure branch; only 0 is treated as
            // success.
            int payOrderResult = intent.getIntExtra("pay_order_status", -3);
            if (payOrderResult == 0) {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                handler.sendMessage(msg);
            } else {
                //支付失败
                loadingEnd();
                ToastUtil.showToast("支付失败");
            }
        }
    }

    /**
     * Request code that onActivityResult matches before reading a returned order.
     */
    private static final int REQUESTCODE_OEDERDETAIL = 19; //订单列表请求码
    /**
     * Public so the detail page can return it as its result code.
     */
    public static final int RESULTCODE_OEDERDETAIL = 3; //详情页返回码

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first press of a held back key, so the
        // MainActivity launch happens once.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (isfrom == 1) {
                Intent intent = new Intent();
                intent.setClass(OrderListActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
