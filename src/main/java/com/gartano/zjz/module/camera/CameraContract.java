/*
 * Declares the contract for the photo confirm screen: the view can show a loading state and an
 * error, and the presenter turns a bitmap into an Observable that emits the segmented bitmap.
 */
package com.gartano.zjz.module.camera;

import android.app.Activity;
import android.graphics.Bitmap;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;

import rx.Observable;

public class CameraContract {

    public interface View extends BaseView<CameraContract.Presenter> {

        void getPreViewPhotoError(String msg);

        void loading();

        void loadingEnd();
    }

    public interface Presenter extends BasePresenter {

        //图片防背景
        Observable<Bitmap> segbody(Activity activity, Bitmap scaleBitmap);
    }
}
