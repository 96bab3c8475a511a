/*
 * Shows a loading dialog built from the dialog_loding layout: a progress circle plus an optional
 * text line. Both constructors apply the fk_nomal_dialog style, size the window full width and
 * content height and center it. The second constructor also removes the background dim and records
 * a type. onCreate reads that type to decide whether the text is shown. dialogDismiss hides both
 * views and then closes the dialog.
 */
package com.gartano.zjz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartano.zjz.R;

public class LodingDialog extends Dialog {

    private ProgressBar circle_loading_view;
    private TextView loadingText;
    private LinearLayout layout;
    /**
     * Display mode read in onCreate. Only 1 shows the text line, and any other value, including
     * the default 0, shows just the circle.
     */
    private int type = 0;

    public LodingDialog(@NonNull Context context) {
        super(context, R.style.fk_nomal_dialog);
        setContentView(R.layout.dialog_loding);
        Window dialogWindow = this.getWindow(); // 得到对话框窗口
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 设置高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        this.setCanceledOnTouchOutside(false);
        // Back or cancel still closes the dialog, while taps outside it do not.
        this.setCancelable(true);
    }

    public LodingDialog(@NonNull Context context, int type) {
        super(context, R.style.fk_nomal_dialog);
        setContentView(R.layout.dialog_loding);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        // A dim of 0 leaves the screen behind the dialog undarkened, unlike the one-argument
        // constructor.
        getWindow().setDimAmount(0.0f);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        //非全屏显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up here rather than in the constructor, so they stay null until the
        // dialog has been created, normally on the first show.
        circle_loading_view = findViewById(R.id.circle_loading_view);
        loadingText = findViewById(R.id.loading_text);
        layout = findViewById(R.id.loding_layout);
        if (type == 1) {
            circle_loading_view.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
        } else {
            circle_loading_view.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.GONE);
        }
    }

    /**
     * Call only after the dialog has been shown, because the fields it touches are set in
     * onCreate. The views are hidden before dismiss runs.
     */
    public void dialogDismiss() {
        circle_loading_view.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        dismiss();
    }
}
