/*
 * Binds the driver_route_end layout, a LinearLayout root with one required Button, back_order5.
 * The inflate overloads inflate the layout unattached, add it to the parent on request, then hand
 * the tree to bind. bind checks for the button and wraps root and button in a final-field holder,
 * throwing when the button is absent.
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

public final class DriverRouteEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backOrder5;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout driverRouteEnd;

  private DriverRouteEndBinding(@NonNull LinearLayout rootView, @NonNull Button backOrder5,
      @NonNull LinearLayout driverRouteEnd) {
    this.rootView = rootView;
    this.backOrder5 = backOrder5;
    this.driverRouteEnd = driverRouteEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRouteEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRouteEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_route_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRouteEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_order5;
      Button backOrder5 = ViewBindings.findChildViewById(rootView, id);
      if (backOrder5 == null) {
        break missingId;
      }

      LinearLayout driverRouteEnd = (LinearLayout) rootView;

      return new DriverRouteEndBinding((LinearLayout) rootView, backOrder5, driverRouteEnd);
    }
    // Reached only through break missingId. With id still back_order5, the message reads "Missing
    // required view with ID: " plus the name from getResourceName, of the form
    // package:id/back_order5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
