/*
 * Wraps the photo API calls for the album. The list request runs on the io scheduler and delivers
 * its result through the Callback interface on the main thread. The delete request posts a JSON
 * body built from the given photo ids.
 */
package com.gartano.zjz.module.album;

import com.gartano.zjz.bean.login.ResultBean;
import com.gartano.zjz.bean.order.OrderListBean;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.HttpResult;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.callback.ResultSub;
import com.gartano.zjz.retrofit.exception.NetException;
import com.gartano.zjz.utils.LoadDataPostJsonObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlbumModel {
    /**
     * Results reach callers only through this interface, and both methods are invoked on the main
     * thread because of the observeOn below.
     */
    interface Callback{
        void onSuccess(OrderListBean result);
        void onFailed();
    }


    public void getPhotoList(String userIden,  int page, int num,final Callback callback) {
        PhotoHttpManger.getPhotoApi().orderList(userIden, page, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<OrderListBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<OrderListBean> result) {
                        // Only the data part of the response is passed on, so the envelope's other
                        // fields stay here.
                        callback.onSuccess(result.getData());
                    }

                    @Override
                    public void onFilad(NetException e) {
                        callback.onFailed();
                    }
                });
    }


    public void deletePhoto(String photoIds) {
        LoadDataPostJsonObject instance = LoadDataPostJsonObject.getInstance();
        // LoadDataPostJsonObject builds the body from the single key "photoId" and the photoIds
        // string exactly as passed in.
        PhotoHttpManger.getPhotoApi().deletePhoto(instance.GetStringJsonObj(instance.GetStringToList("photoId"), photoIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSub<ResultBean>() {
                    @Override
                    public void onSuccsess(HttpResult<ResultBean> result) {

                    }

                    @Override
                    public void onFilad(NetException e) {

                    }
                });
    }
}
