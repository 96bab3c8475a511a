/*
 * Shows one order's three photo variants (standard, typeset and large) and starts a purchase of
 * the large image. initView reads the image URLs and order id from the Intent and then handles
 * each variant the same way: if a cached file exists it is decoded straight into its ImageView; if
 * not, a non-empty URL is shown with Glide and also downloaded into the cache; with neither, that
 * section is hidden. A click on the get-large-image button checks the large file again, copies a
 * per-order stored value into default preferences and asks the presenter for the price list. The
 * answer arrives in getpricelist, which opens PayTypeActivity. The other payment and status
 * callbacks do nothing here.
 */
package com.gartano.zjz.module.orderlist;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gartano.zjz.OrderManager;
import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;
import com.gartano.zjz.module.pay.PayContract;
import com.gartano.zjz.module.pay.PayPresenter;
import com.gartano.zjz.module.pay.PayTypeActivity;
import com.gartano.zjz.module.preview.ImgInfoActivity;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;

import java.io.File;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements PayContract.View {

    @BindView(R.id.detial_img)
    ImageView detial_img;
    @BindView(R.id.img_tx)
    TextView img_tx;
    @BindView(R.id.detail_printimg)
    ImageView detail_printimg;
    @BindView(R.id.print_img_tx)
    TextView print_img_tx;
    @BindView(R.id.detail_back)
    ImageView detail_back;
    @BindView(R.id.img_lay)
    LinearLayout img_lay;
    @BindView(R.id.print_layout)
    LinearLayout print_layout;
    @BindView(R.id.bigimg_layout)
    LinearLayout bigimg_layout;
    @BindView(R.id.big_img_tx)
    TextView big_img_tx;
    @BindView(R.id.big_img)
    ImageView big_img;
    @BindView(R.id.bigimg_lay)
    LinearLayout bigimg_lay;

    @BindView(R.id.getbigimg_btn)
    Button getbigimg_btn;

    /**
     * Set only through setPresenter; onViewClicked uses it to request the price list.
     */
    private PayContract.Presenter presenter;

    /**
     * The three URLs come from Intent extras and may be null or empty, and an empty URL hides its
     * section.
     */
    private String imgurl;
    private String printurl;
    /**
     * Keys both the cached image files and the per-order SharePreUtils store.
     */
    private String orderid;

    private String bigimgurl;

    private static final String TAG = "订单详情";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // The object is not kept here; the presenter reaches this view's field only through
        // setPresenter.
        new PayPresenter(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        imgurl = intent.getStringExtra("imgurl");
        printurl = intent.getStringExtra("printurl");
        bigimgurl = intent.getStringExtra("bigimgurl");
        orderid = intent.getStringExtra("orderId");
        // Each cache file is chosen by order id plus PhotoType, so the standard and typeset images
        // of one order never share a file.
        File file = OrderManager.getPublicCacheFile(this, orderid, PhotoType.Standard);
        File printfile = OrderManager.getPublicCacheFile(this, orderid, PhotoType.TypeSetting);
        // A cached file takes priority over the URL and skips the network entirely.
        if (file.exists()) {
            detial_img.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        } else {
            if (!TextUtils.isEmpty(imgurl)) {
                Glide.with(OrderDetailActivity.this).load(imgurl).into(detial_img);
                // Glide shows the remote image now, while downloadBitmap stores it so later visits
                // take the cached-file branch.
                OrderManager.downloadBitmap(OrderDetailActivity.this, imgurl, PhotoType.Standard, orderid);

            } else {
                // With no cached file and no URL, the whole standard-image section is removed from
                // the layout.
                img_lay.setVisibility(View.GONE);
            }

        }
        if (printfile.exists()) {
            detail_printimg.setImageBitmap(BitmapFactory.decodeFile(printfile.getAbsolutePath()));
        } else {
            if (!TextUtils.isEmpty(printurl)) {
                Glide.with(OrderDetailActivity.this)
                        .load(printurl)
                        .placeholder(R.mipmap.loading_img)
                        .centerCrop()
                        .error(R.mipmap.album_err)
                        .into(detail_printimg);
                // Stored under TypeSetting, which is the file the print_img_tx click opens.
                OrderManager.downloadBitmap(OrderDetailActivity.this, printurl, PhotoType.TypeSetting, orderid);
            } else {
                print_layout.setVisibility(View.GONE);

            }

        }

        // The large image follows the same cached-file, then URL, then hide order as the other
        // two.
        File bigfile = OrderManager.getPublicCacheFile(this, orderid, PhotoType.Large);
        if (bigfile.exists()) {
            big_img.setImageBitmap(BitmapFactory.decodeFile(bigfile.getAbsolutePath()));
        } else {
            if (!TextUtils.isEmpty(bigimgurl)) {
                Glide.with(OrderDetailActivity.this)
                        .load(bigimgurl)
                        .placeholder(R.mipmap.loading_img)
                        .centerCrop()
                        .error(R.mipmap.album_err)
                        .into(big_img);
                OrderManager.downloadBitmap(OrderDetailActivity.this, bigimgurl, PhotoType.Large, orderid);

            } else {
                bigimg_layout.setVisibility(View.GONE);

            }

        }
    }


    /**
     * One handler serves five views; the binding class attaches it to each of them.
     */
    @OnClick({R.id.big_img_tx, R.id.detail_back, R.id.getbigimg_btn, R.id.img_tx, R.id.print_img_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.big_img_tx:
                ImgInfoActivity.open(this, orderid, PhotoType.Large);
                break;
            case R.id.detail_back:
                finish();
                break;
            case R.id.getbigimg_btn:
                // The file is checked again at click time, because the cached large image may have
                // been removed since initView ran.
                File bigfile = OrderManager.getPublicCacheFile(this, orderid, PhotoType.Large);
                // Read from the per-order store, with an empty string as the default when nothing
                // was saved for this order.
                String bigtarget = new SharePreUtils(orderid).getString("bigTarget", "");
                if (bigfile.exists()) {
                    // Copied into the default store before the price request, so the payment
                    // screens can read it there.
                    new SharePreUtils().putString("bigtargetimgurl", bigtarget);
                    // The user id is turned into a string; the result comes back through
                    // getpricelist.
                    presenter.getpricelist("" + UserUtil.getInstance().getId());
                } else {
                    ToastUtil.showToast("高清图已失效");
                }
                break;
            case R.id.img_tx:
                ImgInfoActivity.open(this, orderid, PhotoType.Standard);
                break;
            case R.id.print_img_tx:
                ImgInfoActivity.open(this, orderid, PhotoType.TypeSetting);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These payment and order-status callbacks are part of the contract but need no action on this
     * screen.
     */
    @Override
    public void prezfbpaySuccess(WechatPayParameter info) {

    }


    @Override

    public void prewxpaySuccess(WechatPayParameter info) {

    }

    @Override
    public void prepayFailed() {

    }

    @Override
    public void getOrderStuatusSuccess(Order order) {

    }

    @Override
    public void getOrderStuatusFailed(String msg) {

    }

    @Override
    public void getupphoto(UpPhotoResult upPhotoResult) {

    }

    @Override
    public void geteditorder(String json) {

    }

    @Override
    public void loading() {

    }

    @Override
    public void loadingEnd() {

    }

    /**
     * Scans the whole list and starts PayTypeActivity once for every entry whose photo type is 4.
     * Two matching entries would open two screens, and a null or empty list opens none. The price
     * is passed as a string, so a price of 9.9 travels as "9.9".
     */
    @Override
    public void getpricelist(List<priceListResult> li) {
        if (li != null && li.size() > 0) {
            for (int i = 0; i < li.size(); i++) {
                if (li.get(i).getPhotoType() == 4) {
                    Intent intent = new Intent(this, PayTypeActivity.class);
                    intent.putExtra("orderinfo", li.get(i).getTitle());
                    intent.putExtra("orderprice", "" + li.get(i).getPrice());
                    intent.putExtra("phototype", li.get(i).getPhotoType());
                    startActivity(intent);

                }
            }
        }

    }

    /**
     * Receives the presenter from the presenter side of the contract.
     */
    @Override
    public void setPresenter(PayContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
