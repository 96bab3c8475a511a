package com.gartano.zjz.utils;

import com.gartano.zjz.bean.login.UserBean;

/**
 * The logged-in user, kept in preferences. Id 0 means logged out.
 */
public class UserUtil {
    private static UserUtil instance;
    private final SharePreUtils sp = new SharePreUtils("user");

    public static synchronized UserUtil getInstance() {
        if (instance == null) instance = new UserUtil();
        return instance;
    }

    public int getId() {
        return sp.getInt("id", 0);
    }

    public void setId(int id) {
        sp.putInt("id", id);
    }

    /** Customer-service WeChat contact. */
    public String getwechat() {
        return sp.getString("wechat", "");
    }

    /** WeChat app id for WeChat Pay; empty hides WeChat Pay. */
    public String getWxappid() {
        return sp.getString("wxappid", "");
    }

    public void setUser(UserBean user) {
        setId(user.getId());
        sp.putString("wechat", user.getWechat() == null ? "" : user.getWechat());
        sp.putString("wxappid", user.getWxappid() == null ? "" : user.getWxappid());
    }
}
