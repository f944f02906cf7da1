/*
 * Binds the activity_place layout to typed references: a LinearLayout root, a BindexNavigationView
 * from the app's widget package, a search EditText and card, two RelativeLayout frames, two
 * RecyclerViews, a SwipeRefreshLayout and the included toolbar's binding. inflate creates the
 * views and passes them to bind. bind resolves the nine required ids in order and stops at the
 * first missing one with a NullPointerException that names it. Apart from bindexNavigationView,
 * the fields and lookup order match ActivityPlaceAddressBinding.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.BindexNavigationView;

public final class ActivityPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BindexNavigationView bindexNavigationView;

  @NonNull
  public final EditText pickEt;

  @NonNull
  public final CardView pickSearch;

  @NonNull
  public final RelativeLayout placeFrame;

  @NonNull
  public final RecyclerView placeRy;

  @NonNull
  public final RelativeLayout searchFrame;

  @NonNull
  public final RecyclerView searchRy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Private, so instances come only from bind after all nine lookups returned views; no stored
   * field is ever null.
   */
  private ActivityPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull BindexNavigationView bindexNavigationView, @NonNull EditText pickEt,
      @NonNull CardView pickSearch, @NonNull RelativeLayout placeFrame,
      @NonNull RecyclerView placeRy, @NonNull RelativeLayout searchFrame,
      @NonNull RecyclerView searchRy, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.bindexNavigationView = bindexNavigationView;
    this.pickEt = pickEt;
    this.pickSearch = pickSearch;
    this.placeFrame = placeFrame;
    this.placeRy = placeRy;
    this.searchFrame = searchFrame;
    this.searchRy = searchRy;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params. The root joins parent
    // only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it holds the id whose view was not found.
    int id;
    missingId: {
      // bindexNavigationView is checked first, so if it and later views are all absent the message
      // names bindexNavigationView.
      id = R.id.bindexNavigationView;
      BindexNavigationView bindexNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bindexNavigationView == null) {
        break missingId;
      }

      id = R.id.pick_et;
      EditText pickEt = ViewBindings.findChildViewById(rootView, id);
      if (pickEt == null) {
        break missingId;
      }

      id = R.id.pick_search;
      CardView pickSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickSearch == null) {
        break missingId;
      }

      id = R.id.place_frame;
      RelativeLayout placeFrame = ViewBindings.findChildViewById(rootView, id);
      if (placeFrame == null) {
        break missingId;
      }

      id = R.id.place_ry;
      RecyclerView placeRy = ViewBindings.findChildViewById(rootView, id);
      if (placeRy == null) {
        break missingId;
      }

      id = R.id.search_frame;
      RelativeLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.search_ry;
      RecyclerView searchRy = ViewBindings.findChildViewById(rootView, id);
      if (searchRy == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar view is found as a plain View and then wrapped in its own ToolbarBinding,
      // which is what the topBar field holds.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The root cast requires a LinearLayout; another root type fails with ClassCastException
      // even though every child lookup succeeded.
      return new ActivityPlaceBinding((LinearLayout) rootView, bindexNavigationView, pickEt,
          pickSearch, placeFrame, placeRy, searchFrame, searchRy, swipeRefreshLayout, binding_topBar);
    }
    // getResourceName gives the id's package:type/name form, for example
    // com.talvofen.ticket:id/place_ry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
