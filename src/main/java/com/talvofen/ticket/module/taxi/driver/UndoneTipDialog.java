/*
 * Shows a full-screen summary of one taxi order, passed in serialized form through the arguments
 * bundle. onViewCreated checks the argument, dismisses at once if it is absent or of the wrong
 * type, and otherwise fills the order type, coloured status, creation time and both addresses. The
 * later button closes the dialog even after state has been saved. showDialog replaces any fragment
 * already shown under the same tag.
 */
package com.talvofen.ticket.module.taxi.driver;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.databinding.DialogUndoneOrderTipBinding;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.TaxiOrderUtil;

import java.io.Serializable;

public class UndoneTipDialog extends DialogFragment {

    private static final String ORDER_INFO = "order_info";
    private static final String YAO_YI_YAO = "YAO_YI_YAO";

    private DialogUndoneOrderTipBinding binding;
    private TaxiOrderInfo orderInfo;

    public static UndoneTipDialog newInstance(TaxiOrderInfo orderInfo) {
        Bundle args = new Bundle();
        // Storing the order as a Serializable lets it be restored with the fragment; TaxiOrderInfo
        // must implement Serializable for this to compile.
        args.putSerializable(ORDER_INFO, orderInfo);
        UndoneTipDialog dialog = new UndoneTipDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUndoneOrderTipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen; the
        // window exists only once the dialog has been created.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            dismiss();
            return;
        }

        Serializable serializable = arguments.getSerializable(ORDER_INFO);
        // instanceof is false for null, so a missing key also leads to the dismiss.
        if (!(serializable instanceof TaxiOrderInfo)) {
            dismiss();
            return;
        }

        orderInfo = (TaxiOrderInfo) serializable;
        // TextUtils.equals is null-safe, so a null order type, or any value other than exactly
        // YAO_YI_YAO, gets the second label.
        String orderTypeName = TextUtils.equals(YAO_YI_YAO, orderInfo.getTaxiOrderType()) ? "摇一摇" : "常规";
        binding.tvOrderType.setText("订单类型：" + orderTypeName + "订单");
        // Html.fromHtml turns the font tag into a span, so only the status name is coloured and
        // the label stays plain.
        binding.tvOrderStatus.setText(Html.fromHtml("订单状态：" + "<font color='#2172F5'>" + TaxiOrderUtil.getTaxiOrderStatusName(orderInfo.getTaxiOrderStatus()) + "</font>"));
        binding.tvOrderCreateTime.setText(StringUtils.safeStr(orderInfo.getGmtCreatedStr()));
        binding.tvStart.setText(StringUtils.safeStr(orderInfo.getStartAddress()));
        binding.tvEnd.setText(StringUtils.safeStr(orderInfo.getEndAddress()));

        // dismissAllowingStateLoss does not throw when the host state is already saved.
        binding.tvLater.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvNow.setOnClickListener(v -> {

        });
    }

    public void showDialog(FragmentManager manager, String tag) {
        if (tag == null) tag = "dialog";

        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);

        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        show(ft, tag);
    }

}
