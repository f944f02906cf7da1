/*
 * Shows a full-screen, frameless confirmation dialog whose title, message and cancel-button
 * visibility come from the argument bundle built by newInstance. onCreateView reads those
 * arguments back through getBoolean and getString, and wires the OK button to the callback set
 * with setCallBack, passing true. OK does not close the dialog, so whoever owns the callback must
 * dismiss it. Every dismissal reaches onDismiss, which forwards it to the optional dismiss
 * listener, and showDialog replaces any earlier instance under a fixed tag before showing this
 * one.
 */
package com.talvofen.ticket.module.taxi.passenger;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.DialogCancelTipBinding;
import com.talvofen.ticket.helper.DataCallBack;

public class TipFragmentDialog extends DialogFragment {
    /**
     * Argument keys that newInstance writes and onCreateView reads back, so both sides must use
     * these same constants.
     */
    private static final String SHOW_CANCEL = "show_cancel";
    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    /**
     * Both listeners live only in fields and not in the arguments, so a dialog the framework
     * recreates with its no-argument constructor has neither set.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private DataCallBack<Boolean> callBack;

    public void setCallBack(DataCallBack<Boolean> callback) {
        this.callBack = callback;
    }

    /**
     * Arguments go through a Bundle rather than a constructor so the framework can rebuild the
     * dialog with the same text; showCancel false hides both the cancel button and its divider.
     */
    public static TipFragmentDialog newInstance(boolean showCancel,
                                                String title, String content) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_CANCEL, showCancel);
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        TipFragmentDialog fragment = new TipFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with theme 0 drops the default dialog frame, so the window styling in
        // onActivityCreated decides the look.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is null when the fragment is not shown as a dialog, and then there is no
        // window to style.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // The window fills the screen with a half-transparent colour background, which serves
            // as the dimmed backdrop around the centred content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_half_trans)));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for cancel-button taps and for dismissals made from the OK callback alike, so the
        // listener sees every close.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private boolean getBoolean(String key) {
        Bundle arguments = getArguments();
        // Without arguments the result is false, meaning no cancel button; with arguments, a
        // missing key also yields false.
        if (arguments == null) {
            return false;
        }
        return arguments.getBoolean(key);
    }

    private String getString(String key) {
        Bundle arguments = getArguments();
        // Without arguments an empty string is returned, but a missing key in existing arguments
        // gives null from Bundle.getString.
        if (arguments == null) {
            return "";
        }
        return arguments.getString(key);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogCancelTipBinding binding = DialogCancelTipBinding.inflate(inflater, container, false);
        boolean showCancel = getBoolean(SHOW_CANCEL);
        String title = getString(TITLE);
        String content = getString(CONTENT);

        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);

        // The divider follows the cancel button: both are visible when showCancel is true and both
        // are gone otherwise.
        binding.tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        binding.line.setVisibility(!showCancel ? View.GONE : View.VISIBLE);

        // dismissAllowingStateLoss lets the tap close the dialog even after the host has saved its
        // state, where dismiss would throw.
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        // OK only reports true to the callback and leaves the dialog open; with no callback set,
        // the tap does nothing.
        binding.tvOk.setOnClickListener(v -> {
            if (callBack == null) {
                return;
            }
            callBack.onData(true);
        });
        return binding.getRoot();
    }

    public void showDialog(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fixed tag lets a previous instance be found and removed in the same transaction that
        // adds the new one, so repeated calls replace dialogs instead of stacking them.
        String type = "cancel_tip";
        Fragment fragment = fragmentManager.findFragmentByTag(type);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // Putting the transaction on the back stack lets the back key pop it, which removes the
        // dialog.
        transaction.addToBackStack(null);
        show(transaction, type);
    }
}
