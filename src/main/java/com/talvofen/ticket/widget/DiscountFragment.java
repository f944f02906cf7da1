/*
 * Dialog fragment that reads a top-up amount from a text field. Cancel only dismisses. Submit
 * trims the input, shows a toast and stays open if the input is empty, and otherwise passes the
 * string to the host activity through the nested callback interface before dismissing. Only
 * emptiness is checked; the string is handed over as typed.
 */
package com.talvofen.ticket.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.DiscountDialogBinding;

/**
 * Asks for a custom top-up amount and hands it to the host activity, which implements
 * discountNumber.
 */
public class DiscountFragment extends DialogFragment {

    public static DiscountFragment getInstance() {
        return new DiscountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is created, for the DialogFragment
        // style to apply.
        setStyle(STYLE_NORMAL, R.style.DialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DiscountDialogBinding binding = DiscountDialogBinding.inflate(inflater, container, false);
        binding.discountCancel.setOnClickListener(v -> dismiss());
        binding.discountSubmit.setOnClickListener(v -> {
            // A null Editable is treated as empty, and trimming makes whitespace-only input count
            // as empty too.
            String number = binding.discountEt.getText() == null ? "" : binding.discountEt.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入充值金额");
                return;
            }
            // If the host does not implement the interface, the amount is dropped, yet the dialog
            // still closes below.
            if (getActivity() instanceof discountNumber) {
                ((discountNumber) getActivity()).getNumber(number);
            }
            // Reached only after a non-empty amount, so an empty submit keeps the dialog open for
            // another try.
            dismiss();
        });
        return binding.getRoot();
    }

    public interface discountNumber {
        void getNumber(String number);
    }
}
