package com.gartano.zjz.bean.login;

/**
 * The logged-in user as the service returns it.
 */
public class UserBean {
    private int id;
    private String wechat;
    private String wxappid;

    public int getId() {
        return id;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWxappid() {
        return wxappid;
    }
}
