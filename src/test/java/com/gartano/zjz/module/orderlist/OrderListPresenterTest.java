package com.gartano.zjz.module.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.OrderListBean;
import com.gartano.zjz.bean.pay.PrePayInfoBean;
import com.gartano.zjz.retrofit.PhotoApi;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.stub.StubServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class OrderListPresenterTest extends AppTestBase {

    @Test
    public void pagesTenOrdersAtATimeUntilTheLastPage() throws Exception {
        // A session for a fresh user, in the app's own cookie jar.
        SERVER.route("test/login", r -> {
            r.login(9001);
            return StubServer.ok(null);
        });
        try (Response ignored = PhotoHttpManger.client.newCall(new Request.Builder().url(SERVER.baseUrl() + "test/login").build()).execute()) {
        }
        PhotoApi api = PhotoHttpManger.getPhotoApi();
        for (int i = 0; i < 23; i++) {
            assertEquals(0, api.prewxpay(null, "9001", "1", "红底", null, "9.9", "0", "", "", "").toBlocking().first().getRet());
        }

        List<OrderListBean> pages = new ArrayList<>();
        OrderListContract.Presenter[] presenter = new OrderListContract.Presenter[1];
        new OrderListPresenter(new OrderListContract.View() {
            public void setPresenter(OrderListContract.Presenter p) { presenter[0] = p; }
            public void showOrderList(OrderListBean bean) { pages.add(bean); }
            public void showOrder(Order order) { }
            public void loading() { }
            public void loadingEnd() { }
            public void getOrderStuatusSuccess(Order order) { }
            public void getOrderStuatusFailed(int code, String msg) { }
            public void prepayFailed() { }
            public void prepaySuccess(PrePayInfoBean bean) { }
        });
        for (int page = 1; page <= 3; page++) {
            int before = pages.size();
            presenter[0].getOrderList("9001", page, 10);
            waitFor(() -> pages.size() > before);
        }

        assertEquals(10, pages.get(0).getList().size());
        assertFalse(pages.get(0).isLastPage());
        assertEquals(10, pages.get(1).getList().size());
        assertFalse(pages.get(1).isLastPage());
        assertEquals(3, pages.get(2).getList().size());
        assertTrue(pages.get(2).isLastPage());
        assertEquals(0, pages.get(2).getList().get(2).getStatus());
    }
}
