/*
 * Inflates or wraps the place_top_view layout and holds its LinearLayout root together with a
 * TextView and a RecyclerView. bind looks both up by ID in order and either returns the holder or
 * throws a NullPointerException carrying the missing ID's resource name.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class PlaceTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oftenTv;

  @NonNull
  public final RecyclerView placeHotRy;

  private PlaceTopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView oftenTv,
      @NonNull RecyclerView placeHotRy) {
    this.rootView = rootView;
    this.oftenTv = oftenTv;
    this.placeHotRy = placeHotRy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own LinearLayout, which the cast in bind
    // needs. The addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.place_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // often_tv is checked first, so with both children absent the message names often_tv;
    // place_hot_ry is named only when often_tv exists.
    missingId: {
      id = R.id.often_tv;
      TextView oftenTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenTv == null) {
        break missingId;
      }

      id = R.id.place_hot_ry;
      RecyclerView placeHotRy = ViewBindings.findChildViewById(rootView, id);
      if (placeHotRy == null) {
        break missingId;
      }

      // Each field is final, so the holder keeps these exact views for its lifetime.
      return new PlaceTopViewBinding((LinearLayout) rootView, oftenTv, placeHotRy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
