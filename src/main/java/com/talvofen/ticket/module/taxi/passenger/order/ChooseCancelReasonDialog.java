/*
 * Shows a full-screen list of cancel reasons under a heading and hands the chosen reason to a
 * selection callback. newInstance packs the list and heading into the arguments. onCreate unpacks
 * them into fields, onCreateView binds the heading and gives the list to the adapter, and onClick
 * either closes the dialog or, once the adapter reports a selection, passes it on and closes. Each
 * close passes through onDismiss to the optional dismiss listener.
 */
package com.talvofen.ticket.module.taxi.passenger.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.ChooseReasonAdapter;
import com.talvofen.ticket.databinding.DialogChooseAreaBinding;
import com.talvofen.ticket.itf.SelCallBack;

import java.util.ArrayList;

public class ChooseCancelReasonDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The reason list is stored under this key as a Serializable, which is why newInstance takes
     * an ArrayList rather than any List.
     */
    private static final String AREAS = "areas";
    private static final String NAME = "name";
    private DialogInterface.OnDismissListener onDismissListener;
    private SelCallBack<String> selCallBack;
    private DialogChooseAreaBinding binding;
    private ChooseReasonAdapter adapter;
    /**
     * Filled in onCreate from the arguments and read in onCreateView, so onCreate must run first.
     */
    private ArrayList<String> reasons;
    private String name;

    public static ChooseCancelReasonDialog newInstance(ArrayList<String> areas,
                                                 String name) {
        Bundle args = new Bundle();
        args.putSerializable(AREAS, areas);
        args.putString(NAME, name);
        ChooseCancelReasonDialog fragment = new ChooseCancelReasonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setSelCallBack(SelCallBack<String> selCallBack) {
        this.selCallBack = selCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and the default theme; onActivityCreated then stretches the window over the
        // whole screen.
        setStyle(STYLE_NO_FRAME, 0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // newInstance stores an ArrayList of strings under this key, which is what makes the
            // unchecked cast hold.
            reasons = (ArrayList<String>) arguments.getSerializable(AREAS);
            // A null or empty list leaves nothing to pick, so the dialog asks to close at once;
            // the rest of onCreate still runs and reads the heading.
            if(reasons == null || reasons.size() == 0){
                dismissAllowingStateLoss();
            }
            name = arguments.getString(NAME);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogChooseAreaBinding.inflate(inflater, container, false);
        // A missing heading shows as blank text instead of failing.
        binding.tvName.setText(name == null ? "" : name);
        adapter = new ChooseReasonAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(reasons);
        // Both buttons route to onClick, which tells them apart by view id.
        binding.tvOk.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_ok) {
            // The adapter holds the selection; a null or empty result means nothing is picked, so
            // a toast asks the user to choose and the dialog stays open.
            String selArea = adapter.getSelReason();
            if (TextUtils.isEmpty(selArea)) {
                ToastUtils.showShort("请选择取消原因");
                return;
            }
            // Without a selection callback the chosen reason is dropped, but the dialog still
            // closes.
            if (selCallBack != null) {
                selCallBack.onSel(selArea);
            }
            dismissAllowingStateLoss();
        }
    }
}
