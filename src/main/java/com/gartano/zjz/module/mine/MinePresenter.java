/*
 * Backs the account screen. The customer-service contact is read from the user kept by UserUtil,
 * with no request. The share config is fetched from the photo service on an IO thread and
 * delivered on the main thread. The loading indicator opens before the request and closes on both
 * the reply and the failure path.
 */
package com.gartano.zjz.module.mine;

import com.gartano.zjz.bean.share.ShareAppBean;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.exception.NetException;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The account screen's share config from the server, and the customer-service contact.
 */
public class MinePresenter implements MineContract.Presenter {
    private final MineContract.View view;

    public MinePresenter(MineContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /** The contact comes with the login reply, so it is shown from there. */
    @Override
    public void getCustomServer() {
        view.showServerMessage(UserUtil.getInstance().getwechat());
    }

    @Override
    public void getShareAppConfig() {
        view.loading();
        // The request runs on Schedulers.io and is observed on the Android main thread, so the
        // callbacks below can touch the view directly.
        PhotoHttpManger.getPhotoApi().getShareAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<ShareAppBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<ShareAppBean> t) {
                        // loadingEnd comes before the branch, so the indicator closes whatever the
                        // reply holds.
                        view.loadingEnd();
                        // A reply is used only when ret is 0 and data is present; any other reply
                        // toasts the server's msg instead.
                        if (t.getRet() == 0 && t.getData() != null) {
                            view.shareApp(t.getData());
                        } else {
                            ToastUtil.showToast(t.getMsg());
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        // A transport error means no reply was read, so a fixed network message is
                        // shown rather than a server msg.
                        view.loadingEnd();
                        ToastUtil.showToast("网络不给力", true);
                    }
                });
    }
}
