/*
 * Fills static fields at process start that other code reads: the app context, package name, app
 * name, version name, channel id and a per-install id. All of them are set in onCreate, so they
 * hold their empty defaults until it has run.
 */
package com.gartano.zjz.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.brivaza.base.JaBaseApp;
import com.gartano.zjz.R;
import com.gartano.zjz.utils.SharePreUtils;

/**
 * The app: its context and the install, channel and product identifiers sent to the service.
 */
public class MyApplication extends JaBaseApp {
    public static String PackName = "";
    /** Channel id, from the manifest meta-data "CHANNEL". */
    public static String ParamId = "";
    public static String AppName = "";
    public static String VersionName = "";
    /** Install id, made once and kept. */
    public static String UUID = "";
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored statically so getContext works from code that has no Context of its own.
        context = this;
        PackName = getPackageName();
        AppName = getString(R.string.app_name);
        try {
            VersionName = getPackageManager().getPackageInfo(PackName, 0).versionName;
            ApplicationInfo info = getPackageManager().getApplicationInfo(PackName, PackageManager.GET_META_DATA);
            // With no meta-data block, or no CHANNEL key, the channel id is empty.
            ParamId = info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            // If a lookup fails, the fields not yet set keep their empty defaults.
            e.printStackTrace();
        }
        SharePreUtils sp = new SharePreUtils();
        UUID = sp.getString("uuid", "");
        // Only a launch with no stored id makes a new random one and saves it; later launches
        // reuse it. The package name qualifies the class because the field UUID shadows it.
        if (UUID.isEmpty()) {
            UUID = java.util.UUID.randomUUID().toString();
            sp.putString("uuid", UUID);
        }
    }
}
