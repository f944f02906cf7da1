/*
 * Builds the consent dialog: a title, a fixed message whose two bracketed titles are made
 * tappable, and accept and decline buttons. The constructor turns each bracketed title into a
 * clickable span through link(); a tap opens the web page screen through ARouter with a request
 * type naming the document. Button clicks read their listener fields when they happen, so
 * listeners may be set after construction.
 */
package com.talvofen.ticket.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.PrivacyDialogBinding;

/**
 * Privacy consent shown before any SDK starts. It cannot be cancelled by back or an outside
 * touch, so the user has to press one of the two buttons. The two titles in the message open the
 * user agreement and the privacy policy.
 */
public class PrivacyDialog extends Dialog {
    /**
     * Held for the setters that change the title and button texts.
     */
    private final PrivacyDialogBinding binding;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public PrivacyDialog(Context context) {
        super(context, R.style.MyDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = PrivacyDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Also blocks an outside touch, which setCancelable(false) rules out on Android.
        setCancelable(false);
        // Each linked word below must occur in this string exactly as written.
        String text = "请您务必审慎阅读并充分理解《用户协议》和《隐私政策》，点击“接受”即表示您已阅读并同意全部条款。";
        SpannableString message = new SpannableString(text);
        // Spans are added before setText, so the TextView receives the already-styled text.
        link(message, text, "《用户协议》", "userInfo");
        link(message, text, "《隐私政策》", "confidentral");
        binding.message.setText(message);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        binding.message.setMovementMethod(LinkMovementMethod.getInstance());
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }

    /**
     * Only the first occurrence of the word gets a span.
     */
    private static void link(SpannableString message, String text, String word, String reqType) {
        // If the word is missing, indexOf returns -1 and setSpan rejects the range. For 《用户协议》 the
        // start is 13 and the end is 13 + 6 = 19.
        int start = text.indexOf(word);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // reqType chooses the document the web page screen loads; "userInfo" and
                // "confidentral" are the values this dialog sends.
                ARouter.getInstance().build("/ticket/WebViewActivity")
                        .withString("reqType", reqType)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * A null text keeps the button's current text.
     */
    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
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
