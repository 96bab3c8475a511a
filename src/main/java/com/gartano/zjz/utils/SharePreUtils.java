/*
 * Wraps one private SharedPreferences file per instance, picked by name with DEFAULT_NAME as the
 * fallback. Getters return the caller's default when a key is absent, and every setter writes with
 * commit.
 */
package com.gartano.zjz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartano.zjz.activity.MyApplication;

/**
 * A preferences store: the default one, or one named after its owner (an order id, "myaddress").
 */
public class SharePreUtils {
    public static final String DEFAULT_NAME = "zjz";
    /** The default store, for reads. */
    public static SharedPreferences zjzSp = MyApplication.getContext().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    /**
     * Fixed at construction, so every get and put on one instance goes to the same file.
     */
    private final SharedPreferences sp;

    public SharePreUtils() {
        this(DEFAULT_NAME);
    }

    public SharePreUtils(String name) {
        sp = MyApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        // commit writes synchronously and blocks the caller until the disk write ends; the int and
        // boolean setters behave the same.
        sp.edit().putString(key, value).commit();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }
}
