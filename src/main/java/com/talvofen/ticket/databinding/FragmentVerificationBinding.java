package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Binding for fragment_verification. The SwipeRefreshLayout root is also exposed as
 * swipeRefreshLayout, so both fields point at one view.
 */
public final class FragmentVerificationBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentVerificationBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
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
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The explicit addView below attaches when
        // asked, and a null parent with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_verification, parent, false);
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
    public static FragmentVerificationBinding bind(@NonNull View rootView) {
        int id;
        // recyclerView is the only lookup. If it is absent, id still holds R.id.recyclerView and
        // the message names it.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast rather than found by id. A different root type throws
            // ClassCastException here, after recyclerView is found.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentVerificationBinding((SwipeRefreshLayout) rootView, recyclerView,
                    swipeRefreshLayout);
        }
        // getResourceName throws Resources.NotFoundException if the id does not belong to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
