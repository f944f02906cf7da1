/*
 * Lets the user pick one Area from a list passed in the arguments, under a title also passed in.
 * Tapping OK hands the adapter's current selection to the SelCallBack and closes the dialog. When
 * nothing is selected it shows a toast and stays open, and the close icon just dismisses. The area
 * list is read in onCreate and given to the adapter in onCreateView.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.ChooseAreaAdapter;
import com.talvofen.ticket.bean.Area;
import com.talvofen.ticket.databinding.DialogChooseAreaBinding;
import com.talvofen.ticket.itf.SelCallBack;

import java.util.ArrayList;

/**
 * 选择区域
 */
public class ChooseAreaFragment extends DialogFragment implements View.OnClickListener {
    private ChooseAreaAdapter adapter;
    private static final String AREAS = "areas";
    private static final String NAME = "name";
    private ArrayList<Area> areas;
    private DialogChooseAreaBinding binding;
    /**
     * A plain field, so a dialog recreated by the system delivers its selection to no one until it
     * is set again.
     */
    private SelCallBack<Area> selCallBack;
    private String name;

    public static ChooseAreaFragment newInstance(ArrayList<Area> areas, String name) {

        Bundle args = new Bundle();
        args.putSerializable(AREAS, areas);
        args.putString(NAME, name);
        ChooseAreaFragment fragment = new ChooseAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelCallBack(SelCallBack<Area> selCallBack) {
        this.selCallBack = selCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            areas = (ArrayList<Area>) arguments.getSerializable(AREAS);
            // A null or empty list asks for dismissal right away instead of showing a list with
            // nothing to pick; the title is still read afterwards.
            if (areas == null || areas.size() == 0) {
                dismissAllowingStateLoss();
            }
            name = arguments.getString(NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogChooseAreaBinding.inflate(inflater, container, false);
        // A missing title shows as blank text.
        binding.tvName.setText(name == null ? "" : name);
        adapter = new ChooseAreaAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Passes whatever onCreate read, which is null when there were no arguments.
        adapter.setData(areas);
        binding.tvOk.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the size is set here, so the window background comes from the dialog style.
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the close icon and the OK text use this listener, so other ids fall through with no
        // effect.
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_ok:
                Area area = adapter.getSelArea();
                if (area == null) {
                    // The toast asks the user to make a choice, and the dialog stays open so they
                    // can.
                    ToastUtils.showShort("请选择");
                    return;
                }
                if (selCallBack != null) {
                    // The selection is delivered before dismissal, so the callback runs while the
                    // dialog is still attached.
                    selCallBack.onSel(area);
                }
                dismissAllowingStateLoss();
                break;
        }
    }
}
