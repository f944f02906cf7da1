/*
 * Builds a two-button dialog on the MyDialog style and inflates its view binding in the
 * constructor, so setTitle, setMessage and both listener setters can be called in any order,
 * before or after show(). Each button's click handler is wired once in the constructor and reads
 * its listener field when the click happens, so a listener set later still takes effect, and with
 * no listener set a click does nothing.
 */
package com.talvofen.ticket.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.CommonDialogBinding;

/**
 * Title, message and two buttons. A button only reports its click; the caller dismisses.
 */
public class CommonDialog extends Dialog {
    /**
     * Created in the constructor and kept for the dialog's whole life, so the setters below write
     * straight into the inflated views.
     */
    private final CommonDialogBinding binding;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public CommonDialog(Context context) {
        super(context, R.style.MyDialog);
        // Window features must be requested before setContentView adds content; Android throws if
        // the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CommonDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Only an outside touch is blocked here; the back key still cancels the dialog, because
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setMessage(String message) {
        binding.message.setText(message);
    }

    /**
     * A null text keeps the button's text from the layout.
     */
    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        // A text set here replaces any earlier text, and calling the setter again replaces the
        // listener.
        if (text != null) binding.yes.setText(text);
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        if (text != null) binding.no.setText(text);
        noOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
