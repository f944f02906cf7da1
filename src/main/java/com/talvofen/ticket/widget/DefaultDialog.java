/*
 * Shows a one-button message dialog that is assembled by the nested Builder. The Builder only
 * collects the title, message, button text and listener; create() builds the dialog, inflates the
 * layout, fills it from those values and wires the button. Each call to create() makes a new
 * dialog and a new view, so a Builder can be reused, and later setter calls affect only dialogs
 * created afterwards.
 */
package com.talvofen.ticket.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.WidgetFaceDialogBinding;

/**
 * One-button message dialog of the face check, built with Builder.
 */
public class DefaultDialog extends Dialog {

    /**
     * Private, so create() is the only way to obtain an instance.
     */
    private DefaultDialog(Context context) {
        super(context, R.style.MyDialog);
        // Done here, before create() calls setContentView, because window features must be
        // requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String buttonText;
        private DialogInterface.OnClickListener buttonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The listener gets BUTTON_NEGATIVE; without one the button just dismisses.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            buttonText = text;
            buttonListener = listener;
            return this;
        }

        public DefaultDialog create() {
            // The lambda below captures this instance, so the button always acts on the dialog it
            // belongs to.
            DefaultDialog dialog = new DefaultDialog(context);
            WidgetFaceDialogBinding binding = WidgetFaceDialogBinding.inflate(LayoutInflater.from(context));
            // An unset title or message reaches setText as null, which leaves that TextView empty
            // rather than keeping the layout's text.
            binding.dialogTitle.setText(title);
            binding.dialogMessage.setText(message);
            // Unlike the title and message, a null button text keeps the text from the layout.
            if (buttonText != null) binding.dialogButton.setText(buttonText);
            binding.dialogButton.setOnClickListener(v -> {
                // A given listener replaces the automatic dismiss, so it must close the dialog
                // itself if the dialog should go away.
                if (buttonListener != null) buttonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                else dialog.dismiss();
            });
            dialog.setContentView(binding.getRoot());
            return dialog;
        }
    }
}
