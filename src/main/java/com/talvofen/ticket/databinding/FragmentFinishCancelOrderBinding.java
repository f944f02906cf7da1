/*
 * Binds fragment_finish_cancel_order: a SwipeRefreshLayout root, a RecyclerView and an included
 * empty-state view exposed through its own VOrderEmptyBinding. inflate creates the tree and calls
 * bind. bind looks up the empty view, binds it, then looks up the list. If either lookup finds
 * nothing, binding ends with a NullPointerException naming that ID.
 */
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

public final class FragmentFinishCancelOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is a nested binding for the child with ID empty. It exposes that included layout's
   * widgets rather than a single view.
   */
  @NonNull
  public final VOrderEmptyBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFinishCancelOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull VOrderEmptyBinding empty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, not by the inflater. This keeps the
    // layout root as the value given to bind, and it means a null parent throws when attaching.
    View root = inflater.inflate(R.layout.fragment_finish_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested binding is created as soon as the empty view is found. Any error it raises
      // happens before the recyclerView check that follows.
      VOrderEmptyBinding binding_empty = VOrderEmptyBinding.bind(empty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made for the swipe container, because child searches skip rootView. The root
      // is cast and stored, so this field always equals getRoot().
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentFinishCancelOrderBinding((SwipeRefreshLayout) rootView, binding_empty,
          recyclerView, swipeRefreshLayout);
    }
    // Uses the ID left in id by the failed lookup, either empty or recyclerView, to name the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
