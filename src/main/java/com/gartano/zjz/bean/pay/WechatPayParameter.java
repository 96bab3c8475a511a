package com.gartano.zjz.bean.pay;

/**
 * Prepay reply for both pay ways: the order, whether it must be paid, the WeChat request fields
 * and, for Alipay, the pay page.
 */
public class WechatPayParameter {
    private String orderId;
    private boolean isPay;
    private String payUrl;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderId() {
        return orderId;
    }

    public boolean isPay() {
        return isPay;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
