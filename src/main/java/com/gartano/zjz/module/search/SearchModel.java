/*
 * Wraps three PhotoHttpManger API calls: an old-style paged spec list, a keyword search, and spec
 * details by id. Each call runs the request on Rx's io scheduler and delivers the outcome on the
 * Android main thread. A success forwards the whole NewHttpResult to SearchCallback.onSuccess, and
 * any NetException becomes onFailed with a fixed network message. The model keeps no state, so
 * every call takes its own callback.
 */
package com.gartano.zjz.module.search;

import com.gartano.zjz.bean.preview.PreviewPhotoListBean;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.exception.NetException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchModel {

    public  void getSearchListPhotoOld(int pageNo, int pageSize, String type, SearchCallback callback) {
        // subscribeOn moves the request off the main thread; observeOn returns the callbacks to
        // the main thread, so a callback may touch views.
        PhotoHttpManger.getPhotoApi().getSpecListOld(pageNo, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<PreviewPhotoListBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<PreviewPhotoListBean> mNewHttpResult) {

                        callback.onSuccess(mNewHttpResult);


                    }

                    // A failed request reaches the caller through SearchCallback.onFailed.
                    @Override
                    public void onFilad(NetException mNetException) {
                        callback.onFailed("网络不给力");
                    }
                });
    }


    /**
     * keyword is sent as the search term of getSpecsearchList.
     */
    public  void getSearchPhoto(String keyword, SearchCallback callback) {
        PhotoHttpManger.getPhotoApi().getSpecsearchList(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<PreviewPhotoListBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<PreviewPhotoListBean> mNewHttpResult) {

                        callback.onSuccess(mNewHttpResult);

                    }

                    @Override
                    public void onFilad(NetException mNetException) {
                        callback.onFailed("网络不给力");
                    }
                });
    }

    public  void getSpecIdInfo(String specId, SearchCallback callback) {
        // specId is sent unchanged to getSpecIdList; this method does not check it for empty or
        // null.
        PhotoHttpManger.getPhotoApi().getSpecIdList(specId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<PreviewPhotoListBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<PreviewPhotoListBean> mNewHttpResult) {

                        callback.onSuccess(mNewHttpResult);


                    }

                    @Override
                    public void onFilad(NetException mNetException) {
                        callback.onFailed("网络不给力");
                    }
                });
    }




    /**
     * onSuccess receives a raw NewHttpResult, so the receiver has to pull the typed data out
     * itself.
     */
    interface SearchCallback {
        void onSuccess(NewHttpResult mNewHttpResult);

        void onFailed(String msg);
    }

}
