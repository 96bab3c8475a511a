/*
 * One page of orders; isLastPage tells a caller there are no further pages to request.
 */
package com.gartano.zjz.bean.order;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderListBean {
    private List<Order> list;
    private boolean isLastPage;

    public List<Order> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
