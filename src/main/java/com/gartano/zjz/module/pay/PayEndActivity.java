/*
 * Shows whether the order passed in as the orderId extra has been paid, asking the presenter for
 * its status on every resume. getOrderStuatusSuccess switches the same layout between a paid and
 * an unpaid state and sets isPaySuccess. That flag decides whether the order button refreshes the
 * status or opens the order list. On a paid result following an unpaid state, it asks for save
 * permission and then copies the order's photos on a background thread through OrderManager,
 * reporting the outcome in a toast. Back and the main-page button both return to MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and close this screen.
 */
package com.gartano.zjz.module.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gartano.zjz.OrderManager;
import com.gartano.zjz.R;
import com.gartano.zjz.activity.MainActivity;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;
import com.gartano.zjz.module.orderlist.OrderListActivity;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;
import com.brivaza.base.utils.ImageUtils;

import java.util.List;

/**
 * 支付结果界面
 */
public class PayEndActivity extends BaseActivity implements View.OnClickListener, PayContract.View {

    private static final String TAG = "支付结果";
    private ImageView back;
    private LinearLayout paysuccessLayout;
    private LinearLayout address_lay;
    private TextView paySuccessAmout;
    private TextView paySuccessOrderNum;
    private TextView paySuccessTime;
    private TextView toMainpage;
    private TextView viewOrder;
    private ProgressBar progressbar;
    private PayContract.Presenter presenter;

