/*
 * Presenter for the preview screen. It registers itself with its view on construction and forwards
 * order submission to PreviewModel, switching the view's loading state around the call.
 */
package com.gartano.zjz.module.preview;

import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.utils.ToastUtil;

public class PreviewPresenter implements PreviewContract.Presenter {

    private PreviewContract.View view;

    private PreviewModel model;

    public PreviewPresenter(PreviewContract.View view) {
        this.view = view;
        this.model = new PreviewModel();
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void submit(String orderId) {
        // Loading is shown before the request, and both callback paths call loadingEnd, so the
        // indicator is cleared on success and on failure alike.
        view.loading();
        model.submit(orderId, new PreviewModel.SubmitCallback() {
            @Override
            public void submitSuccess(Order order) {
                view.loadingEnd();
                view.submitSuccess(order);

            }

            @Override
            public void submitFailed(String msg) {
                view.loadingEnd();
                // On failure only a toast is shown; view.submitSuccess is not called.
                ToastUtil.showToast(msg, true);
            }
        });
    }

    @Override
    public void prepay(String orderId, String payType) {
        view.loading();

    }
}
