/*
 * Defines the album screen contract: the view receives an OrderListBean page of photos, and the
 * presenter loads pages by user, page and count and deletes photos by an id string.
 */
package com.gartano.zjz.module.album;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;
import com.gartano.zjz.bean.order.OrderListBean;

public class AlbumContract {
    public interface View extends BaseView<Presenter>{
        void showAlbumData(OrderListBean data);//获取数据
    }

    public interface Presenter extends BasePresenter{
        void getAlbumList(String userIden, int page, int num);
        void deletePhoto(String photoIds);
    }

}
