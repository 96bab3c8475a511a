/*
 * Pairs the account screen's view and presenter interfaces. The view shows loading state, server
 * messages and share content; the presenter fetches customer-service info and share configuration.
 */
package com.gartano.zjz.module.mine;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;
import com.gartano.zjz.bean.share.ShareAppBean;

public class MineContract {
    interface View extends BaseView<Presenter> {
        void loading();
        void loadingEnd();
        // 显示服务器的信息
        void showServerMessage(String message);
        void shareApp(ShareAppBean content);

    }


    interface Presenter extends BasePresenter {
        //获取客服信息
        void getCustomServer();
        //获取分享内容
        void getShareAppConfig();
    }
}
