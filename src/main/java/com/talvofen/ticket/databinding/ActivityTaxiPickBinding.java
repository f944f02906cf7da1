/*
 * Binds the activity_taxi_pick layout: a RelativeLayout root holding an address label, a MapView,
 * a top LinearLayout, a text input, a RecyclerView, a ride button and an included title bar.
 * inflate builds the tree and hands it to bind. bind checks the seven ids in order, then either
 * returns the binding or throws with the name of the first one absent.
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

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

public final class ActivityTaxiPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Held like the other views; this class makes no lifecycle calls on the map view.
   */
  @NonNull
  public final MapView bMapView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final EditText pickEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rideBtn;

  /**
   * Nested binding for the included layout with id title.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityTaxiPickBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull MapView bMapView, @NonNull LinearLayout llTop, @NonNull EditText pickEt,
      @NonNull RecyclerView recyclerView, @NonNull TextView rideBtn,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bMapView = bMapView;
    this.llTop = llTop;
    this.pickEt = pickEt;
    this.recyclerView = recyclerView;
    this.rideBtn = rideBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, and the parent is used only for layout params. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiPickBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so on a break it names the absent view. For example, if
    // pick_et is missing, id ends at R.id.pick_et, and recycler_view and later ids are never
    // checked.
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pick_et;
      EditText pickEt = ViewBindings.findChildViewById(rootView, id);
      if (pickEt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ride_btn;
      TextView rideBtn = ViewBindings.findChildViewById(rootView, id);
      if (rideBtn == null) {
        break missingId;
      }

      id = R.id.title;
      // The included title bar is found as a plain View, then wrapped by TitleBarBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // Casting to RelativeLayout assumes the layout's root type; any other root throws
      // ClassCastException here.
      return new ActivityTaxiPickBinding((RelativeLayout) rootView, addressTv, bMapView, llTop,
          pickEt, recyclerView, rideBtn, binding_title);
    }
    // Turns the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
