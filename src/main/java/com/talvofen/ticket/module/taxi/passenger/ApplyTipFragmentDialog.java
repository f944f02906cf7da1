/*
 * Shows a frameless dialog that fills the screen over a half-transparent background, with its
 * content centered. One button (tvNext) only dismisses it; the other (tvLoginNow) reports true to
 * an optional callback and leaves the dialog open. showDialog swaps out any fragment already held
 * under the same tag and puts the show on the back stack.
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
import com.talvofen.ticket.databinding.DialogApplyTipBinding;
import com.talvofen.ticket.helper.DataCallBack;

public class ApplyTipFragmentDialog extends DialogFragment {
    /**
     * A plain field set through setCallBack and not stored in the arguments, so a dialog recreated
     * by the system has no callback and the login button then does nothing.
     */
    private DataCallBack<Boolean> callBack;

    public void setCallBack(DataCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }

    public static ApplyTipFragmentDialog newInstance() {

        Bundle args = new Bundle();

        ApplyTipFragmentDialog fragment = new ApplyTipFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 with STYLE_NO_FRAME lets the inflated layout supply the whole look, including
        // the dimmed backdrop set in onActivityCreated.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog returns null when the fragment is not shown as a dialog, in which case there
        // is no window to size.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogApplyTipBinding binding = DialogApplyTipBinding.inflate(inflater, container, false);
        // Uses the state-loss variant so a click that lands after the host saved its state still
        // closes the dialog instead of throwing.
        binding.tvNext.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.tvLoginNow.setOnClickListener(view -> {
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
        // ConfirmDialog and BaseFragmentDialog use the same tag, so showing this dialog removes
        // one of those if it is open in the same manager.
        String tag = "cancel_tip";
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // With the transaction on the back stack, pressing back pops it and closes the dialog.
        fragmentTransaction.addToBackStack(null);
        show(fragmentTransaction, tag);
    }
}
