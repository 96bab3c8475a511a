package com.gartano.zjz.bean.pay;

/**
 * Prepay reply: the WeChat request or the Alipay order string.
 */
public class PrePayInfoBean {
    private WechatPayParameter weixinParameter;
    private String alipayParameter;

    public WechatPayParameter getWeixinParameter() {
        return weixinParameter;
    }

    public String getAlipayParameter() {
        return alipayParameter;
    }
}
