/*
 * Shows the typeset ID photo and the price of the chosen delivery option, collects the delivery
 * address, and hands off to PayTypeActivity for payment. onCreate checks the saved photo size and
 * image path, registers a PayPresenter, and renders the photo on a worker thread. onResume
 * refreshes the address block and asks the presenter for the price list, logging in again first if
 * no user id is set. The returned list fills pricelist and selects the delivery type (photoType)
 * and the price (totalFee). The pay button reads those two fields, together with the spec title,
 * when it starts the next screen.
 */
package com.gartano.zjz.module.pay;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;
import com.brivaza.base.ui.activity.WebViewActivity;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.module.login.LoginModel;
import com.gartano.zjz.module.util.IdProcessManager;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;
import com.gartano.zjz.utils.ZjzPhotoUtil;
import com.gartano.zjz.utils.encrypt.EncrpytBitmapUtils;
import com.gartano.zjz.view.ChangeBgView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PayPrintActivity extends BaseActivity implements PayContract.View{


    @BindView(R.id.wechat_layout)
    LinearLayout wechat_layout;
    @BindView(R.id.wechat_img)
    ImageView wechat_img;
    @BindView(R.id.alipay_layout)
    LinearLayout alipay_layout;
    @BindView(R.id.alipay_img)
    ImageView alipay_img;
    @BindView(R.id.photo_img)
    ChangeBgView photo_img;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.amount_tx)
    TextView amount_tx;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.ptkd_lay)
    LinearLayout ptkd_lay;
    @BindView(R.id.sfkd_lay)
    LinearLayout sfkd_lay;
    @BindView(R.id.ptkd_img)
    ImageView ptkd_img;
    @BindView(R.id.sfkd_img)
    ImageView sfkd_img;

    @BindView(R.id.address_layout)
    LinearLayout address_layout;
    @BindView(R.id.address_layout1)
    LinearLayout address_layout1;
    @BindView(R.id.pay_btn)
    Button pay_btn;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address)
    TextView address_tx;
    @BindView(R.id.help_layout)
    LinearLayout help_layout;
    @BindView(R.id.kd_tx1)
    TextView kd_tx1;
    @BindView(R.id.kd_tx2)
    TextView kd_tx2;
    @BindView(R.id.ps_info)
    TextView ps_info;

    /**
     * Built by the pay button from the spec title and the matching entry's title. It keeps its
     * last value, null at first, if no entry matches photoType.
     */
    private String orderInfo;
    /**
     * Price of the entry whose photoType matches the selection, set by initprice and shown in
     * amount_tx; it stays 0.0 until a match is found.
     */
    private double totalFee;

    private PayContract.Presenter presenter;

    //邮寄方式
    private List<priceListResult> pricelist = new ArrayList<>();
    /**
     * photoType is the delivery type currently selected and is set only through setKdType.
     * typenum1 and typenum2 are the types behind the ptkd and sfkd rows. All three start at 0.
     */
    private int photoType;
    private int typenum1;
    private int typenum2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_print);
        // Both sizes come from the default preference store; a missing key yields 0, which the
        // check below treats as an unfinished photo.
        int widthPx = new SharePreUtils().getInt("widthPx", 0);
        int heightPx = new SharePreUtils().getInt("heightPx", 0);
        String imagePath = OrderManager.getPrivatePath(PhotoType.Large);
        // Finishing inside onCreate means onStart and onResume are skipped, so the presenter that
        // onResume uses is not needed on this exit path.
        if(imagePath == null || widthPx <= 0 || heightPx <= 0){
            ToastUtil.showToast("证件照制作异常,请重新制作");
            finish();
            return;
        }
        // The presenter hands itself back through setPresenter; it must exist before onResume
        // calls presenter.getpricelist.
        new PayPresenter(this);
        initView();
        File imageFile = new File(imagePath);
        //显示图片
        initData(imageFile,widthPx,heightPx);

    }

    /**
     * address is written in onResume when a contact name is saved, and getpricelist reads it to
     * choose the delivery type. addressdetail is only displayed.
     */
    private String address = "";
    private String addressdetail =  "";
    /**
     * Decodes, typesets and saves the photo off the UI thread, then shows it. Each failing step
     * shows the same toast, hides the spinner on the UI thread and stops. The screen itself stays
     * open.
     */
    private void initData(File imageFile, int widthPx, int heightPx) {
        loading();
        new Thread(() -> {
            Bitmap bitmap = EncrpytBitmapUtils.decodeBitmap(imageFile);
            if(bitmap == null){
                runOnUiThread(() ->{
                    ToastUtil.showToast("证件照制作异常,请退出重试");
                    loadingEnd();
                });
                return;
            }
            //证件照尺寸
            Bitmap bit = ZjzPhotoUtil.makeTypeSettingBitmap(bitmap,widthPx,heightPx,2f);
            // The source bitmap is freed right after the typeset copy is made and before bit is
            // checked, so it is released on either outcome.
            bitmap.recycle();
            if(bit == null){
                runOnUiThread(() ->{
                    ToastUtil.showToast("证件照制作异常,请退出重试");
                    loadingEnd();
                });
                return;
            }
            String path = IdProcessManager.saveIdPhotoToPrivate(PayPrintActivity.this,bit);
            if(path == null){
                runOnUiThread(() ->{
                    ToastUtil.showToast("证件照制作异常,请退出重试");
                    loadingEnd();
                });
                return;
            }
            // Records the saved file under PhotoType.TypeSetting in OrderManager before the image
            // is displayed.
            OrderManager.cachePrivatePath(path,PhotoType.TypeSetting);
            //这里展示再布局中不用展示
            runOnUiThread(() -> {
                photo_img.isDrowBg(false);
                photo_img.setImageBitmap(bit);
                loadingEnd();
            });
        }).start();
    }

    /**
     * Records index as photoType and moves the check icon. When typenum1 equals typenum2 the first
     * branch wins, so the ptkd row is marked. An index matching neither leaves the icons unchanged
     * but still changes photoType.
     */
    private void setKdType(int index) {
        photoType = index;
        if(index == typenum1) {
            ptkd_img.setImageResource(R.mipmap.submit_paychoice);
            sfkd_img.setImageResource(R.mipmap.submit_pay_unchoice);
        }else if(index == typenum2) {
            ptkd_img.setImageResource(R.mipmap.submit_pay_unchoice);
            sfkd_img.setImageResource(R.mipmap.submit_paychoice);
        }
    }
    @OnClick({R.id.wechat_layout, R.id.alipay_layout,
            R.id.back_img,R.id.help_layout,R.id.address_layout,R.id.address_layout1,
            R.id.pay_btn,R.id.ptkd_lay,R.id.sfkd_lay})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ptkd_lay:
                // Each row click changes the type and then recomputes the price, so amount_tx
                // follows the selected row.
                setKdType(typenum1);
                initprice();
                break;
            case R.id.sfkd_lay:
                setKdType(typenum2);
                initprice();
                break;
            case R.id.address_layout:
                startActivity(new Intent(this,AddressActivity.class));
                break;
            case R.id.address_layout1:
                startActivity(new Intent(this,AddressActivity.class));
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.help_layout:
                // The help page opens only once a URL has been stored.
                String weburl = new SharePreUtils().getString("weburl","");
                if(!TextUtils.isEmpty(weburl)){
                    WebViewActivity.Companion.open(this, weburl);
                }else{
                    ToastUtil.showToast("须知调整中,请稍后再试");
                }
                break;
            case R.id.pay_btn:
                // Only the saved phone is checked before paying; the name and address are not.
                String addressphone = new SharePreUtils("myaddress").getString("addressphone", "");
                if (TextUtils.isEmpty(addressphone)) {
                    ToastUtil.showToast("请先填写收货地址");
                    return;
                }
                // Uses the last entry whose photoType matches. The part of its title after the
                // first hyphen becomes the bracketed delivery label, e.g. title "X-Y" with spec
                // title "S" gives "S(Y)".
                for(int i=0;i<pricelist.size();i++){
                    if(pricelist.get(i).getPhotoType() == photoType){
                        String title = pricelist.get(i).getTitle();
                        String [] str = title.split("-");
                        //规格 + 寄递类型
                        orderInfo = new SharePreUtils().getString("specTitle","")
                                + "("+str[1]+")";
                    }
                }
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("orderinfo", orderInfo);
                // The price travels as text: totalFee 12.5 becomes "12.5" and 10 becomes "10.0".
                intent.putExtra("orderprice", "" + totalFee);
                // phototype is an int extra, unlike the two String extras above.
                intent.putExtra("phototype", photoType);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setPresenter(PayContract.Presenter presenter) {
        this.presenter = presenter;
    }


   /**---------------------获取价格----------------------------*/

    /**
     * 获取价格列表
     */
    @Override
    public void getpricelist(List<priceListResult> payInfo) {
        // A null or empty reply keeps the previous list, so the type and price below are chosen
        // from the old entries.
        if (payInfo != null && payInfo.size() > 0) {
            pricelist.clear();
            pricelist.addAll(payInfo);
        }
        // If the saved region contains any of these names, the entry whose title contains "冲印2"
        // becomes typenum2 and is selected. The shown row (ptkd_lay) then stands for it: typenum1
        // takes the same type. Either branch sets the check icons to the type it selects.
        if(!TextUtils.isEmpty(address)){
            List<String> arry = new ArrayList<>();
            arry.add("西藏");
            arry.add("新疆");
            arry.add("海南");
            arry.add("甘肃");
            arry.add("青海");
            arry.add("内蒙");
            arry.add("宁夏");
            // The first matching region triggers the scan, and inside it the last title containing
            // "冲印2" wins. If no title contains it, typenum1 and typenum2 keep their earlier
            // values.
            for(int i =0;i<arry.size();i++){
                if(address.contains(arry.get(i))){
                    for(int j=0;j<pricelist.size();j++){
                        if(pricelist.get(j).getTitle().contains("冲印2")){
                            typenum1 = typenum2 = pricelist.get(j).getPhotoType();
                            String title = pricelist.get(j).getTitle();
                            String [] str = title.split("-");
                            kd_tx1.setText(str[1]);
                        }
                    }
                    // Returning here skips the default "冲印1" pass below.
                    setKdType(typenum2);
                    initprice();
                    return;
                }
            }
        }
        //冲印1
        for(int j=0;j<pricelist.size();j++){
            // With no matching region, the last title containing "冲印1" sets typenum1 and the ptkd
            // row label. typenum2 is not touched here, so it keeps whatever an earlier call set, 0
            // at first.
            if(pricelist.get(j).getTitle().contains("冲印1")){
                typenum1 = pricelist.get(j).getPhotoType();
                String title = pricelist.get(j).getTitle();
                String [] str = title.split("-");
                kd_tx1.setText(str[1]);
            }
        }
        // Runs even if no "冲印1" entry exists, in which case typenum1 keeps its old value.
        setKdType(typenum1);
        initprice();
    }
    /**
     * Sets totalFee from the last entry whose photoType equals the current selection. With no
     * match, totalFee keeps its previous value and is shown again; e.g. 9.9 displays as "9.9".
     */
    public void initprice(){
        for(int i=0;i<pricelist.size();i++){
            if(pricelist.get(i).getPhotoType() == photoType){
                totalFee = pricelist.get(i).getPrice();
            }
        }
        amount_tx.setText(""+totalFee);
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
        // Runs on first display and on every return, for example after AddressActivity, so the
        // address block and the region-based delivery choice pick up a newly saved address. The
        // contact name decides which address layout is visible.
        String addressname = new SharePreUtils("myaddress").getString("addressname", "");
        if (TextUtils.isEmpty(addressname)) {
            address_layout.setVisibility(View.VISIBLE);
            address_layout1.setVisibility(View.GONE);
        } else {
            String addressphone = new SharePreUtils("myaddress").getString("addressphone", "");
            // address is refreshed only when a name is saved; otherwise it keeps its last value.
            address = new SharePreUtils("myaddress").getString("address", "");
            addressdetail =  new SharePreUtils("myaddress").getString("addressdetail", "");
            address_layout.setVisibility(View.GONE);
            address_layout1.setVisibility(View.VISIBLE);
            address_name.setText("联系人:" + addressname);
            address_phone.setText("手机号:" + addressphone);
            address_tx.setText("收货地址:" + address + addressdetail);
        }
        // "" + id is never empty, so id != 0 is the test that decides. The user id is then sent as
        // getpricelist's areacode argument.
        if(!TextUtils.isEmpty(""+ UserUtil.getInstance().getId()) && UserUtil.getInstance().getId() != 0){
            presenter.getpricelist("" + UserUtil.getInstance().getId());
        }else{
            // A successful auto-login fetches the prices for the user it logged in.
            new LoginModel().autologin(new LoginModel.LoginCallBack() {

                @Override
                public void onSuccess() {
                    presenter.getpricelist("" + UserUtil.getInstance().getId());
                }

                @Override
                public void onFailed() {
                    // On login failure the user id and the cookie store are both cleared before
                    // LoginActivity opens. This screen is not finished, so onResume runs again on
                    // return and repeats the check.
                    UserUtil.getInstance().setId(0);
                    ((CookieJarImpl) PhotoHttpManger.client.cookieJar()).clear();
                    Intent intent = new Intent(PayPrintActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void initView() {
    }




    /*********************无效的回调*****************************/

    @Override
    public void prepayFailed() {

    }

    /**
     * This screen only ever calls presenter.getpricelist, so this and the neighbouring prepay,
     * status, edit and upload callbacks are not reached from here. The pay button hands off to
     * PayTypeActivity instead.
     */
    @Override
    public void prewxpaySuccess(WechatPayParameter ticket) {

    }

    @Override
    public void prezfbpaySuccess(WechatPayParameter ticket) {

    }

    @Override
    public void getOrderStuatusFailed(String error) {

    }

    @Override
    public void getOrderStuatusSuccess(Order order) {

    }




    @Override
    public void geteditorder(String msg) {

    }

    @Override
    public void getupphoto(UpPhotoResult ticket) {

    }
}
