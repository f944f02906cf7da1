package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Binding for fragment_test_scrollview: a SwipeRefreshLayout root holding the view with id
 * scroll_view. The root has no separate swipeRefreshLayout field and is reachable only through
 * getRoot.
 */
public final class FragmentTestScrollviewBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    private FragmentTestScrollviewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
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
    public static FragmentTestScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentTestScrollviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, with the parent only supplying layout params. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_test_scrollview, parent, false);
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
    public static FragmentTestScrollviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing scroll_view is reported before a
            // root of the wrong type.
            return new FragmentTestScrollviewBinding((SwipeRefreshLayout) rootView, scrollView);
        }
        // The message names the view by resource name in package:type/entry form, for example
        // "com.talvofen.ticket:id/scroll_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
