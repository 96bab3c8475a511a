/*
 * Connects the pay screen's view to PayModel: each presenter method forwards its arguments to the
 * matching model call and turns the callback into calls on PayContract.View. Only the two prepay
 * requests and the status query show and hide the view's spinner. The price list, upload and
 * order-edit calls pass successes through and drop failures. The model already delivers callbacks
 * on the main thread, so the view methods run there.
 */
package com.gartano.zjz.module.pay;

import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.pay.UpPhotoResult;
import com.gartano.zjz.bean.pay.WechatPayParameter;
import com.gartano.zjz.bean.pay.priceListResult;

import java.util.List;

public class PayPresenter implements PayContract.Presenter {


    private PayContract.View view;
    private PayModel model;

    /**
     * Creating the presenter is enough to wire it. The constructor builds its own PayModel and
     * registers itself with the view through setPresenter, so the caller need not keep the
     * reference.
     */
    public PayPresenter(PayContract.View view) {
        this.view = view;
        model = new PayModel();
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void prewxpay(String orderNo, String userId, String specId, String specColor,String imgUrl,String money,String photoType) {
        // Shown before the request; both callback paths below hide it before notifying the view,
        // so the spinner is hidden whichever way the request ends.
        view.loading();
        model.prewxpay(orderNo, userId, specId, specColor,imgUrl,money,photoType, new PayModel.PayCallback() {
                            @Override
                            public void onSuccess(WechatPayParameter ticket) {
                                view.loadingEnd();
                                view.prewxpaySuccess(ticket);
                            }

                            @Override
                            public void onFailed() {
                                view.loadingEnd();
                                // Both prepay routes report failure through prepayFailed, so the
                                // view cannot tell which one failed.
                                view.prepayFailed();
                            }
                        });
    }

    @Override
    public void prezfbpay(String orderNo, String userId, String specId, String specColor,String imgUrl,String money,String photoType) {
        view.loading();
        // Same sequence as prewxpay, but success goes to prezfbpaySuccess.
        model.prezfbpay(orderNo, userId, specId, specColor,imgUrl,money,photoType, new PayModel.PayCallback() {
                    @Override
                    public void onSuccess(WechatPayParameter ticket) {
                        view.loadingEnd();
                        view.prezfbpaySuccess(ticket);
                    }

                    @Override
                    public void onFailed() {
                        view.loadingEnd();
                        view.prepayFailed();
                    }
                });
    }

    /**
     * The argument is passed to getPayStatus as the order id. On failure the spinner is hidden
     * but the view is not told.
     */
    @Override
    public void getOrderStatus(String orderId) {
        view.loading();
        model.getPayStatus(orderId, new PayModel.OrderDetailCallback() {
            @Override
            public void onFailed() {
                view.loadingEnd();
            }

            @Override
            public void onSuccess(Order order) {
                view.loadingEnd();
                view.getOrderStuatusSuccess(order);
            }

            @Override
            public void onPriceList(List<priceListResult> list) {

            }
        });
    }

    @Override
    public void getpricelist(String areacode) {
        // No loading state here. Only onPriceList reaches the view, so a failure leaves whatever
        // list the view already holds.
        model.getpricelist(areacode, new PayModel.OrderDetailCallback() {

            @Override
            public void onPriceList(List<priceListResult> list) {
                view.getpricelist(list);
            }

            @Override
            public void onSuccess(Order order) {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void upzjzphoto(String path, String userid, String orderid, String folder) {
        // Only a successful upload reaches the view, through getupphoto. PayModel's own toast on a
        // network error is the only sign of failure.
        model.uploadzjz(path, userid, orderid, folder, new PayModel.UpLoadCallback() {

            @Override
            public void onSuccess(UpPhotoResult ticket) {
                view.getupphoto(ticket);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void editorder(String orderId, String consigneeName, String consigneeHp,String consigneeAddress) {
        // Forwards the new consignee details; the server message from a successful edit goes to
        // geteditorder.
        model.editOrder(orderId, consigneeName, consigneeHp,consigneeAddress,new PayModel.EditCallback(){


            @Override
            public void onSuccess(String msg) {
                view.geteditorder(msg);
            }

            @Override
            public void onFailed() {

            }
        });
    }


}
