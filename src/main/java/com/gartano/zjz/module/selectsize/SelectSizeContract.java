/*
 * Declares the presenter and view roles for the size screen: the view receives a
 * PreviewPhotoListBean to show, plus loading start and end signals.
 */
package com.gartano.zjz.module.selectsize;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;
import com.gartano.zjz.bean.preview.PreviewPhotoListBean;

public class SelectSizeContract {
    interface Presenter extends BasePresenter {

    }
    interface View extends BaseView<Presenter> {

        void showSizeList(PreviewPhotoListBean previewPhotoListBean);

        void loading();

        void loadingEnd();

    }
}
