/*
 * Binds the activity_pick layout, whose root is a RelativeLayout, to typed references: a map view,
 * address and search widgets, a button and the included toolbar's binding. inflate builds the tree
 * and calls bind, which checks each required id in order and throws a NullPointerException naming
 * the first one missing. mapFrame is not looked up by id; it is the same object that getRoot
 * returns.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

public final class ActivityPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final MapView bMapView;

  @NonNull
  public final RelativeLayout mapFrame;

  @NonNull
  public final CardView pickCard;

  @NonNull
  public final TextView pickEt;

  @NonNull
  public final CardView pickSearch;

  @NonNull
  public final Button rideBtn;

  @NonNull
  public final ToolbarBinding topBar;

  private ActivityPickBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull MapView bMapView, @NonNull RelativeLayout mapFrame, @NonNull CardView pickCard,
      @NonNull TextView pickEt, @NonNull CardView pickSearch, @NonNull Button rideBtn,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bMapView = bMapView;
    this.mapFrame = mapFrame;
    this.pickCard = pickCard;
    this.pickEt = pickEt;
    this.pickSearch = pickSearch;
    this.rideBtn = rideBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only gives layout params. The root is added to parent only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the id that was not found.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bMapView;
      MapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      // The root layout itself serves as the map frame
      RelativeLayout mapFrame = (RelativeLayout) rootView;

      // Because mapFrame needs no lookup there is no failure path for it. A root that is not a
      // RelativeLayout already throws ClassCastException at that cast, before pick_card is
      // checked.
      id = R.id.pick_card;
      CardView pickCard = ViewBindings.findChildViewById(rootView, id);
      if (pickCard == null) {
        break missingId;
      }

      id = R.id.pick_et;
      // pick_et is typed as TextView in this layout, while activity_place_address binds the same
      // id as EditText; each lookup's cast follows its own class's field type.
      TextView pickEt = ViewBindings.findChildViewById(rootView, id);
      if (pickEt == null) {
        break missingId;
      }

      id = R.id.pick_search;
      CardView pickSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickSearch == null) {
        break missingId;
      }

      id = R.id.ride_btn;
      Button rideBtn = ViewBindings.findChildViewById(rootView, id);
      if (rideBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The root cast repeats the one made for mapFrame, so both fields refer to one
      // RelativeLayout.
      return new ActivityPickBinding((RelativeLayout) rootView, addressTv, bMapView, mapFrame,
          pickCard, pickEt, pickSearch, rideBtn, binding_topBar);
    }
    // The message carries the resource name of the first missing id, such as
    // "com.talvofen.ticket:id/ride_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
