/*
 * Declares order submission by id, reporting through SubmitCallback either the resulting Order or
 * a failure message.
 */
package com.gartano.zjz.module.preview;

import com.gartano.zjz.bean.order.Order;

public class PreviewModel {
    public void submit(String orderId, SubmitCallback callback) {
    }

    interface SubmitCallback {
        void submitSuccess(Order order);

        void submitFailed(String msg);
    }

}
