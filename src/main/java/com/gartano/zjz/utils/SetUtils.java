package com.gartano.zjz.utils;

/**
 * Account state for the settings screens.
 */
public class SetUtils {
    private static final SetUtils instance = new SetUtils();

    public static SetUtils getInstance() {
        return instance;
    }

    /** Logged in while a user id is stored. */
    public boolean getIsLogin() {
        return UserUtil.getInstance().getId() != 0;
    }
}
