/*
 * Produces the segmented bitmap for the confirm screen. segbody first scales the input to a size
 * derived from the stored widthPx and heightPx. It then either runs the local segmentation engine,
 * or saves a JPEG, uploads it, requests the cutout and decodes the answer from Base64 or downloads
 * it from a URL. Errors with a user-facing message travel as MsgException so the activity can show
 * them.
 */
package com.gartano.zjz.module.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import com.gartano.zjz.utils.CreatPathUtils;
import com.gartano.zjz.utils.HWSegBodyManager;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ZjzPhotoUtil;
import com.brivaza.base.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CameraPresenter implements CameraContract.Presenter {

    private final CameraContract.View view;
    private CameraModel model;
    private static String TAG="CameraPresenter";


    public CameraPresenter(CameraContract.View cameraActivity) {
        view=cameraActivity;
        model = new CameraModel();
        cameraActivity.setPresenter(this);
    }

    private static Bitmap scaleBitmap(Bitmap bitmap, Size size) {
        return ZjzPhotoUtil.getNewBitmap(bitmap, size.getWidth(), size.getHeight());
    }

    private Observable<Bitmap> segFromNet( File oFile) {
        Log.e(TAG, "压缩图片保存成功，开始上传");
        // A missing file, including the null that segbody passes when saving the JPEG failed, ends
        // the chain with an error instead of uploading.
        if (oFile == null || ! oFile.exists())
            return Observable.error(new MsgException("文件保存失败，请重试"));

        return model.upload(oFile.getAbsolutePath())
                .flatMap(result -> {
                    Log.e(TAG, "图片上传完毕，开始抠图=" + result.getData());
                    if (result.getSuccess()) {
                        // The upload's data is the value passed to ktimg; an empty value is turned
                        // into an error rather than sent on.
                        return TextUtils.isEmpty(result.getData()) ? Observable.error(new MsgException("图片上传失败"))
                                : model.ktimg(result.getData(), 1);
                    } else {
                        return Observable.error(new MsgException(result.getMsg()));
                    }
                }).map(segbodyHttpResult -> {
                    // The cutout response carries either Base64 image data or an address; both
                    // decoding and the blocking download run on the io thread the chain was
                    // subscribed on, not on the main thread.
                    if (segbodyHttpResult.isBase64()){
                        Log.e("down1","---------1 开始加载圖片 base 64");
                        Bitmap segBitmap = loadBitMapByBase64(segbodyHttpResult.getData());
                        Log.e(TAG, "segFromNet: segBitmap  "+segBitmap.getWidth()+"*"+segBitmap.getHeight() );
                       return segBitmap;
                    }else {
                        Log.e("down1","---------1 开始加载圖片 url");
                        return loadFromUrl(segbodyHttpResult.getData());
                    }
                });
    }

    /**
     * Downloads and decodes an image synchronously; any failure is printed and yields null, and
     * the stream is closed in the finally block in every case.
     */
    private Bitmap loadFromUrl(String url) {
        InputStream is = null;
        try {
            URL clipUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) clipUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            return BitmapFactory.decodeStream(is);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return null;
    }


    /*  根據base64獲取bitmap*/
    private Bitmap loadBitMapByBase64(String base64)
    {
        //将string转化为byte数组
        try {
            // Invalid Base64 throws, and this method returns null; bytes that are not an image
            // make decodeByteArray return null too.
            byte[] decode = Base64.decode(base64, Base64.DEFAULT);
            //将byte数组转化为bitmap
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Carries a message meant for the user; PictrueConfirmActivity's onError checks for this type
     * and shows msg() as a toast instead of its generic text.
     */
    static  class MsgException extends Exception {
        String msg = null;

        public MsgException(String messag) {
            super(messag);
            msg = messag;
        }

        public String msg() {
            return msg;
        }
    }


    @Override
    public Observable<Bitmap> segbody(final Activity activity, Bitmap bitmap) {
        // Both dimensions default to 0 when nothing has been stored, and getSuitableWH maps the
        // stored size to the size the bitmap is scaled to.
        Size realSize = new Size(new SharePreUtils().getInt("widthPx", 0), new SharePreUtils().getInt("heightPx", 0));
        Size netSize=ZjzPhotoUtil.getSuitableWH(realSize);
        boolean useLocalEngine = new SharePreUtils().getBoolean("localengin", true);

        // fromCallable defers the scaling until subscription, so it runs on whichever thread the
        // chain subscribes on.
        Observable<Bitmap> bitmapObservable=Observable.fromCallable(() -> {
            return  realSize != netSize ? scaleBitmap(bitmap, netSize) : bitmap;
        });
        if (useLocalEngine) {//true 本地抠图，false网络抠图
            return bitmapObservable
                    .flatMap(new Func1<Bitmap, Observable<Bitmap>>() {
                        @Override
                        public Observable<Bitmap> call(Bitmap bitmap) {
                            return HWSegBodyManager.get().segbody(bitmap, false);
                        }
                    });
        } else {
            return bitmapObservable
                    .map(sizedBitmap -> {
                        // A failed save yields null, which segFromNet turns into a MsgException.
                        File file = CreatPathUtils.createCacheFile(activity);
                        if (!ImageUtils.saveToFile(file, sizedBitmap, Bitmap.CompressFormat.JPEG))
                            return null;
                        return file;
                    }).flatMap(file -> segFromNet(file))
                    .subscribeOn(Schedulers.io());
        }
    }

    @Override
    public void start() {

    }
}
