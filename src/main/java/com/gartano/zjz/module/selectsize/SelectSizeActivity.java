/*
 * Shows the details of one chosen size specification and starts taking a photo for it. On creation
 * it reads the title extra and saves it as "specTitle", then asks the presenter for spec details
 * using the "specId" stored in SharePreUtils. The getSpecIdInfo callback fills the text views and
 * color swatches and sets mSize. The camera and gallery buttons first show a consent dialog, then
 * run ImageSelector with mSize, and a returned image path opens PictrueConfirmActivity. A
 * three-page ViewPager shows guide images, and onPageSelected moves the highlighted dot.
 */
package com.gartano.zjz.module.selectsize;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.preview.PreviewPhotoListBean;
import com.gartano.zjz.bean.size.SelectSizeNewBean;
import com.gartano.zjz.dialog.ConfirmDialog;
import com.gartano.zjz.dialog.LodingDialog;
import com.gartano.zjz.module.camera.PictrueConfirmActivity;
import com.gartano.zjz.module.imagepicker.ImageSelector;
import com.gartano.zjz.module.search.SearchContract;
import com.gartano.zjz.module.search.SearchPresenter;
import com.gartano.zjz.utils.DpPxUtils;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;

import java.util.Arrays;

public class SelectSizeActivity extends BaseActivity implements SearchContract.View, ViewPager.OnPageChangeListener {
    private static final String TAG = "尺寸";
    private SearchContract.Presenter presenter;
    private  Uri camerauri;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.vp_guide)
    ViewPager vp_guide;
    @BindView(R.id.guide_point_layout)
    LinearLayout guide_point_layout;
    @BindView(R.id.guide_point1)
    View guide_point1;
    @BindView(R.id.guide_point2)
    View guide_point2;
    @BindView(R.id.guide_point3)
    View guide_point3;
    @BindView(R.id.title_tx)
    TextView title_tx;
    @BindView(R.id.printsize_tx)
    TextView printsize_tx;
    @BindView(R.id.pxsize_tx)
    TextView pxsize_tx;
    @BindView(R.id.info_tx)
    TextView info_tx;
    @BindView(R.id.color_tx)
    TextView color_tx;
    @BindView(R.id.size_tx)
    TextView size_tx;
    @BindView(R.id.color_1)
    TextView color_1;
    @BindView(R.id.color_2)
    TextView color_2;
    @BindView(R.id.color_3)
    TextView color_3;

    /**
     * Three guide images, matching the three dot views and the cases 0 to 2 in onPageSelected.
     */
    private int[] listLunbo = {R.mipmap.camera_guide1,R.mipmap.camera_guide2, R.mipmap.camera_guide3};
    private GuideAdapter adpter;
    //权限
    private final int REQUEST_PERMISSION_CODE = 13;
    private static final int CAMERA_REQUEST_CODE = 16;
    private final int SET_PERMISSION_CODE = 14;
    private LodingDialog lodingDialog;


    /**
     * Intent extra keys; of these, only TITLE is read in this class.
     */
    public static final String TITLE = "title";
    public static final String COLOR = "color";
    public static final String TYPE = "type";
    public static final String IMAGEPATH = "imgpath";
    public static final String SPECID = "specid";
    /**
     * Static reference to the most recently created instance, assigned at the end of onCreate and
     * cleared when that instance is destroyed.
     */
    public static  SelectSizeActivity selectSizeActivity;
    private String specTitle;
    private Uri imageUri;





    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_size);
        // The presenter has to be set before initData, which calls presenter.getSpecIdInfo.
        new SearchPresenter(this);
        initView();
        initData();
        // Published only after initView and initData have run.
        selectSizeActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points here, so a newer instance created before this one is
        // destroyed stays published.
        if (selectSizeActivity == this) selectSizeActivity = null;
    }


    private void initData() {
        Intent intent = getIntent();
        // A missing or empty title skips both the label and the saved "specTitle".
        if (!TextUtils.isEmpty(intent.getStringExtra(TITLE))){
            size_tx.setText(intent.getStringExtra(TITLE));
            //保存规格标题
            new SharePreUtils().putString("specTitle",intent.getStringExtra(TITLE));

        }
        // If no specId was stored, the request is sent with an empty string.
        presenter.getSpecIdInfo(new SharePreUtils().getString("specId",""));
    }





    private void initView() {
        lodingDialog = new LodingDialog(this,1);
        adpter = new GuideAdapter(this, listLunbo);
        vp_guide.setAdapter(adpter);
        vp_guide.setOnPageChangeListener(this);
        vp_guide.setCurrentItem(0);
        // The tag holds the current page index, starting at 0 and updated in onPageSelected.
        vp_guide.setTag(R.id.viewpage_postion, 0);
    }

    @OnClick({R.id.camera_btn,R.id.photo_btn,R.id.back_btn})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.camera_btn:
                // Both buttons run their action only after the user agrees in the consent dialog.
                showFaceAuthDialog(getSupportFragmentManager(), () -> requestPermissionCAMERA());
                break;
            case R.id.photo_btn:
                showFaceAuthDialog(getSupportFragmentManager(), () -> selectImageFromGalley());
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    private void showFaceAuthDialog(FragmentManager supportFragmentManager, Runnable callback){
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTitle("人脸信息收集授权说明");
        confirmDialog.setMessage("制作证件照需要识别您的面部特征，以确保照片符合人像规格及背景处理要求（必要性）。面部信息属于敏感个人信息，我们仅在本地或加密传输用于照片制作，不会存储您的原始生物特征数据。若拒绝授权，我们将无法为您提供证件照制作服务。");
        // The agree button runs the deferred action; the null check allows a null callback.
        confirmDialog.rightButton("同意并继续", true, Color.BLUE, () -> {
            if(callback!=null) {
                callback.run();
            }
            return false;
        });
        confirmDialog.middleButton("拒绝", true, Color.GRAY, () -> false);
        // Back press and outside touches cannot close the dialog, so the user has to choose a
        // button.
        confirmDialog.getOption().setCancleable(false);
        confirmDialog.getOption().setOutAutoCancle(false);
        confirmDialog.show(supportFragmentManager, "face_auth_dialog");
    }

    /**
     * Null until getSpecIdInfo runs, so the camera and gallery actions show a toast and do nothing
     * until the spec details arrive.
     */
    private Size mSize = null;


    private void selectImageFromGalley() {
        if (mSize == null) {
            ToastUtil.showToast("请稍后, 模板数据尚未加载完成");
            return;
        }
        // The callback gets an image path, or null when nothing was picked; only a non-null path
        // moves on to confirmation.
        ImageSelector.selectImageFromGalley(this, mSize, it -> {
            if (it != null) {
                getToConfirmPictrue(it);
            }
            return null;
        });
    }
    private void requestPermissionCAMERA() {
        if (mSize == null) {
            ToastUtil.showToast("请稍后, 模板数据尚未加载完成");
            return;
        }
        ImageSelector.selectImageFromCamera(this, mSize, it -> {
            if (it != null) {
                getToConfirmPictrue(it);
            }
            return null;
        });
    }

    public void getToConfirmPictrue(String imagepath){
        PictrueConfirmActivity.open(this, imagepath);
    }



    @Override
    public void getSpecIdInfo(SelectSizeNewBean bean) {

        // specTitle is stored even when the title is empty, although the label is then left
        // unchanged.
        specTitle = bean.getTitle();
        if (!TextUtils.isEmpty(bean.getTitle())){
            title_tx.setText("规格名称:"+bean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getWidthCm())){
            printsize_tx.setText("打印尺寸:"+bean.getWidthCm()+"*"+bean.getHeightCm()+"cm");
        }
        // String concatenation never yields an empty string, so the pixel-size line is always set.
        if (!TextUtils.isEmpty(bean.getWidthPx() + "")) {
            pxsize_tx.setText("像素尺寸:"+bean.getWidthPx() +"*"+ bean.getHeightPx()+"px");
        }
        // Example: a spec of 300 by 400 px gives Size(300, 400), which ImageSelector then
        // receives.
        mSize = new Size(bean.getWidthPx(), bean.getHeightPx());
        if (!TextUtils.isEmpty(bean.getColor())) {
            // The color must be a format Color.parseColor accepts, such as #RRGGBB, or it throws
            // IllegalArgumentException. With one fixed color only the first swatch stays visible.
            color_1.setBackgroundColor(Color.parseColor(bean.getColor()));
            color_2.setVisibility(View.GONE);
            color_3.setVisibility(View.GONE);
        }else {
            // Without a fixed color, all three default swatches are shown.
            color_1.setVisibility(View.VISIBLE);
            color_2.setVisibility(View.VISIBLE);
            color_3.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getInfo())){
            info_tx.setText("规格详情:\n"+bean.getInfo());
        }

    }

    @Override
    public void getPreViewPhotoError(String msg) {
        ToastUtil.showToast(msg, true);
    }


    /**
     * Arrays.binarySearch needs arr sorted in ascending order. Example: for {1,3,5}, target 3
     * gives index 1 (true), and target 4 gives -3 (false).
     */
    public boolean useArraysBinarySearch(int[] arr, int targetValue) {
        int index = Arrays.binarySearch(arr, targetValue);
        if(index >= 0)
            return true;
        else
            return false;
    }

    @Override
    public void loading() {
        if (lodingDialog != null&&!lodingDialog.isShowing()) {
            lodingDialog.show();
        }
    }

    @Override
    public void loadingEnd() {
        if (lodingDialog != null&&lodingDialog.isShowing()) {
            lodingDialog.dismiss();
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected page's dot gets point1 and the other dots get point2. Example: position 1
        // highlights guide_point2.
        vp_guide.setTag(R.id.viewpage_postion, position);
        switch (position) {
            case 0:
                guide_point1.setBackground(getResources().getDrawable(R.mipmap.point1));
                guide_point2.setBackground(getResources().getDrawable(R.mipmap.point2));
                guide_point3.setBackground(getResources().getDrawable(R.mipmap.point2));
                guide_point_layout.setVisibility(View.VISIBLE);
                break;
            case 1:
                guide_point1.setBackground(getResources().getDrawable(R.mipmap.point2));
                guide_point2.setBackground(getResources().getDrawable(R.mipmap.point1));
                guide_point3.setBackground(getResources().getDrawable(R.mipmap.point2));
                guide_point_layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                guide_point1.setBackground(getResources().getDrawable(R.mipmap.point2));
                guide_point2.setBackground(getResources().getDrawable(R.mipmap.point2));
                guide_point3.setBackground(getResources().getDrawable(R.mipmap.point1));
                guide_point_layout.setVisibility(View.VISIBLE);
                break;
                // Positions above 2 leave the dots unchanged; the adapter has three pages.
                default:
                    break;

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showSearchData(PreviewPhotoListBean photoListBean) {

    }

    @Override
    public void showSearchListData(PreviewPhotoListBean photoListBean) {

    }

    @Override
    public void showSearchListDataOld(PreviewPhotoListBean photoListBean) {

    }

    @Override
    public void getSearchDataFailed() {

    }


    /**
     * Creates one ImageView per drawable id; the view itself is the page key.
     */
    public class GuideAdapter extends PagerAdapter {
        private Context context;
        private int[] data;


        public GuideAdapter(Context context, int[] data) {
            this.context = context;
            this.data = data;

        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setTag(R.id.lunbo_postion, position);
            imageView.setImageResource(data[position]);
            container.addView(imageView);
            // Layout params are read after addView, because adding the view to the container gives
            // it params to edit.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Width is the screen width minus 40dp, and height keeps the 624:888 ratio with
            // integer division. Example: 960 px wide gives 960*888/624 = 1366 px high.
            params.width = DpPxUtils.getScreenWidth(context)-DpPxUtils.dp2px(context,40);
            params.height = params.width * 888 / 624;
            imageView.setLayoutParams(params);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


}
