/*
 * Loads one page of a user's orders from the photo service. The view enters its loading state, the
 * request runs on an IO thread, and the reply comes back on the main thread. A reply with ret 0
 * and data hands the whole page to showOrderList; any other reply toasts the server msg. Paging
 * state stays with the caller, which passes pageNum and pageSize on every call.
 */
package com.gartano.zjz.module.orderlist;

import com.gartano.zjz.bean.order.OrderListBean;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.exception.NetException;
import com.gartano.zjz.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the user's orders a page at a time; a failed page only shows a toast.
 */
public class OrderListPresenter implements OrderListContract.Presenter {
    private final OrderListContract.View view;

    public OrderListPresenter(OrderListContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getOrderList(String userId, int pageNum, int pageSize) {
        view.loading();
        PhotoHttpManger.getPhotoApi().orderList(userId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<OrderListBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<OrderListBean> t) {
                        // Closes the loading state before branching, so it ends on every reply,
                        // good or bad.
                        view.loadingEnd();
                        if (t.getRet() == 0 && t.getData() != null) {
                            view.showOrderList(t.getData());
                        } else {
                            ToastUtil.showToast(t.getMsg());
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        // A transport error also closes the loading state, then shows a fixed
                        // network toast, since there is no server msg.
                        view.loadingEnd();
                        ToastUtil.showToast("网络不给力", true);
                    }
                });
    }
}
