/*
 * Shows a short tip dialog with an icon and a line of text, then closes it by itself after 1500
 * ms. The icon and text travel in the arguments bundle from newInstance and are read back in
 * onViewCreated. The window is not dimmed and a touch outside does not cancel it. If the delay
 * ends after the host has saved its state, the dismiss is deferred through dismissOnResume to
 * onResume. showDialog replaces any fragment already shown under TAG, and onDismiss forwards to an
 * optional listener.
 */
package com.talvofen.ticket.module.taxi.driver;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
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
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.databinding.DialogTipBinding;

public class TipDialog extends DialogFragment {
    /**
     * Used by showDialog as the fragment tag, so a new tip replaces a previous one rather than
     * stacking on it.
     */
    public static final String TAG = TipDialog.class.getSimpleName();
    private static final String TEXT = "text";
    private static final String ICON = "icon";

    private DialogTipBinding binding;
    private DialogInterface.OnDismissListener onDismissListener;
    private TaxiOrderInfo orderInfo;

    /**
     * Fallbacks for when no arguments bundle exists; onViewCreated overwrites both when one does.
     */
    private String text = "";
    private int icon = R.drawable.ic_toast_ok;
    /** Set when the delay ended after the host saved its state; onResume dismisses then. */
    private boolean dismissOnResume;

    public static TipDialog newInstance(String text) {
        return newInstance(R.drawable.ic_toast_ok, text);
    }

    /**
     * Putting the values in arguments, not fields, lets them survive the fragment being recreated
     * by the system.
     */
    public static TipDialog newInstance(int icon, String text) {
        Bundle args = new Bundle();
        args.putString(TEXT, text);
        args.putInt(ICON, icon);

        TipDialog dialog = new TipDialog();
        dialog.setArguments(args);

        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.MyDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Runs after the dialog exists; the early return covers the case where no dialog was created.
     * dimAmount 0 keeps the screen behind fully visible.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first so the fragment is torn down before the caller's listener reacts.
        super.onDismiss(dialog);
        if (onDismissListener == null) return;
        onDismissListener.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundles from newInstance always hold both keys; a missing key would give 0 and null
            // here.
            icon = arguments.getInt(ICON);
            text = arguments.getString(TEXT);
        }

        binding.tvTip.setText(text);
        binding.ivTip.setImageDrawable(getResources().getDrawable(icon));

        // The getDialog and isAdded checks skip the dismiss when the fragment has already closed
        // or detached before the delay ends. After the host saved its state a dismiss would
        // throw, so it waits for onResume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getDialog() == null) return;
                if (isStateSaved()) dismissOnResume = true;
                else if (isAdded()) dismiss();
            }
        }, 1500);

    }

    /**
     * Completes a dismiss that the delayed runnable could not perform while state was saved.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dismissOnResume) dismiss();
    }

    public void showDialog(FragmentManager manager) {
        String tag = TAG;
        if (tag == null) tag = "dialog";

        // Removing the old fragment and showing the new one in one transaction means only one tip
        // with this tag is present; addToBackStack makes the dismiss pop this entry.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);

        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        show(ft, tag);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
