/*
 * Shows the picked photo on a chosen background colour, builds ID photo files from it and opens a
 * payment screen. onCreate reads the image path that open put in the launch Intent and finishes at
 * once when it is absent; initView then picks the starting colour from preferences, decodes the
 * file and draws it. The colour buttons update the preview and backcolor together, and the two pay
 * areas call generateIdPhoto. generateIdPhoto reads the pixel size from preferences and runs
 * makePhotoPrePay on a new thread; makePhotoPrePay saves and caches the files in OrderManager and
 * starts the next screen, and makeEnd then restores the UI.
 */
package com.gartano.zjz.module.editphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartano.zjz.OrderManager;
import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.order.PhotoType;
import com.gartano.zjz.module.camera.CameraContract;
import com.gartano.zjz.module.pay.PayActivity;
import com.gartano.zjz.module.pay.PayPrintActivity;
import com.gartano.zjz.module.util.IdProcessManager;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.ZjzPhotoUtil;
import com.gartano.zjz.view.ChangeBgView;
import com.suke.widget.SwitchButton;

public class EditPhotoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key written by open and read by getImageFile.
     */
    private static final String KEY_IMAGE_FILE = "image_file";
    /**
     * Set in onCreate only after the path check passes and the views are built, so an instance
     * that finished early for a missing path is never stored here.
     */
    public static EditPhotoActivity editPhotoActivity;
    private TextView next;
    private RadioButton rb1, rb2, rb3;
    private ImageView back;
    private ChangeBgView photo;
    private CameraContract.Presenter presenter;
    private Bitmap bitmap;
    private SwitchButton meiyan_switch;
    private View progressBar;
    private LinearLayout pay_lay, pay1_lay, back_layout;
    /**
     * Passed to Color.parseColor in initView and generateIdPhoto, so it must stay in a form that
     * method accepts, or it throws IllegalArgumentException; it comes from a BgColor's toString or
     * from the SpecColor preference.
     */
    private String backcolor;
    /**
     * Set on the UI thread when a generation starts and cleared by its worker; generateIdPhoto
     * ignores taps while it is true.
     */
    volatile boolean isMaking = false;
    private String srcImageFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_SECURE);//屏幕截屏保护

        srcImageFilePath = getImageFile();
        // Checked before setContentView, so a missing path ends the activity before any view is
        // built or any file is decoded.
        if (srcImageFilePath == null) {
            ToastUtil.showToast("选择图片错误");
            finish();
            return;
        }

        setContentView(R.layout.activity_edit_photo);
        initView();

        editPhotoActivity = this;
    }

    /**
     * Binds views and listeners, then chooses the start colour. With no SpecColor preference the
     * three colour buttons are labelled, red is the default and its label goes to specColorTx.
     * With a stored value the colour row is hidden and that value is used both as backcolor and as
     * the specColorTx text.
     */
    private void initView() {
        progressBar = findViewById(R.id.progressbar);
        progressBar.setVisibility(View.INVISIBLE);

        back = this.findViewById(R.id.editphoto_back);
        next = this.findViewById(R.id.editphoto_re);
        photo = this.findViewById(R.id.editphoto_photo);

        back_layout = this.findViewById(R.id.back_layout);
        pay_lay = this.findViewById(R.id.pay_lay);
        pay1_lay = this.findViewById(R.id.pay1_lay);

        rb1 = this.findViewById(R.id.rb1);
        rb2 = this.findViewById(R.id.rb2);
        rb3 = this.findViewById(R.id.rb3);

        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        rb3.setOnClickListener(this);
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        pay_lay.setOnClickListener(this);
        pay1_lay.setOnClickListener(this);

        if (TextUtils.isEmpty(new SharePreUtils().getString("SpecColor", ""))) {
            rb1.setText("红底");
            rb2.setText("白底");
            rb3.setText("蓝底");
            backcolor = ChangeBgView.BgColor.RED.toString();
            new SharePreUtils().putString("specColorTx", "红底");
        } else {
            back_layout.setVisibility(View.GONE);
            backcolor = new SharePreUtils().getString("SpecColor", "");
            new SharePreUtils().putString("specColorTx", backcolor);
        }

        // Decoded once at full size; this is the bitmap both pay areas pass to generateIdPhoto.
        bitmap = BitmapFactory.decodeFile(srcImageFilePath);
        photo.changeBg(Color.parseColor(backcolor));
        photo.setImageBitmap(bitmap);
    }

    /**
     * Called from the worker thread, so the UI work is posted with runOnUiThread; the progress
     * view is hidden on every call, and the failure toast shows only when the result is false.
     */
    private void makeEnd(boolean result) {
        runOnUiThread(() -> {
            progressBar.setVisibility(View.INVISIBLE);
            if (!result) {
                ToastUtil.showToast("制作失败, 请重试");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each colour button sets the preview, backcolor and the specColorTx label together, so
        // the next generation and the stored label match what is shown. pay1_lay passes false,
        // which makePhotoPrePay maps to PayPrintActivity; pay_lay passes true, which maps to
        // PayActivity.
        switch (v.getId()) {
            case R.id.editphoto_back:
                finish();
                break;

            case R.id.rb1:
                photo.changeBg(ChangeBgView.BgColor.RED.color);
                backcolor = ChangeBgView.BgColor.RED.toString();
                new SharePreUtils().putString("specColorTx", "红底");
                break;

            case R.id.rb2:
                photo.changeBg(ChangeBgView.BgColor.WHITE.color);
                backcolor = ChangeBgView.BgColor.WHITE.toString();
                new SharePreUtils().putString("specColorTx", "白底");
                break;

            case R.id.rb3:
                photo.changeBg(ChangeBgView.BgColor.BLUE.color);
                backcolor = ChangeBgView.BgColor.BLUE.toString();
                new SharePreUtils().putString("specColorTx", "蓝底");
                break;

            case R.id.pay1_lay:
                generateIdPhoto(bitmap, false);
                break;

            case R.id.pay_lay:
                generateIdPhoto(bitmap, true);
                break;
        }
    }

    /**
     * Returns at once while an earlier run is still going. The size comes from the widthPx and
     * heightPx keys of zjzSp; a missing key reads as 0 and stops with a toast before the progress
     * view appears. backcolor is parsed here on the UI thread, so the worker gets a fixed int and
     * a later tap on rb2 does not change a run already started.
     */
    public void generateIdPhoto(Bitmap bitmap, boolean isPre) {
        if (isMaking) return;

        int widthPx = SharePreUtils.zjzSp.getInt("widthPx", 0);
        int heightPx = SharePreUtils.zjzSp.getInt("heightPx", 0);
        if (widthPx <= 0 || heightPx <= 0) {
            ToastUtil.showToast("证件照尺寸错误, 很抱歉需要重新选择尺寸后才可以继续制作");
            return;
        }

        progressBar.setVisibility(View.VISIBLE);

        int colorBgNum = Color.parseColor(backcolor);
        isMaking = true;
        new Thread(() -> {
            // The lock on the activity serialises workers, and finally clears isMaking even if
            // makePhotoPrePay throws, so later taps are not blocked for good.
            synchronized (EditPhotoActivity.this) {
                try {
                    boolean result = makePhotoPrePay(EditPhotoActivity.this, bitmap, new Size(widthPx, heightPx), colorBgNum, isPre);

                    makeEnd(result);

                } finally {
                    isMaking = false;
                }
            }
        }).start();
    }

    /**
     * Builds the photo on bgColor and a copy resized to size, then saves both. Success depends
     * only on the resized file. If it saved, its path is cached as Standard, and the full-size
     * path is cached as Large only if that save also worked. The payment screen then starts and
     * true is returned. If the resized save returns null, nothing is cached and no screen opens.
     */
    private static boolean makePhotoPrePay(Context context, Bitmap srcBitmap, Size size, int bgColor, boolean isPay) {
        OrderManager.clearPrivateCachePath();

        // 生成证件照图片
        Bitmap bitmap = ZjzPhotoUtil.createIdPhoto(srcBitmap, null, bgColor);//创建图片
        Bitmap secondResizeBitmap = ZjzPhotoUtil.resizeBitmap(bitmap, size);//裁剪标准

        String specialPrivatePath = IdProcessManager.saveIdPhotoToPrivate(context, bitmap);
        String resizePrivatePath = IdProcessManager.saveIdPhotoToPrivate(context, secondResizeBitmap);

        if (resizePrivatePath != null) { // 生成成功 开启支付界面
            OrderManager.cachePrivatePath(resizePrivatePath, PhotoType.Standard);
            if (specialPrivatePath != null) {
                OrderManager.cachePrivatePath(specialPrivatePath, PhotoType.Large);
            }

            // Called on the worker thread, with the activity as context, so no new-task flag is
            // needed.
            Intent intent = isPay ? new Intent(context, PayActivity.class) : new Intent(context, PayPrintActivity.class);
            context.startActivity(intent);

            return true;
        }

        return false;
    }

    private String getImageFile() {
        return getIntent().getStringExtra(KEY_IMAGE_FILE);
    }

    /**
     * Other screens call this to start editing. A null imageFile makes the new activity show a
     * toast and finish in onCreate.
     */
    public static void open(Context context, String imageFile) {
        Intent intent = new Intent(context, EditPhotoActivity.class);
        intent.putExtra(KEY_IMAGE_FILE, imageFile);

        context.startActivity(intent);
    }



}
