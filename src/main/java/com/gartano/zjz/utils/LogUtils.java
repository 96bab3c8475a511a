package com.gartano.zjz.utils;

/**
 * Log switch: true in debug builds.
 */
public class LogUtils {
    public static boolean APP_DBG = false;
}
