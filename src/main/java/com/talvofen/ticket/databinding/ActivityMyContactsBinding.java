/*
 * Wraps the activity_my_contacts layout: a button, a RecyclerView and an included toolbar under a
 * LinearLayout root. Both inflate overloads funnel into bind. bind locates the three children by
 * id and builds the binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Binding for activity_my_contacts.
 */
public final class ActivityMyContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addContacts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding topBar;

  private ActivityMyContactsBinding(@NonNull LinearLayout rootView, @NonNull Button addContacts,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.addContacts = addContacts;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value as the layout's own root,
    // which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first of add_contacts,
      // recyclerView and topBar is reported.
      id = R.id.add_contacts;
      Button addContacts = ViewBindings.findChildViewById(rootView, id);
      if (addContacts == null) {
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
      // The toolbar is reached through a nested binding built from the found view, so its inner
      // views are read through topBar rather than from this class.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new ActivityMyContactsBinding((LinearLayout) rootView, addContacts, recyclerView,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
