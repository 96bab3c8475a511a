/*
 * Reads this app's own PackageInfo from the package manager.
 */
package com.gartano.zjz.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Common app facts.
 */
public class CommontUtil {

    /** The installed package's info (versionName, versionCode...). */
    public static PackageInfo getAppPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, an empty PackageInfo comes back instead of null, so its fields
            // hold defaults such as a null versionName.
            return new PackageInfo();
        }
    }
}
