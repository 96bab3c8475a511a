package com.gartano.zjz.utils;

import android.widget.Toast;

import com.gartano.zjz.activity.MyApplication;

/**
 * Short or long toasts from anywhere in the app.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        showToast(msg, false);
    }

    public static void showToast(String msg, boolean isLong) {
        Toast.makeText(MyApplication.getContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
