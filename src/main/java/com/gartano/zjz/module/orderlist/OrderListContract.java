/*
 * Pairs the order list view with its presenter. The presenter declares only page loading. The view
 * also has callbacks for single orders, order status results and prepay outcomes, which this
 * presenter never declares.
 */
package com.gartano.zjz.module.orderlist;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.OrderListBean;
import com.gartano.zjz.bean.pay.PrePayInfoBean;

/**
 * The order list screens and their presenter, which loads the orders page by page.
 */
public class OrderListContract {

    public interface View extends BaseView<Presenter> {
        void showOrderList(OrderListBean orderListBean);

        void showOrder(Order order);

        void loading();

        void loadingEnd();

        void getOrderStuatusSuccess(Order order);

        void getOrderStuatusFailed(int code, String msg);

        void prepayFailed();

        void prepaySuccess(PrePayInfoBean prePayInfoBean);
    }

    public interface Presenter extends BasePresenter {
        /**
         * pageNum and pageSize go unchanged into the order/list request, so page numbering is
         * whatever the service expects.
         */
        void getOrderList(String userId, int pageNum, int pageSize);
    }
}
