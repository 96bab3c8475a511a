package com.gartano.zjz.utils;

/**
 * Teen mode: its password ("" = not set) and whether it is on.
 */
public class TeenUtils {

    public static String getTeenPsw() {
        return new SharePreUtils().getString("teenpsw", "");
    }

    public static void saveTeenPsw(String psw) {
        new SharePreUtils().putString("teenpsw", psw);
    }

    public static boolean isTeenMode() {
        return new SharePreUtils().getBoolean("teenmode", false);
    }

    public static void setTeenMode(boolean on) {
        new SharePreUtils().putBoolean("teenmode", on);
    }
}
