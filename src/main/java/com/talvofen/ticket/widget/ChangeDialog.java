/*
 * A no-title dialog in MyDialog style, with its content from ChangeDialogBinding and both option
 * labels set in code. Each option's click is passed on to a listener the caller sets after
 * construction. The dialog itself never dismisses, so closing it is left to those listeners or to
 * the caller.
 */
package com.talvofen.ticket.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.ChangeDialogBinding;

/**
 * Rebooking choice for business-car orders: change_tv1 is "yes" (rebook), change_tv2 is "no"
 * (call customer service). The dialog stays open until the caller dismisses it.
 */
public class ChangeDialog extends Dialog {
    /**
     * Both listeners are null until set, and a click before then does nothing.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ChangeDialog(Context context) {
        super(context, R.style.MyDialog);
        // Must come before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ChangeDialogBinding binding = ChangeDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.changeTv1.setText("改签");
        binding.changeTv2.setText("联系客服");
        // The listener field is read at click time, so setting it after construction takes effect.
        binding.changeTv1.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        binding.changeTv2.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }

    public void setYesOnclickListener(onYesOnclickListener listener) {
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
