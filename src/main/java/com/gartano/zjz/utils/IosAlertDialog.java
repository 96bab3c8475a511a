/*
 * Builds a two-button alert on a Dialog using the dialog_base layout through view binding. builder
 * must be called first, because it creates the binding and dialog that every setter and show use.
 * The setters return this for chaining. Both buttons start hidden and appear only when their
 * setter is called, so an alert can show zero, one or two buttons.
 */
package com.gartano.zjz.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gartano.zjz.R;
import com.gartano.zjz.databinding.DialogBaseBinding;

/**
 * Title, message and two buttons (layout dialog_base). A button closes the dialog, then runs its
 * listener.
 */
public class IosAlertDialog {
    private final Context context;
    private Dialog dialog;
    private DialogBaseBinding binding;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    public IosAlertDialog builder() {
        binding = DialogBaseBinding.inflate(android.view.LayoutInflater.from(context));
        binding.btnPos.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.LifecycleDialog);
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so a back press or an outside touch does not close it; only a shown
        // button dismisses it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // Width is 85% of the screen (1080 px gives 918 px after truncation); height wraps the
            // content.
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        binding.txtTitle.setText(title);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(binding.btnPos, text, listener);
    }

    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(binding.btnNeg, text, listener);
    }

    private IosAlertDialog button(View button, String text, View.OnClickListener listener) {
        ((android.widget.Button) button).setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // Dismisses first, then runs the listener; a null listener only closes the dialog.
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
