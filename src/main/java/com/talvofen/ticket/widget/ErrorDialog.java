/*
 * Builds the fixed face-check failure dialog with a title and message set in code and three
 * controls. The constructor wires each control once to look up its listener field when clicked.
 * The setters only store a listener, plus optional button text, so they may be called before or
 * after show(), and a control with no listener does nothing.
 */
package com.talvofen.ticket.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.ErrorDialogBinding;

/**
 * Face check failed: "yes" reports the failure, "no" retries, the close icon leaves. Each only
 * reports its click.
 */
public class ErrorDialog extends Dialog {
    /**
     * Held so that the setters can change the button texts after construction.
     */
    private final ErrorDialogBinding binding;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    /**
     * Set only through setCloseclickListener, which takes no text because the close control is an
     * icon.
     */
    private onCloseclickListener closeclickListener;

    public ErrorDialog(Context context) {
        super(context, R.style.MyDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ErrorDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Back and outside touches do nothing, so the dialog closes only when a listener dismisses
        // it.
        setCancelable(false);
        // Set in code, so any text for these views in the layout is replaced.
        binding.title.setText("人脸验证失败");
        binding.message.setText("请再次验证，或上报异常");
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
        binding.errorClose.setOnClickListener(v -> {
            if (closeclickListener != null) closeclickListener.onCloseClick();
        });
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        // A null text keeps the button's current text; a second call replaces both the text and
        // the listener.
        if (text != null) binding.yes.setText(text);
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        if (text != null) binding.no.setText(text);
        noOnclickListener = listener;
    }

    public void setCloseclickListener(onCloseclickListener listener) {
        closeclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onCloseclickListener {
        void onCloseClick();
    }
}
