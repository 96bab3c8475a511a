/*
 * Defines the pair of interfaces between the search and size-detail screens and their presenter.
 * The presenter side takes requests: keyword search, spec details by id, and paged lists. The view
 * side receives results, errors and loading state. SearchActivity and SelectSizeActivity both
 * implement View.
 */
package com.gartano.zjz.module.search;

import android.content.Context;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;
import com.gartano.zjz.bean.preview.PreviewPhotoListBean;
import com.gartano.zjz.bean.size.SelectSizeNewBean;

public class SearchContract {
    public interface Presenter extends BasePresenter {
        void getSearchData(String specTags);
        void getSpecIdInfo(String specId);

        /**
         * Callers shown here pass an empty type string.
         */
        void getSearchListData(Context context, int pageNo, int pageSize, String type);
        void getSearchListDataOld(int pageNo, int pageSize, String type);
    }

    public interface View extends BaseView<Presenter> {
        void getSearchDataFailed();
        void showSearchData(PreviewPhotoListBean photoListBean);
        void showSearchListData(PreviewPhotoListBean photoListBean);
        void showSearchListDataOld(PreviewPhotoListBean photoListBean);
        void getPreViewPhotoError(String msg);
        void getSpecIdInfo(SelectSizeNewBean bean);

        /**
         * 显示加载条
         */
        void loading();
        /**
         * 加载完毕
         */
        void loadingEnd();
    }
}
