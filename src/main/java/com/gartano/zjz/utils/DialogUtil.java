package com.gartano.zjz.utils;

import android.app.Activity;

import com.gartano.zjz.dialog.PhotoDialog;

/**
 * The app's prompts, on PhotoDialog.
 */
public class DialogUtil {

    /** No face could be made out in the photo: confirm to take another, cancel to stay. */
    public static void showCheckFaceDialog(Activity activity, PhotoDialog.OnDialogClickListener listener) {
        show(activity, "未能识别到人像，请重新选择一张正面、光线均匀的照片", "重新选择", "取消", listener);
    }

    public static void showNoticeDialog(Activity activity, String message, PhotoDialog.OnDialogClickListener listener) {
        show(activity, message, "确定", "取消", listener);
    }

    private static void show(Activity activity, String message, String confirm, String cancel,
                             PhotoDialog.OnDialogClickListener listener) {
        if (activity.isFinishing()) return;
        new PhotoDialog(activity, message, confirm, cancel, listener).show();
    }
}
