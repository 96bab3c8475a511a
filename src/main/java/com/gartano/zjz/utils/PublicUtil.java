package com.gartano.zjz.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Channel (distribution store) helpers.
 */
public class PublicUtil {
    // Channel id -> name shown in the version label; a channel not listed shows the default.
    private static final Map<String, String> channelMap = new HashMap<>();

    public static Map<String, String> getChannelMap() {
        return channelMap;
    }

    /** The channel id from the manifest meta-data "CHANNEL", or "". */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
