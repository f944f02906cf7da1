/*
 * A dialog fragment that lists permission descriptions under a heading and reports the user's
 * choice. newInstance puts the Desc list and the heading into the arguments bundle, and onCreate
 * applies the DialogFragment style. onCreateView adds one row per Desc, showing its title and
 * text, and wires the agree and reject buttons. Each button dismisses the dialog and then passes
 * true or false to the callback set through setCb.
 */
package com.talvofen.ticket.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.DialogDescBinding;
import com.talvofen.ticket.databinding.ItemDescBinding;
import com.talvofen.ticket.helper.DataCallBack;

import java.io.Serializable;
import java.util.ArrayList;

public class PermDialogFragment extends DialogFragment {
    private static final String TAG = "PermDialogFragment";


    private static final String DESC = "desc";
    private static final String TITLE = "title";


    /**
     * This callback is held only as a field, not in the arguments bundle, so it must be set on the
     * instance that is showing; when it is null, the button press only dismisses the dialog.
     */
    private DataCallBack<Boolean> cb;

    public void setCb(DataCallBack<Boolean> cb) {
        this.cb = cb;
    }

    public PermDialogFragment() {
    }

    public static PermDialogFragment newInstance(ArrayList<DialogUtil.Desc> descs, String title) {
        Bundle args = new Bundle();
        args.putSerializable(DESC, descs);
        args.putString(TITLE, title);
        PermDialogFragment fragment = new PermDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDescBinding descBinding = DialogDescBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            Serializable descs = args.getSerializable(DESC);
            String title = args.getString(TITLE);
            if (descs != null) {
                // The cast holds because newInstance stores an ArrayList of Desc under this key.
                for (DialogUtil.Desc desc : (ArrayList<DialogUtil.Desc>) descs) {
                    ItemDescBinding binding = ItemDescBinding.inflate(inflater, descBinding.llContent, false);
                    binding.tvDesc.setText(desc.desc);
                    binding.tvName.setText(desc.title);
                    descBinding.llContent.addView(binding.getRoot());
                }
                descBinding.tvTitle.setText(title == null ? "" : title);

                // The buttons are wired only when a list was supplied. dismissAllowingStateLoss
                // lets the dialog close even after the host has saved its state.
                descBinding.btnAgree.setOnClickListener(v -> {
                    PermDialogFragment.this.dismissAllowingStateLoss();
                    if (cb != null)
                        cb.onData(true);
                });
                descBinding.btnReject.setOnClickListener(v -> {
                    PermDialogFragment.this.dismissAllowingStateLoss();
                    if (cb != null)
                        cb.onData(false);
                });
            }
        }
        return descBinding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog and its view are created, for the theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.DialogFragment);
    }
}
