package com.gartano.zjz.config;

/**
 * App-wide values shared between screens.
 */
public class Constants {
    /** WeChat login code, set by WXEntryActivity and read by LoginActivity.onResume. */
    public static String wxcode = "";
}
