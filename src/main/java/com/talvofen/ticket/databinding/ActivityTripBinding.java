/*
 * Binds the activity_trip layout, a RelativeLayout root whose only referenced child is a MapView.
 * bind checks that one id and builds the binding, or throws with the id's name.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

public final class ActivityTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held like any other view; this class makes no lifecycle calls on it.
   */
  @NonNull
  public final MapView bMapView;

  private ActivityTripBinding(@NonNull RelativeLayout rootView, @NonNull MapView bMapView) {
    this.rootView = rootView;
    this.bMapView = bMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The block is left only by the break, so the throw below runs only when the map view is
    // absent.
    missingId: {
      id = R.id.bMapView;
      MapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityTripBinding((RelativeLayout) rootView, bMapView);
    }
    // Converts the id to its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