    private TextView pay_tx;
    private TextView payinfo_tx;
    private ImageView paystatus_img;
    /**
     * False until a status reply says paid; an unpaid reply sets it back to false.
     */
    private boolean isPaySuccess = false;
    /**
     * Read from the launching intent, then replaced by the id in each paid reply.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_end);
        // The presenter field, assigned only in setPresenter, is read later in onResume and
        // onClick.
        new PayPresenter(this);
        initView();
        // Runs in onCreate, and onResume follows onCreate, so orderId is set before the first
        // status request.
        initData();
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
    }


    private void initView() {
        back = findViewById(R.id.submit_back);
        paysuccessLayout = findViewById(R.id.submit_paysuccess_layout);
        paySuccessAmout = findViewById(R.id.submit_pay_success_amout);
        paySuccessOrderNum = findViewById(R.id.submit_pay_success_order_num);
        paySuccessTime = findViewById(R.id.submit_pay_success_order_paytime);
        toMainpage = findViewById(R.id.submit_pay_success_tomianpage);
        viewOrder = findViewById(R.id.submit_pay_success_vieworder);
        pay_tx = findViewById(R.id.pay_tx);
        payinfo_tx = findViewById(R.id.payinfo_tx);
        paystatus_img = findViewById(R.id.paystatus_img);
        progressbar = findViewById(R.id.progressbar);
        address_lay = findViewById(R.id.address_lay);
        toMainpage.setOnClickListener(this);
        viewOrder.setOnClickListener(this);
        address_lay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // This shared intent serves only the main-page and order-list branches; the address branch
        // builds its own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.address_lay:
                Intent aIntent = new Intent(this, AddressActivity.class);
                aIntent.putExtra("isfrom", 1);
                aIntent.putExtra("orderId", orderId);
                startActivity(aIntent);
                break;
            case R.id.submit_pay_success_tomianpage:
                intent.setClass(PayEndActivity.this, MainActivity.class);
                // CLEAR_TOP returns to an existing MainActivity in this task by closing the
                // screens above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.submit_pay_success_vieworder:
                // While isPaySuccess is false the button re-queries the status, and its label is
                // 刷新 after an unpaid reply. Once the order is paid, it opens the order list and
                // closes this screen.
                if (!isPaySuccess) {
                    presenter.getOrderStatus(orderId);
                } else {
                    intent.setClass(PayEndActivity.this, OrderListActivity.class);
                    intent.putExtra("isfrom", 1);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(PayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void prewxpaySuccess(WechatPayParameter response) {

    }

    @Override
    public void prezfbpaySuccess(WechatPayParameter response) {

    }

    @Override
    public void prepayFailed() {

    }

    @Override
    public void getOrderStuatusSuccess(Order order) {
        // Status 1 is the only value handled as paid; any other status shows the unpaid state.
        if (order.getStatus() == 1) {
            // Photo types 5 and 6 are printed orders that need a shipping address
            if (order.getPhotoType() == 5 || order.getPhotoType() == 6) {
                // Example: a type 5 order with no consignee info, or with an empty consignee name,
                // shows the address entry. A type 5 order with a name, or a type 1 order, hides
                // it.
                if (order.getConsigneeInfo() != null && !TextUtils.isEmpty(order.getConsigneeInfo().getConsigneeName())) {
                    address_lay.setVisibility(View.GONE);
                } else {
                    address_lay.setVisibility(View.VISIBLE);
                }

            } else {
                address_lay.setVisibility(View.GONE);
            }

            // Read before the flag is set, so it is true only when the previous state was unpaid.
            // An unpaid reply in between resets the flag, so a later paid reply copies again.
            boolean firstPaid = !isPaySuccess;
            isPaySuccess = true;
            paysuccessLayout.setVisibility(View.VISIBLE);
            pay_tx.setText("支付完成");
            payinfo_tx.setVisibility(View.VISIBLE);
            paystatus_img.setBackgroundResource(R.mipmap.submit_paychoice);
            toMainpage.setText("返回首页");
            viewOrder.setText("购买记录");
            paySuccessAmout.setText("实付：" + order.getPrice() + "元");
            paySuccessOrderNum.setText("订单编号：" + order.getOrderNo());
            paySuccessTime.setText("支付时间：" + order.getCreateTime());
            // Later status requests and the address screen use this id taken from the reply.
            orderId = order.getOrderId() + "";
            // The photos are copied only the first time the order is found paid, not on each
            // later resume.
            if (firstPaid) ImageUtils.callWithSavePermission(PayEndActivity.this, success -> {
                if (success) {
                    afterPaySuccess(order);
                } else {
                    ToastUtil.showToast("图片保存失败");
                }
                return null;
            });
        } else {
            isPaySuccess = false;
            paysuccessLayout.setVisibility(View.VISIBLE);
            pay_tx.setText("未完成支付");
            payinfo_tx.setVisibility(View.GONE);
            paystatus_img.setBackgroundResource(R.mipmap.submit_pay_success);
            toMainpage.setText("返回");
            // With isPaySuccess now false, this 刷新 button re-queries the status through onClick.
            viewOrder.setText("刷新");
            ToastUtil.showToast("支付未成功,点击刷新获取支付状态", true);
        }
    }

    public  void afterPaySuccess(Order order){
        // The user id is read on the UI thread, and the copy then runs on its own thread, keeping
        // the file work off the main thread.
        final String mUid = String.valueOf(UserUtil.getInstance().getId());
        new Thread(()-> {
            final boolean saved = OrderManager.changePrivateToPublic(PayEndActivity.this, mUid, order, presenter);
            // The result toast is posted back to the main thread, where view work has to run.
            runOnUiThread (()->{
                ToastUtil.showToast(saved ? "保存成功" : "图片保存失败");
            });
        }).start();
    }

    @Override
    public void getOrderStuatusFailed(String err) {

    }

    @Override
    public void getpricelist(List<priceListResult> priceList) {

    }

    @Override
    public void getupphoto(UpPhotoResult result) {

    }

    @Override
    public void geteditorder(String nreponse) {

    }


    public void loading() {
        progressbar.setVisibility(View.VISIBLE);
    }


    public void loadingEnd() {
        progressbar.setVisibility(View.GONE);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the order on every return to this screen, such as coming back from
        // AddressActivity, so the address entry and paid state follow the latest reply.
        presenter.getOrderStatus(orderId);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent = new Intent();
        // Only the first back event is consumed here. Repeats from a held key, with a repeat count
        // above 0, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            intent.setClass(PayEndActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
