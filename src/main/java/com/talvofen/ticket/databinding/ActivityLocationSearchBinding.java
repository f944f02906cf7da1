/*
 * View binding for the location search screen: bind looks up the search field, the result list and
 * the included toolbar by id, wraps the toolbar in ToolbarBinding and builds the binding, throwing
 * a NullPointerException that names the first id it cannot find.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Binding for activity_location_search.
 */
public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pickEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding topBar;

  private ActivityLocationSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText pickEt,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.pickEt = pickEt;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the view that was not found.
    missingId: {
      id = R.id.pick_et;
      EditText pickEt = ViewBindings.findChildViewById(rootView, id);
      if (pickEt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar view is passed to ToolbarBinding.bind so topBar exposes it as a binding.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The root is cast to LinearLayout, the type getRoot promises.
      return new ActivityLocationSearchBinding((LinearLayout) rootView, pickEt, recyclerView,
          binding_topBar);
    }
    // Built from the resource name of the missing id, as in package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
