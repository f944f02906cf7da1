/*
 * Binds the children of the activity_passengers layout to typed fields. The inflate overloads
 * inflate the layout and give its root to bind, which can also be called directly on a root that
 * is already inflated. bind finds each required child in order, wraps the included toolbar in a
 * ToolbarBinding, and only then calls the private constructor, so every field is non-null. The
 * first missing child makes bind throw a NullPointerException naming it.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityPassengersBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final Button addPg;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button confirmPg;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included toolbar, created from the view found under the top_bar id.
   */
  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Private so only bind, after all its lookups succeed, can create instances.
   */
  private ActivityPassengersBinding(@NonNull RelativeLayout rootView, @NonNull Button addBtn,
      @NonNull LinearLayout addLayout, @NonNull Button addPg,
      @NonNull RelativeLayout bottomLayout, @NonNull Button confirmPg,
      @NonNull LinearLayout editLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addLayout = addLayout;
    this.addPg = addPg;
    this.bottomLayout = bottomLayout;
    this.confirmPg = confirmPg;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
  }

  /**
   * Returns RelativeLayout instead of View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back as the layout's own root view; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_passengers, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name a missing view.
    int id;
    missingId: {
      // Checked in this order and stopped at the first miss; with add_pg and recyclerView both
      // absent, only add_pg is reported.
      id = R.id.add_btn;
      // Returns null when no descendant of rootView carries the id; a match that is not a Button
      // throws ClassCastException.
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_pg;
      Button addPg = ViewBindings.findChildViewById(rootView, id);
      if (addPg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_pg;
      Button confirmPg = ViewBindings.findChildViewById(rootView, id);
      if (confirmPg == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This layout's toolbar is looked up under top_bar, so the include in activity_passengers
      // must use that id.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the included layout's root, which is why it was fetched as a
      // View.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityPassengersBinding((RelativeLayout) rootView, addBtn, addLayout, addPg,
          bottomLayout, confirmPg, editLayout, recyclerView, swipeRefreshLayout, binding_topBar);
    }
    // Only breaks reach this point, so id holds the failed lookup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
