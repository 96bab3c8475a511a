/*
 * Shows the finished ID photo for payment, lets the user pick one of two order types, and sends
 * the chosen description, price and type on to PayTypeActivity. onCreate first checks that the
 * large private photo file exists and displays it. It then asks the presenter for the price list,
 * logging in automatically first when no user id is held. The presenter's reply arrives in
 * getpricelist, which stores the list and selects STAND_HD. setPayType and initprice then look up
 * the price whose photo type matches the selection, and the submit button reads the same list and
 * orderType to build the order text.
 */
package com.gartano.zjz.module.pay;

import android.content.Intent;
import android.os.Bundle;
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
import com.gartano.zjz.OrderManager;
import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.OrderType;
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
import com.gartano.zjz.utils.encrypt.EncrpytBitmapUtils;
import com.gartano.zjz.view.ChangeBgView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付界面
 */
public class PayActivity extends BaseActivity implements PayContract.View {

    public static final String ORDER = "order";
    public static final String ORDER_STATUS = "order_status";
    /**
     * Built on submit from the stored spec title followed by the matching price entry's title in
     * parentheses; it stays null until some entry matches.
     */
    private String orderInfo;
    /**
     * Price of the entry matching orderType; it keeps its last value, 0.0 at first, when the list
     * has no match.
     */
    private double totalFee;
    /**
     * Current selection; the price and submit lookups compare its getValue() with each entry's
     * getPhotoType().
     */
    private OrderType orderType = OrderType.STAND_HD;
    private PayContract.Presenter presenter;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.photo_img)
    ChangeBgView photo_img;
    @BindView(R.id.submit_pay)
    Button submit_pay;
    @BindView(R.id.zjz_lay)
    LinearLayout zjz_lay;
    @BindView(R.id.zjz_img)
    ImageView zjz_img;
    @BindView(R.id.print_lay)
    LinearLayout print_lay;
    @BindView(R.id.print_img)
    ImageView print_img;
    @BindView(R.id.bigimg_lay)
    LinearLayout bigimg_lay;
    @BindView(R.id.big_img)
    ImageView big_img;
    @BindView(R.id.amount_tx)
    TextView amount_tx;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Filled only from getpricelist and replaced only by a non-empty reply, so a null or empty
     * reply keeps the previous entries.
     */
    private List<priceListResult> pricelist = new ArrayList<>();
    private boolean isback = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        String path = OrderManager.getPrivatePath(PhotoType.Large);
        // The screen needs the large private photo; if its path is null or the file is gone, it
        // shows a toast and closes instead.
        if (path != null && new File(path).exists()) {
            // The price requests below read the presenter field, which only setPresenter assigns.
            new PayPresenter(this);
            initView();
            initData(new File(path));
            // With no user id (0), prices are requested only after an automatic login succeeds. On
            // failure the id is reset, the shared HTTP client's cookie jar is cleared and the
            // login screen opens, and no price list is asked for.
            if (TextUtils.isEmpty(UserUtil.getInstance().getId() + "") || UserUtil.getInstance().getId() == 0) {
                new LoginModel().autologin(new LoginModel.LoginCallBack() {
                    @Override
                    public void onSuccess() {
                        presenter.getpricelist(UserUtil.getInstance().getId() + "");
                    }

                    @Override
                    public void onFailed() {
                        UserUtil.getInstance().setId(0);
                        ((CookieJarImpl) PhotoHttpManger.client.cookieJar()).clear();
                        Intent loginIntent = new Intent(PayActivity.this, LoginActivity.class);
                        startActivity(loginIntent);
                    }
                });
            } else {
                presenter.getpricelist(UserUtil.getInstance().getId() + "");
            }

            // Resets the stored typesetimgurl entry each time this screen opens with a valid
            // photo.
            new SharePreUtils().putString("typesetimgurl", "");

        } else {
            ToastUtil.showToast("证件照生成异常,请重新制作");
            finish();
        }

    }

    private void initData(File file) {

        // The photo is shown with isDrowBg(false), from a bitmap decoded out of the file through
        // EncrpytBitmapUtils.
        photo_img.isDrowBg(false);
        photo_img.setImageBitmap(EncrpytBitmapUtils.decodeBitmap(file));

        print_lay.setVisibility(View.VISIBLE);

    }

    private void initView() {
        progressbar = findViewById(R.id.progressbar);
    }

    /**
     * Standard marks the first option as chosen; every other type, STAND_HD here, marks the print
     * option. The shown price is then recomputed for the new type.
     */
    private void setPayType(OrderType type) {
        orderType = type;
        if (orderType == OrderType.Standard) {
            zjz_img.setImageResource(R.mipmap.submit_paychoice);
            print_img.setImageResource(R.mipmap.submit_pay_unchoice);
        } else {
            zjz_img.setImageResource(R.mipmap.submit_pay_unchoice);
            print_img.setImageResource(R.mipmap.submit_paychoice);
        }
        initprice();
    }

    @OnClick({R.id.back_img, R.id.submit_pay, R.id.zjz_lay, R.id.print_lay, R.id.bigimg_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.zjz_lay:
                setPayType(OrderType.Standard);
                break;
            case R.id.print_lay:
                setPayType(OrderType.STAND_HD);
                break;
            case R.id.submit_pay:

                // If several entries share the selected type, the last one wins. Example: spec
                // title "X" and entry title "Y" give orderInfo "X(Y)".
                for (int i = 0; i < pricelist.size(); i++) {
                    if (pricelist.get(i).getPhotoType() == orderType.getValue()) {
                        orderInfo = new SharePreUtils().getString("specTitle", "") + "(" + pricelist.get(i).getTitle() + ")";
                    }

                }


                Intent payIntent = new Intent(PayActivity.this, PayTypeActivity.class);
                payIntent.putExtra("orderinfo", orderInfo);
                // The price travels as text, so a totalFee of 9.9 arrives as "9.9".
                payIntent.putExtra("orderprice", "" + totalFee);
                payIntent.putExtra("phototype", orderType.getValue());
                startActivity(payIntent);

                break;
            // A bigimg_lay click reaches this branch and does nothing.
            default:
                break;
        }
    }

    /**
     * Scans the list for entries whose photo type equals orderType's value. For example, a
     * matching entry priced 9.9 makes amount_tx show "9.9". With no match the previous totalFee is
     * shown, which is "0.0" before any match.
     */
    public void initprice() {
        for (int i = 0; i < pricelist.size(); i++) {
            if (pricelist.get(i).getPhotoType() == orderType.getValue()) {
                totalFee = pricelist.get(i).getPrice();
            }
        }

        amount_tx.setText(totalFee + "");
    }

    @Override
    public void setPresenter(PayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void prewxpaySuccess(WechatPayParameter parameter) {

    }

    @Override
    public void prezfbpaySuccess(WechatPayParameter parameter) {

    }

    @Override
    public void prepayFailed() {

    }

    @Override
    public void getOrderStuatusSuccess(Order order) {

    }

    @Override
    public void getOrderStuatusFailed(String err) {

    }

    @Override
    public void getpricelist(List<priceListResult> priceList) {
        if (priceList != null && priceList.size() > 0) {
            pricelist.clear();
            pricelist.addAll(priceList);
        }

        // Resets the selection to STAND_HD on each reply, even an empty one, so the shown price is
        // recomputed every time.
        setPayType(OrderType.STAND_HD);

    }

    @Override
    public void getupphoto(UpPhotoResult result) {

    }

    @Override
    public void geteditorder(String nreponse) {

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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The progress bar is hidden on resume only while isback is true.
        if (isback) {
            loadingEnd();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
