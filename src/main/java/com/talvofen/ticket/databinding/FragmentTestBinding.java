package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvofen.ticket.R;

import java.util.Objects;

/**
 * Binding for fragment_test, which exposes only its RelativeLayout root. No child views are looked
 * up, so bind cannot fail on a missing id.
 */
public final class FragmentTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentTestBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of this class from the given layout inflater. The fields
     * of the result are cached and ready for immediate use.
     *
     * @param inflater - The layout inflater to use.
     *
     * @return An instance of this class.
     */
    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of this class from the given layout inflater and, if
     * requested, attaches it to the parent. The fields of the result are cached
     * and ready for immediate use.
     *
     * @param inflater - The layout inflater to use.
     * @param parent   - The parent to provide layout parameters in, or null.
     *
     * @return An instance of this class.
     */
    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Creates an instance of this class from an already inflated layout. The fields
     * of the result are cached and ready for immediate use.
     *
     * @param rootView - The root view.
     *
     * @return An instance of this class.
     */
    @NonNull
    public static FragmentTestBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a RelativeLayout throws ClassCastException.
        return new FragmentTestBinding((RelativeLayout) rootView);
    }
}
