/*
 * Provides a reusable full-screen, frameless dialog whose content is built by a caller-supplied
 * CreateViewCallBack. newInstance stores a Serializable payload and the callback in the arguments
 * bundle; onCreateView reads both back and passes the inflater, payload and the dialog itself to
 * the callback. Since both values live in the arguments, they come back when the system recreates
 * the dialog, which requires the callback and everything it references to be Serializable.
 */
package com.talvofen.ticket.module.taxi.passenger;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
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

import com.talvofen.ticket.R;

import java.io.Serializable;

/**
 * 基础的dialog
 * @param <T>
 */
public class BaseFragmentDialog<T extends Serializable> extends DialogFragment {
    /**
     * Filled from the arguments in onCreateView rather than through a setter.
     */
    private CreateViewCallBack<T> callBack;
    private static final String CALL_BACK = "call_back";
    /**
     * Unlike the view callback this listener is not kept in the arguments, so it has to be set
     * again after recreation.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * The payload is stored under "data" and the callback under CALL_BACK; a null payload reaches
     * the callback as null.
     */
    public static <T extends Serializable> BaseFragmentDialog newInstance(T t, CreateViewCallBack createViewCallBack) {

        Bundle args = new Bundle();
        args.putSerializable("data", t);
        args.putSerializable(CALL_BACK, createViewCallBack);
        BaseFragmentDialog fragment = new BaseFragmentDialog();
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
        if (getDialog() == null) {
            return;
        }
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_half_trans)));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Stays null when there are no arguments, and is otherwise the payload cast back to T.
        T t = null;
        if (arguments != null) {
            t = (T) arguments.getSerializable("data");
            callBack = (CreateViewCallBack<T>) arguments.getSerializable(CALL_BACK);
        }
        // The dialog passes itself along so the callback can wire buttons that dismiss it.
        return callBack.onCreateView(inflater, container, savedInstanceState, t, this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The base class dismissal runs first, and then the optional listener is told about it.
        if (onDismissListener == null) {
            return;
        }
        onDismissListener.onDismiss(dialog);
    }

    /**
     * Extends Serializable so an implementation can go into the arguments bundle with
     * putSerializable.
     */
    public interface CreateViewCallBack<T> extends Serializable {
        View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, T t, DialogFragment fragment);
    }
    /**
     * 显示提示dialog
     *
     * @param fragmentManager
     */
    public void showDialog(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same tag as ApplyTipFragmentDialog and ConfirmDialog, so only one of these dialogs
        // at a time stays under it in a given manager.
        String tag = "cancel_tip";
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        show(fragmentTransaction, tag);
    }
}
