/*
 * Builds the failure-report dialog with fixed texts, a reason field and three controls. Yes trims
 * the field, shows a toast and returns when the field is empty, and otherwise passes the reason to
 * its listener. No and the close icon only call their listeners. Listeners are read at click time,
 * and none of the handlers dismisses the dialog.
 */
package com.talvofen.ticket.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.ReportDialogBinding;

/**
 * Asks for the reason of a failed face check. "yes" hands over the typed reason and refuses an
 * empty one.
 */
public class ReportDialog extends Dialog {
    private final ReportDialogBinding binding;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    /**
     * Set only through setCloseclickListener.
     */
    private onCloseclickListener closeclickListener;

    public ReportDialog(Context context) {
        super(context, R.style.MyDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ReportDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Back and outside touches do nothing, so closing depends on a listener.
        setCancelable(false);
        binding.title.setText("异常上报");
        binding.message.setText("请说明人脸验证未通过的原因");
        binding.reportEt.setHint("请输入原因");
        binding.yes.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty.
            String reason = binding.reportEt.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("请填写异常原因");
                return;
            }
            // The dialog stays open here as well; the listener decides what happens next.
            if (yesOnclickListener != null) yesOnclickListener.onYesClick(reason);
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
        // The close icon does not check the reason field.
        binding.reportClose.setOnClickListener(v -> {
            if (closeclickListener != null) closeclickListener.onCloseClick();
        });
    }

    /**
     * A null text keeps the button's current text; a second call replaces both the text and the
     * listener.
     */
    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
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
        void onYesClick(String failReason);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onCloseclickListener {
        void onCloseClick();
    }
}
