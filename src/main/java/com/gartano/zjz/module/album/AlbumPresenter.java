/*
 * Connects the album view to AlbumModel: it registers itself on the view when constructed, hands
 * list requests to the model and forwards a loaded page to showAlbumData.
 */
package com.gartano.zjz.module.album;

import com.gartano.zjz.bean.order.OrderListBean;
import com.gartano.zjz.utils.ToastUtil;

public class AlbumPresenter implements AlbumContract.Presenter {
    private final AlbumContract.View view;
    private  AlbumModel model;

    public AlbumPresenter(AlbumContract.View view){
        this.view=view;
        view.setPresenter(this);
        model = new AlbumModel();
    }

    @Override
    public void start() {

    }

    @Override
    public void getAlbumList(String userIden, int page, int num) {
        model.getPhotoList(userIden, page,num,new AlbumModel.Callback() {
            @Override
            public void onSuccess(OrderListBean result) {
                view.showAlbumData(result);
            }

            @Override
            public void onFailed() {
                // A failed list load is reported only by this toast; showAlbumData is not called.
                ToastUtil.showToast("网络不给力", true);
            }
        });
    }

    @Override
    public void deletePhoto(String photoIds) {
        model.deletePhoto(photoIds);
    }


}
