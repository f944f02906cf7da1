/*
 * Binds the fragment_taxi_order_list layout, whose SwipeRefreshLayout root holds a RecyclerView
 * and an included empty-state view with its own nested binding. inflate hands the inflated root to
 * bind, which resolves the include first, then the list, and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class FragmentTaxiOrderListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding for the included view with id empty, rather than a plain View.
   */
  @NonNull
  public final VOrderEmptyBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTaxiOrderListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentTaxiOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is this layout's own root and bind can
    // cast it to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_taxi_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      // Found as a plain View and wrapped below, because the included layout's own views are
      // reached through VOrderEmptyBinding.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Built before recyclerView is looked up, so any exception from this call is raised before
      // the list is checked.
      VOrderEmptyBinding binding_empty = VOrderEmptyBinding.bind(empty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up: the root itself cast to its type, so this field and getRoot share one
      // object, and a non-SwipeRefreshLayout root throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentTaxiOrderListBinding((SwipeRefreshLayout) rootView, binding_empty,
          recyclerView, swipeRefreshLayout);
    }
    // id still holds the last id tried, so the message names whichever of empty or recyclerView
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
