/*
 * A full-screen, frameless dialog that renders the HTML string given to newInstance in a WebView
 * and closes when the read label is tapped. The content travels in the fragment arguments, so the
 * framework restores it when the fragment is re-created. showDialog replaces any fragment already
 * under the same tag before showing the dialog.
 */
package com.talvofen.ticket.module.taxi.driver;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.DialogRankDeskBinding;

/**
 * Ranking and reward explanation: renders the HTML content (the "TaxiAward" text) and closes
 * on "read".
 */
public class RankDescDialog extends DialogFragment {
    /**
     * The default tag used by showDialog when the caller passes none.
     */
    public static final String TAG = RankDescDialog.class.getSimpleName();
    private static final String CONTENT = "content";

    private DialogRankDeskBinding binding;

    public static RankDescDialog newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(CONTENT, content);
        RankDescDialog dialog = new RankDescDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and no custom theme; the window size and dimmed background are set later, in
        // onActivityCreated.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRankDeskBinding.inflate(inflater, container, false);
        // Null content (not loaded yet) shows an empty page.
        String content = getArguments() == null ? null : getArguments().getString(CONTENT);
        // Loaded as text/html in utf-8 with no base URL.
        binding.webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        // Dismissing while allowing state loss avoids an exception when the tap comes after the
        // host has saved its state.
        binding.tvRead.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is null when the fragment is not shown as a dialog; the window is then left
        // alone.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            // The window fills the screen in both directions, with a half-transparent colour
            // behind the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_half_trans)));
        }
    }

    /**
     * Replaces any dialog already shown under the tag; an empty tag means TAG.
     */
    public void showDialog(FragmentManager manager, String tag) {
        if (TextUtils.isEmpty(tag)) tag = TAG;
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Putting the transaction on the back stack lets Back pop it, which also brings back a
        // previous dialog removed above.
        ft.addToBackStack(null);
        show(ft, tag);
    }
}
