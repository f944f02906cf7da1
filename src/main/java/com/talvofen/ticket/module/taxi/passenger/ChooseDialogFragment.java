/*
 * Lets the user pick one IChooseItem from a list held in the arguments, under a title also passed
 * in. It reuses the area-choice layout and swaps in ChooseAdapter. Tapping OK hands the selected
 * item to an optional SelCallBack and dismisses; with no selection a toast appears and the dialog
 * stays open, and the close icon just dismisses. showDialog accepts a caller tag so several of
 * these dialogs can each keep their own slot in a fragment manager.
 */
package com.talvofen.ticket.module.taxi.passenger;

import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.ChooseAdapter;
import com.talvofen.ticket.databinding.DialogChooseAreaBinding;
import com.talvofen.ticket.helper.IChooseItem;
import com.talvofen.ticket.itf.SelCallBack;

import java.util.ArrayList;

/**
 * 选择Fragment
 */
public class ChooseDialogFragment extends DialogFragment implements View.OnClickListener {
    private ChooseAdapter adapter;
    private static final String DATA = "data";
    private static final String NAME = "name";
    /**
     * Read from the arguments in onCreate and handed to the adapter in onCreateView, so onCreate
     * must run first.
     */
    private ArrayList<IChooseItem> items;
    private DialogChooseAreaBinding binding;
    /**
     * Not saved in the arguments, so after the system recreates the dialog a confirmed choice
     * reaches no callback until one is set again.
     */
    private SelCallBack<IChooseItem> selCallBack;
    private String name;

    public static ChooseDialogFragment newInstance(ArrayList<IChooseItem> items, String name) {
        Bundle args = new Bundle();
        // Stored with putSerializable, so every IChooseItem implementation placed in the list must
        // itself be Serializable.
        args.putSerializable(DATA, items);
        args.putString(NAME, name);
        ChooseDialogFragment fragment = new ChooseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelCallBack(SelCallBack<IChooseItem> selCallBack) {
        this.selCallBack = selCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            items = (ArrayList<IChooseItem>) arguments.getSerializable(DATA);
            // With nothing to choose from, dismissal is requested during creation; the title is
            // still read afterwards.
            if (items == null || items.size() == 0) {
                dismissAllowingStateLoss();
            }
            name = arguments.getString(NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogChooseAreaBinding.inflate(inflater, container, false);
        // A null title becomes an empty string so the title view shows blank text.
        binding.tvName.setText(name == null ? "" : name);
        adapter = new ChooseAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(items);
        binding.tvOk.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the size is set here; unlike the confirm dialog no dim background is applied.
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_ok:
                // The adapter tracks the selection; null means the user has not picked anything
                // yet.
                IChooseItem selItem = adapter.getSelItem();
                if (selItem == null) {
                    ToastUtils.showShort("请选择");
                    return;
                }
                if (selCallBack != null) {
                    // Delivered before dismissal, so the callback sees the choice while the dialog
                    // is still attached.
                    selCallBack.onSel(selItem);
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * 显示提示dialog
     *
     * @param fragmentManager
     * @param tag
     */
    public void showDialog(FragmentManager fragmentManager, String tag) {
        // A null tag falls back to "dialog", so two dialogs shown with null tags share that slot
        // and the second removes the first.
        if (null == tag) {
            tag = "dialog";
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        // Removing the old fragment in the same transaction that shows this one keeps a single
        // dialog per tag.
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // With the transaction on the back stack, pressing back pops it and closes the dialog.
        fragmentTransaction.addToBackStack(null);
        show(fragmentTransaction, tag);
    }
}
