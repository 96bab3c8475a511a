/*
 * Builds a confirm/cancel dialog entirely in its constructor: it inflates the layout, sets the
 * message and both button texts, wires each button to dismiss and then call the listener, and
 * sizes the window.
 */
package com.gartano.zjz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.gartano.zjz.R;
import com.gartano.zjz.databinding.DialogBinding;

/**
 * A message with confirm and cancel (layout dialog). Either button closes the dialog first.
 */
public class PhotoDialog extends Dialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public PhotoDialog(Context context, String message, String confirm, String cancel, OnDialogClickListener listener) {
        super(context, R.style.LifecycleDialog);
        DialogBinding binding = DialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.content.setText(message);
        binding.btnConfirm.setText(confirm);
        binding.btnCancel.setText(cancel);
        // listener must be non-null; a null one throws on the first tap, after the dialog has
        // closed.
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
        if (getWindow() != null) {
            // Width is 80% of the screen, truncated to int: on a 1080-pixel-wide screen, 1080 ×
            // 0.8 = 864 pixels. Height fits the content.
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
