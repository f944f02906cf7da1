/*
 * View binding for the location picker screen: inflate builds the layout, and bind looks up eight
 * required children by id in field order, wrapping the included toolbar in ToolbarBinding before
 * calling the private constructor. The first child not found ends the lookup, and bind throws a
 * NullPointerException naming that id, so every field of a returned binding is non-null. The
 * layout holds two RecyclerViews, placeRy and recyclerView, and the custom BindexNavigationView.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.BindexNavigationView;

/**
 * Binding for activity_location.
 */
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BindexNavigationView bindexNavigationView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText pickEt;

  @NonNull
  public final TextView pickSearch;

  @NonNull
  public final RecyclerView placeRy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Binding of the included toolbar, so its children are reached through this object rather than
   * directly.
   */
  @NonNull
  public final ToolbarBinding topBar;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull BindexNavigationView bindexNavigationView, @NonNull RelativeLayout contentLayout,
      @NonNull EditText pickEt, @NonNull TextView pickSearch, @NonNull RecyclerView placeRy,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchLayout,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.bindexNavigationView = bindexNavigationView;
    this.contentLayout = contentLayout;
    this.pickEt = pickEt;
    this.pickSearch = pickSearch;
    this.placeRy = placeRy;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; passing parent still lets its layout
    // params apply.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // A null parent with attachToParent true fails at addView; the short overload never does that.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id always holds the id of the view being looked for, so a
    // break reports the right one.
    missingId: {
      id = R.id.bindexNavigationView;
      BindexNavigationView bindexNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bindexNavigationView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pick_et;
      EditText pickEt = ViewBindings.findChildViewById(rootView, id);
      if (pickEt == null) {
        break missingId;
      }

      id = R.id.pick_search;
      TextView pickSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickSearch == null) {
        break missingId;
      }

      id = R.id.place_ry;
      RecyclerView placeRy = ViewBindings.findChildViewById(rootView, id);
      if (placeRy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include's root is fetched as a plain View, since its type is decided by the toolbar
      // layout.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The root is cast to LinearLayout; a layout with another root type would throw
      // ClassCastException here.
      return new ActivityLocationBinding((LinearLayout) rootView, bindexNavigationView,
          contentLayout, pickEt, pickSearch, placeRy, recyclerView, searchLayout, binding_topBar);
    }
    // For example, a missing pick_et gives a message ending in package:id/pick_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
