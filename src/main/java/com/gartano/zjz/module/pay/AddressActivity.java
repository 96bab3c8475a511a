/*
 * Collects a shipping contact (name, phone, province-city-district and detail) and stores it in
 * the "myaddress" preferences. On create it builds a PayPresenter, prefills the form from the
 * saved address, loads the region tree from assets into three index-aligned lists for a
 * three-level picker, and reads the launch extras. With isfrom 1, saving also sends the address to
 * the order through presenter.editorder, and geteditorder closes the screen once that succeeds.
 * Otherwise saving only stores the address and finishes. The other PayContract callbacks do
 * nothing here.
 */
package com.gartano.zjz.module.pay;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.JsonBean;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddressActivity extends BaseActivity implements PayContract.View{

    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.address_name)
    EditText address_name;
    @BindView(R.id.address_mobile)
    EditText address_mobile;
    @BindView(R.id.address_tx)
    TextView address_tx;
    @BindView(R.id.address_detail)
    EditText address_detail;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.title)
    TextView title;

    /**
     * Filled only through setPresenter. Saving in order mode calls it, so it must be set before
     * the user can submit.
     */
    private PayContract.Presenter presenter;

    /**
     * Read from the "orderId" extra; it is null when the screen is opened without that extra.
     */
    private String orderId;
    private int isfrom;//0 保存我的地址    1 订单列表点击过来补全信息
    private OptionsPickerView pvOptions;
    /**
     * The three lists share indices. options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the areas of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // The instance is not kept here; the presenter field is filled only through the
        // setPresenter callback.
        new PayPresenter(this);

        initView();
        initData();
    }

    private void initData() {
        initJsonData();
        // Defaults to 0 when no extra is given, which means the save only stores the address.
        isfrom = getIntent().getIntExtra("isfrom",0);
        orderId = getIntent().getStringExtra("orderId");

        if(isfrom ==1 ){
            title.setText("订单信息补充");
            save_btn.setText("提交信息");
        }
    }

    private void initView() {

        // The form is prefilled only when a name was saved; in that case all four fields are
        // written together.
        String addressphone = new SharePreUtils("myaddress").getString("addressphone","");
        String address = new SharePreUtils("myaddress").getString("address","");
        String addressdetail = new SharePreUtils("myaddress").getString("addressdetail","");
        String addressname = new SharePreUtils("myaddress").getString("addressname","");

        if(!TextUtils.isEmpty(addressname)){
            address_name.setText(addressname);
            address_mobile.setText(addressphone);
            address_tx.setText(address);
            address_detail.setText(addressdetail);

        }
    }

    @OnClick({R.id.back_img, R.id.save_btn, R.id.address_tx})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.address_tx:
                // Hide the keyboard so the picker is not covered by it (no field may have focus yet).
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                showPickerView();
                break;
            case R.id.save_btn:
                // Checked in order: name, phone, region, detail. The first one that is empty after
                // trimming shows a toast, and nothing is saved.
                if(TextUtils.isEmpty(address_name.getText().toString().trim())){
                    ToastUtil.showToast("联系人不能为空");
                }else if(TextUtils.isEmpty(address_mobile.getText().toString().trim())){
                    ToastUtil.showToast("手机号不能为空");
                }else if(TextUtils.isEmpty(address_tx.getText().toString().trim())){
                    ToastUtil.showToast("请选择省市区");
                }else if(TextUtils.isEmpty(address_detail.getText().toString().trim())){
                    ToastUtil.showToast("请填写详细地址");
                }else{
                    String addressname = address_name.getText().toString().trim();
                    String addressphone = address_mobile.getText().toString().trim();
                    String address = address_tx.getText().toString().trim();
                    String addressdetail = address_detail.getText().toString().trim();

                    // Stored before branching, so both modes keep this address as the prefill for
                    // next time.
                    new SharePreUtils("myaddress").putString("address",address);
                    new SharePreUtils("myaddress").putString("addressdetail",addressdetail);
                    new SharePreUtils("myaddress").putString("addressname",addressname);
                    new SharePreUtils("myaddress").putString("addressphone",addressphone);

                    if(isfrom == 1){
                        // The region text is followed directly by the detail with no separator:
                        // region "AB" with detail "C" gives "ABC". The screen stays open until
                        // geteditorder runs.
                        presenter.editorder(orderId,addressname,addressphone,address+addressdetail);
                    }else{
                        finish();
                    }
                }

                break;
        }
    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size()>0?
                        options1Items.get(options1).getPickerViewText():"")
                        + (options2Items.size()>0 && options2Items.get(options1).size()>0?
                        options2Items.get(options1).get(option2):"")
                        + (options2Items.size()>0
                        && options3Items.get(options1).size()>0
                        && options3Items.get(options1).get(option2).size()>0?
                        options3Items.get(options1).get(option2).get(options3):"");

                address_tx.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Receives the three aligned lists that initJsonData built, so the picker's indices match
        // the ones used in onOptionsSelect.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * For each province it collects the city names into one list, and for each city it copies that
     * city's areas into another. Both are appended at the province's index so the lists stay
     * aligned with options1Items.
     */
    private void initJsonData() {
        String  JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }
    /**
     * Turns each array element into a JsonBean through Gson. Any exception stops the loop and
     * returns the entries parsed so far, so bad input gives an empty or partial list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Reads the asset line by line and joins the lines without newlines. On an IOException it
     * returns whatever was read before the error, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void geteditorder(String result) {
        ToastUtil.showToast("订单信息补充成功");
        finish();
    }



    @Override
    public void setPresenter(PayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The remaining PayContract callbacks have empty bodies on this screen.
     */
    @Override
    public void loading() {

    }

    @Override
    public void prewxpaySuccess(WechatPayParameter payparameter) {

    }

    @Override
    public void getOrderStuatusSuccess(Order order) {

    }

    @Override
    public void getOrderStuatusFailed(String msg) {

    }

    @Override
    public void loadingEnd() {

    }

    @Override
    public void getupphoto(UpPhotoResult result) {

    }

    @Override
    public void getpricelist(List<priceListResult> result) {

    }

    @Override
    public void prepayFailed() {

    }

    @Override
    public void prezfbpaySuccess(WechatPayParameter payparameter) {

    }
}
