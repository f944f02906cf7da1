/*
 * Shows a centered, full-screen confirmation dialog over a half-transparent background, with its
 * title and content read from the arguments set by newInstance. Tapping OK reports true to an
 * optional DataCallBack, and the click does not dismiss the dialog by itself. showDialog replaces
 * any fragment already held under the "cancel_tip" tag and adds the show to the back stack, so
 * pressing back closes the dialog.
 */
package com.talvofen.ticket.module.taxi.passenger;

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
import com.talvofen.ticket.databinding.DialogConfirmBinding;
import com.talvofen.ticket.helper.DataCallBack;

/**
 * 确认对话框
 */
public class ConfirmDialog extends DialogFragment {
    /**
     * A plain field, so it is not restored when the system recreates the dialog; after that, OK
     * does nothing until the callback is set again.
     */
    private DataCallBack<Boolean> callBack;

    public void setCallBack(DataCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }

    private static final String SHOW_CANCEL = "show_cancel";
    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    /**
     * All three values travel in the arguments bundle, so they survive recreation, unlike the
     * callback.
     */
    public static ConfirmDialog newInstance(boolean showCancel, String title, String content) {

        Bundle args = new Bundle();
        args.putBoolean(SHOW_CANCEL, showCancel);
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        ConfirmDialog fragment = new ConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog returns null when the fragment is not shown as a dialog, and then there is no
        // window to adjust.
        if (getDialog() == null) {
            return;
        }
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_half_trans)));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    /**
     * Returns false when there are no arguments or the key was never put, because
     * Bundle.getBoolean defaults to false.
     */
    private boolean getBoolean(String key) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return false;
        }
        return arguments.getBoolean(key);
    }

    /**
     * The empty string covers missing arguments only; a key that is absent from an existing bundle
     * yields null, which setText shows as empty.
     */
    private String getString(String key) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return "";
        }
        return arguments.getString(key);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(inflater, container, false);
        String title = getString(TITLE);
        String content = getString(CONTENT);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);

        binding.tvOk.setOnClickListener(view -> {
            // With no callback set, tapping OK has no effect and the dialog stays on screen.
            if (callBack == null) {
                return;
            }
            callBack.onData(true);
        });
        return binding.getRoot();
    }

    /**
     * 显示提示dialog
     *
     * @param fragmentManager
     */
    public void showDialog(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same tag as ApplyTipFragmentDialog and BaseFragmentDialog, so showing this dialog
        // removes one of those if it is open in the same manager.
        String tag = "cancel_tip";
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        show(fragmentTransaction, tag);
    }
}
