/*
 * Binds the views of the driver_route_complete layout: a LinearLayout root holding two required
 * Buttons, back_order3 and go_now. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already have. bind
 * resolves each id in turn and builds a holder whose fields are all final. If any id is absent it
 * throws, so a returned binding always has every field set.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DriverRouteCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backOrder3;

  @NonNull
  public final LinearLayout driverRouteComplete;

  @NonNull
  public final Button goNow;

  private DriverRouteCompleteBinding(@NonNull LinearLayout rootView, @NonNull Button backOrder3,
      @NonNull LinearLayout driverRouteComplete, @NonNull Button goNow) {
    this.rootView = rootView;
    this.backOrder3 = backOrder3;
    this.driverRouteComplete = driverRouteComplete;
    this.goNow = goNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRouteCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRouteCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching is done
    // separately below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_route_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRouteCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one throw. id keeps the last id tried, so
    // the message names the first missing view.
    missingId: {
      id = R.id.back_order3;
      Button backOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (backOrder3 == null) {
        break missingId;
      }

      LinearLayout driverRouteComplete = (LinearLayout) rootView;

      id = R.id.go_now;
      Button goNow = ViewBindings.findChildViewById(rootView, id);
      if (goNow == null) {
        break missingId;
      }

      return new DriverRouteCompleteBinding((LinearLayout) rootView, backOrder3,
          driverRouteComplete, goNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
