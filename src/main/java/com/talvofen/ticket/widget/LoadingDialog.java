package com.talvofen.ticket.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.ProgressLayoutBinding;

/**
 * One app-wide progress dialog with a message. A new show() replaces the one still open.
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void show(Context context, String message, boolean cancelable) {
        disappear();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        ProgressLayoutBinding binding = ProgressLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvLoadDialog.setText(message);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Safe to call when nothing is shown or the owning activity is already gone.
     */
    public static void disappear() {
        if (dialog == null) return;
        try {
            if (dialog.isShowing()) dialog.dismiss();
        } catch (Exception ignored) {
        }
        dialog = null;
    }
}
