/*
 * Binds the activity_place_address layout to typed references: a LinearLayout root, a search
 * EditText and card, two RelativeLayout frames, two RecyclerViews, a SwipeRefreshLayout and the
 * included toolbar's binding. inflate builds the view tree and calls bind, which resolves the
 * eight required ids in order and throws a NullPointerException naming the first missing one. Its
 * fields match ActivityPlaceBinding's except that this layout has no bindexNavigationView.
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

public final class ActivityPlaceAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Called only from bind once every lookup succeeded. The two RelativeLayout and two RecyclerView
   * parameters share types, so their order must match the call in bind.
   */
  private ActivityPlaceAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText pickEt,
      @NonNull CardView pickSearch, @NonNull RelativeLayout placeFrame,
      @NonNull RecyclerView placeRy, @NonNull RelativeLayout searchFrame,
      @NonNull RecyclerView searchRy, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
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
  public static ActivityPlaceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets a parent set layout params without adding the view. The view is
    // added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_place_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceAddressBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can name whichever id was missing.
    int id;
    missingId: {
      id = R.id.pick_et;
      // pick_et is an EditText here but a TextView in activity_pick. The lookup casts on
      // assignment, so a mismatched view class throws ClassCastException instead of being reported
      // as missing.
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
      // topBar is the last lookup, so a missing toolbar is reported only when the seven ids before
      // it were all found.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new ActivityPlaceAddressBinding((LinearLayout) rootView, pickEt, pickSearch,
          placeFrame, placeRy, searchFrame, searchRy, swipeRefreshLayout, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
