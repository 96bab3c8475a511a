// Part of the photo-service stand-in: the price table, prepay and orders. Billing is a stand-in:
// prepay creates an unpaid order and nothing ever pays it; only test code may, through setPaid.
package com.gartano.zjz.stub;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OrderEndpoints {

    /** A price table row (priceListResult); photoType is the app's OrderType value. */
    static class Price {
        final int photoType;
        final String title;
        final double price;

        Price(int photoType, String title, double price) {
            this.photoType = photoType;
            this.title = title;
            this.price = price;
        }
    }

    static final List<Price> PRICES = List.of(
            new Price(0, "标准电子照", 9.9),
            new Price(3, "标准电子照+高清照", 14.9),
            new Price(4, "高清放大照", 5.0),
            new Price(5, "冲印1-普通快递", 19.9),
            new Price(6, "冲印2-偏远地区快递", 29.9));

    /** An order as the app reads it (bean.order.Order). */
    static class Order {
        int orderId;
        String orderNo;
        transient int userId;
        String photoTitle;
        String photoSpec;
        String photoBk;
        int photoType;
        double price;
        int status;
        String createTime;
        String targetUrl;
        String typesetUrl;
        String bigTargetUrl;
        Consignee consigneeInfo;
    }

    static class Consignee {
        String consigneeName;
        String consigneePhone;
        String consigneeAddress;
        String expressName;
        String expressNo;
    }

    private final List<Order> orders = new ArrayList<>();
    private final PhotoEndpoints photos;

    private OrderEndpoints(PhotoEndpoints photos) {
        this.photos = photos;
    }

    static OrderEndpoints register(StubServer server, PhotoEndpoints photos) {
        OrderEndpoints o = new OrderEndpoints(photos);
        server.route("pay/price", r -> StubServer.ok(PRICES));
        server.route("pay/wxprepay", r -> {
            synchronized (o) {
                Object order = o.prepay(r);
                if (!(order instanceof Order)) return order;
                Map<String, Object> pay = o.payReply((Order) order);
                pay.put("appid", AccountEndpoints.WX_APPID);
                pay.put("partnerid", "stub");
                pay.put("prepayid", "prepay_" + ((Order) order).orderNo);
                pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The stub sends an empty sign and no package field, whereas a WeChat Pay app
                // payment expects a signature over these fields.
                pay.put("sign", "");
                return StubServer.ok(pay);
            }
        });
        server.route("pay/alipayprepay", r -> {
            synchronized (o) {
                Object order = o.prepay(r);
                if (!(order instanceof Order)) return order;
                Map<String, Object> pay = o.payReply((Order) order);
                pay.put("payUrl", server.baseUrl() + "pay/alipay?orderId=" + ((Order) order).orderId);
                return StubServer.ok(pay);
            }
        });
        // The Alipay page stand-in: it shows the order; paying is not possible here.
        server.route("pay/alipay", r -> {
            synchronized (o) {
                Order order = o.find(r.param("orderId"), -1);
                String text = order == null ? "订单不存在"
                        : "订单编号：" + order.orderNo + "<br>金额：" + order.price + "元<br>测试环境不接入支付宝，订单保持未支付。";
                return new StubServer.Raw("text/html; charset=utf-8",
                        ("<html><body><h3>支付宝支付</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
        });
        server.route("pay/status", r -> {
            synchronized (o) {
                Order order = o.find(r.param("orderId"), r.userId());
                return order == null ? StubServer.fail(1, "订单不存在") : StubServer.ok(order);
            }
        });
        // Newest first.
        server.route("order/list", r -> {
            synchronized (o) {
                if (r.userId() == 0) return StubServer.fail(1, "请先登录");
                List<Order> mine = new ArrayList<>();
                for (int i = o.orders.size() - 1; i >= 0; i--) {
                    if (o.orders.get(i).userId == r.userId()) mine.add(o.orders.get(i));
                }
                int size = Math.max(1, CatalogueEndpoints.intParam(r.param("pageSize"), 10));
                int from = Math.min(mine.size(), (Math.max(1, CatalogueEndpoints.intParam(r.param("pageNum"), 1)) - 1) * size);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("list", mine.subList(from, Math.min(mine.size(), from + size)));
                page.put("isLastPage", from + size >= mine.size());
                return StubServer.ok(page);
            }
        });
        // A paid order's photo, by folder: target, typeset or bigTarget.
        server.route("order/uploadzjz", r -> {
            synchronized (o) {
                Order order = o.find(r.param("orderId"), r.userId());
                byte[] photo = r.files.get("photo");
                if (order == null) return StubServer.fail(1, "订单不存在");
                if (order.status != 1) return StubServer.fail(1, "订单未支付");
                if (photo == null) return StubServer.fail(1, "没有图片");
                String url = photos.url(photos.store(photo));
                switch (r.param("folder")) {
                    case "target": order.targetUrl = url; break;
                    case "typeset": order.typesetUrl = url; break;
                    case "bigTarget": order.bigTargetUrl = url; break;
                    default: return StubServer.fail(1, "folder有误");
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("url", url);
                return StubServer.ok(data);
            }
        });
        server.route("order/edit", r -> {
            synchronized (o) {
                Order order = o.find(r.param("orderId"), r.userId());
                if (order == null) return StubServer.fail(1, "订单不存在");
                if (r.param("consigneeName").isEmpty() || r.param("consigneeHp").isEmpty() || r.param("consigneeAddress").isEmpty()) {
                    return StubServer.fail(1, "收货信息不完整");
                }
                if (order.consigneeInfo == null) order.consigneeInfo = new Consignee();
                order.consigneeInfo.consigneeName = r.param("consigneeName");
                order.consigneeInfo.consigneePhone = r.param("consigneeHp");
                order.consigneeInfo.consigneeAddress = r.param("consigneeAddress");
                return StubServer.ok(null);
            }
        });
        return o;
    }

    /** Test code only: marks the order (by id or number) paid. */
    public synchronized void setPaid(String orderNo) {
        Order order = find(orderNo, -1);
        if (order != null) order.status = 1;
    }

    /**
     * Takes the session user's unpaid order named by orderNo, or creates one. The price must be
     * the table's price for the order type.
     */
    private Object prepay(StubServer.Request r) {
        int user = r.userId();
        if (user == 0) return StubServer.fail(1, "请先登录");
        Order old = find(r.param("orderNo"), user);
        if (old != null) return old.status == 0 ? old : StubServer.fail(1, "订单已支付");
        Price price = null;
        for (Price p : PRICES) {
            if (String.valueOf(p.photoType).equals(r.param("photoType"))) price = p;
        }
        if (price == null) return StubServer.fail(1, "订单类型有误");
        try {
            if (Math.abs(Double.parseDouble(r.param("money")) - price.price) > 0.001) return StubServer.fail(1, "订单金额有误");
        } catch (NumberFormatException e) {
            return StubServer.fail(1, "订单金额有误");
        }
        Order order = new Order();
        order.orderId = orders.size() + 1;
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.orderId;
        order.userId = user;
        CatalogueEndpoints.Spec spec = CatalogueEndpoints.spec(r.param("specId"));
        order.photoTitle = (spec == null ? "" : spec.title) + "(" + price.title + ")";
        order.photoSpec = r.param("specId");
        order.photoBk = colour(r.param("specColor"));
        order.photoType = price.photoType;
        order.price = price.price;
        order.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (!r.param("name").isEmpty()) {
            order.consigneeInfo = new Consignee();
            order.consigneeInfo.consigneeName = r.param("name");
            order.consigneeInfo.consigneePhone = r.param("phone");
            order.consigneeInfo.consigneeAddress = r.param("address");
        }
        orders.add(order);
        return order;
    }

    private Map<String, Object> payReply(Order order) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("orderId", String.valueOf(order.orderId));
        pay.put("isPay", true);
        return pay;
    }

    /** The order with this id or number, of this user (-1: any user). */
    private Order find(String key, int user) {
        for (Order order : orders) {
            if ((String.valueOf(order.orderId).equals(key) || order.orderNo.equals(key)) && (user == -1 || order.userId == user)) return order;
        }
        return null;
    }

    /** The colour names the edit screen sends, as codes; codes pass as they are. */
    private static String colour(String text) {
        switch (text) {
            case "红底": return "#FF0000";
            case "白底": return "#FFFFFF";
            case "蓝底": return "#438EDB";
            default: return text;
        }
    }
}
