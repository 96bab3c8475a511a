/*
 * Shows the picked image for confirmation and, on confirm, turns it into a segmented image for
 * editing. open() passes the image path as an extra; onCreate leaves at once without a path, and
 * onResume loads the bitmap once. With a nonzero user id, the confirm button starts segmentation;
 * otherwise it goes through LoginActivity first and resumes from onActivityResult. Segmentation
 * shows the loading dialog, asks CameraPresenter for the cutout, saves it and opens
 * EditPhotoActivity with the saved path, closing this screen.
 */
package com.gartano.zjz.module.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.dialog.LodingDialog;
import com.gartano.zjz.dialog.PhotoDialog;
import com.gartano.zjz.module.editphoto.EditPhotoActivity;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.module.util.IdProcessManager;
import com.brivaza.base.utils.BitmapUtils;
import com.gartano.zjz.utils.DialogUtil;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;
import com.gartano.zjz.utils.ZjzPhotoUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PictrueConfirmActivity extends BaseActivity implements View.OnClickListener, CameraContract.View {

    private ImageView photo;
    /**
     * Set to the current instance at the end of onCreate.
     */
    public static PictrueConfirmActivity pictrueConfirmActivity;
    private Bitmap mainBitmap;
    private CameraContract.Presenter presenter;
    private static final String KEY_PATH = "image_path";

    private String imagePath;
    private LodingDialog lodingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a path the activity finishes before setContentView, so no view, presenter or
        // dialog is created; onResume checks imagePath for that reason.
        imagePath = getImagePath();
        if (imagePath == null) {
            ToastUtil.showToast("选择图片异常, 请更换图片后再试");
            finish();
            return;
        }
        setContentView(R.layout.activity_pictrueconfirm);
        // The presenter's constructor calls setPresenter, and that is where the presenter field
        // gets assigned.
        new CameraPresenter(this);
        initView();
        initData();
        lodingDialog=new LodingDialog(this,1);
        pictrueConfirmActivity = this;

    }

    private void initView() {
        photo = findViewById(R.id.pictruecancelconnfirm_image);
        findViewById(R.id.pictruecancel).setOnClickListener(this);
        findViewById(R.id.pictrueconfirm).setOnClickListener(this);
    }

    private void initData(){
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps the bitmap from being reloaded on every resume, so it is decoded
        // only on the first one.
        if (mainBitmap == null && imagePath!=null) {
            mainBitmap = BitmapUtils.loadBitmap(this, imagePath);
            photo.setImageBitmap(mainBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pictruecancel:
                finish();
                break;
            case R.id.pictrueconfirm:
                // A nonzero user id counts as logged in; otherwise LoginActivity is started with
                // request code 888, and the same work runs from onActivityResult.
                if (UserUtil.getInstance().getId() != 0) {
                    if (presenter == null)
                        return;
                    segbody(mainBitmap);
                    // The path is stored while segmentation is still running asynchronously, so it
                    // is saved even if the cutout later fails.
                    new SharePreUtils().putString("originalimgurl",imagePath);
                } else {
                    Intent intent = new Intent(PictrueConfirmActivity.this, LoginActivity.class);
                    intent.putExtra("isfrom", "1");
                    startActivityForResult(intent, 888);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 888 with result code 0 and a "ret" extra equal to "0" continues to
        // segmentation; any other answer leaves the screen as it is.
        if (resultCode == 0 && requestCode == 888) {
            if (data != null && "0".equals(data.getStringExtra("ret"))) {
                if (presenter == null)
                    return;
                segbody(mainBitmap);
                new SharePreUtils().putString("originalimgurl",imagePath);
            }
        }
    }


    @Override
    public void setPresenter(CameraContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getPreViewPhotoError(String msg) {
        DialogUtil.showCheckFaceDialog(this, new PhotoDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                PictrueConfirmActivity.this.finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void loading() {
        // Both loading checks make show and dismiss idempotent, so repeated calls do nothing
        // extra.
        if(lodingDialog!=null && !lodingDialog.isShowing()) {
            lodingDialog.show();
        }
    }

    @Override
    public void loadingEnd() {
        if(lodingDialog!=null && lodingDialog.isShowing()) {
            lodingDialog.dialogDismiss();
        }
    }


    private void segbody(final Bitmap srcBitmap) {
        // A bitmap that failed to load in onResume is caught here, before any dialog is shown.
        if (srcBitmap == null) {
            ToastUtil.showToast("获取图片失败，换一张再试");
            return;
        }
        loading();
        presenter.segbody(this, srcBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .map(scaleSegBitmap -> {
                    if (ZjzPhotoUtil.setkeybitmappath(PictrueConfirmActivity.this, scaleSegBitmap, false) == null) {
                        return null;
                    }
                    return IdProcessManager.saveSegImage(this, scaleSegBitmap);
                })
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        loadingEnd();
                    }

                    // The error path ends the loading dialog itself, since onCompleted is not
                    // called after an error.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        loadingEnd();
                        if (e instanceof CameraPresenter.MsgException) {
                            ToastUtil.showToast(((CameraPresenter.MsgException) e).msg());
                        } else {
                            ToastUtil.showToast("抠图失败，请换张图片再试");
                        }
                    }

                    @Override
                    public void onNext(String filePath) {
                        // On success this screen finishes after opening the editor, so going back
                        // from the editor does not return here.
                        if (filePath != null) {
                            Log.e("down1","---------2保存完成");
                            EditPhotoActivity.open(PictrueConfirmActivity.this, filePath);
                            PictrueConfirmActivity.this.finish();
                        } else {
                            ToastUtil.showToast("抠图失败，请换张图片再试");
                        }
                    }
                });

    }

    private String getImagePath() {
        return getIntent().getStringExtra(KEY_PATH);
    }

    /**
     * Starts this screen with the image path under KEY_PATH, which getImagePath reads back in
     * onCreate.
     */
    public static void open(Context context, String path) {
        Intent intent = new Intent(context, PictrueConfirmActivity.class);
        intent.putExtra(KEY_PATH, path);
        context.startActivity(intent);
    }


}
