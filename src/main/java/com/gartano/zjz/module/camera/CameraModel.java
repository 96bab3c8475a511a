/*
 * Holds the network calls for making the photo. upload and ktimg return Observables that are set
 * to subscribe on the io scheduler but are not subscribed here, so the caller chains and
 * subscribes them, as CameraPresenter does with upload followed by ktimg. makeimg instead
 * subscribes at once and answers through PhotographCallback.
 */
package com.gartano.zjz.module.camera;

import com.gartano.zjz.bean.preview.PreviewMakePhotoBean;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.callback.SegbodyHttpResult;
import com.gartano.zjz.retrofit.exception.NetException;
import com.gartano.zjz.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CameraModel {


    //上传图片
    public Observable<NewHttpResult<String>> upload(final  String path) {
        File file = new File(path);
        // The whole file is sent as one multipart part named "photo" with the fixed file name
        // photo.jpg, whatever the real name in the path is.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", "photo.jpg", requestFile);
        return PhotoHttpManger.getPhotoApi().upload(body).subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other calls, this one subscribes itself and reports through the callback on the
     * main thread. Only onMakeImgResult and onFailed are used here.
     */
    public void makeimg(String objectId, int photoType, String photoTitle, String widthPx, String heightPx, String clothId, final PhotographCallback callback) {
        PhotoHttpManger.getPhotoApi().MakeImg(objectId, photoType, photoTitle,  widthPx, heightPx,  clothId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<PreviewMakePhotoBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<PreviewMakePhotoBean> result) {
                        callback.onMakeImgResult(result);
                    }

                    @Override
                    public void onFilad(NetException e) {
                        // The callback is told first and then the failure toast is shown, both on
                        // the main thread.
                        callback.onFailed();
                        ToastUtil.showToast("证件照制作失败,请重选选择制作", true);
                    }
                });

    }

    //抠图
    public Observable<SegbodyHttpResult> ktimg(String segBodyImage, int clothType) {
        // The second argument is the cloth type; CameraPresenter always passes 1.
        return PhotoHttpManger.getPhotoApi().KtImg(segBodyImage, clothType).subscribeOn(Schedulers.io());
    }


    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface PhotographCallback {
        void onUploadResult(NewHttpResult<String> result);
        void onMakeImgResult(NewHttpResult<PreviewMakePhotoBean> result);
        void onSegbodyResult(SegbodyHttpResult result);
        void onFailed();
    }
}
