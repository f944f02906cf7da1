/*
 * Shows a full-screen, frameless dialog over a half-transparent backdrop with two buttons. One
 * button dismisses it. The other reports true to a callback that the host sets through
 * setOrderCallBack. The callback lives only in a field and not in the arguments, so it is gone if
 * the fragment is recreated. The order button does not dismiss the dialog itself.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.DialogShakeOrderBinding;
import com.talvofen.ticket.helper.DataCallBack;

public class ShakeOrderFragmentDialog extends DialogFragment {
    /**
     * Set by the host after newInstance; while it is null the order button does nothing.
     */
    private DataCallBack<Boolean> callBack;

    public void setOrderCallBack(DataCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }

    public static ShakeOrderFragmentDialog newInstance() {
        final Bundle args = new Bundle();
        final ShakeOrderFragmentDialog fragment = new ShakeOrderFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With STYLE_NO_FRAME and no theme, the window gets no frame, so the layout and background
        // set below decide how it looks.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is only sized here, once the dialog exists; without a dialog there is nothing
        // to size.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // The window fills the screen and the half-transparent color becomes the backdrop
            // behind the inflated layout.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(R.color.color_half_trans)));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DialogShakeOrderBinding binding = DialogShakeOrderBinding.inflate(inflater,
                container, false);
        // dismissAllowingStateLoss still works if this is tapped after the host has saved its
        // state.
        binding.tvNextTime.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.tvOrderNow.setOnClickListener(view -> {
            if (callBack == null) {
                return;
            }
            // The dialog stays open after reporting; closing it is left to the callback's owner.
            callBack.onData(true);
        });
        return binding.getRoot();
    }
}
