/*
 * Binds the driver_route_refuse layout, a LinearLayout root with two required Buttons, back_order2
 * and re_send_go. Both inflate overloads create the view tree without attaching it, optionally add
 * it to the given parent, and pass it to bind. bind looks up each button in order and either
 * returns a fully populated holder or throws naming the first id it could not find.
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

public final class DriverRouteRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backOrder2;

  @NonNull
  public final LinearLayout driverRouteRefuse;

  @NonNull
  public final Button reSendGo;

  private DriverRouteRefuseBinding(@NonNull LinearLayout rootView, @NonNull Button backOrder2,
      @NonNull LinearLayout driverRouteRefuse, @NonNull Button reSendGo) {
    this.rootView = rootView;
    this.backOrder2 = backOrder2;
    this.driverRouteRefuse = driverRouteRefuse;
    this.reSendGo = reSendGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRouteRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRouteRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_route_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRouteRefuseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_order2;
      Button backOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (backOrder2 == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so this step fails only with a
      // ClassCastException when the root is not a LinearLayout. It is also stored as
      // driverRouteRefuse.
      LinearLayout driverRouteRefuse = (LinearLayout) rootView;

      // id is reassigned before each lookup. If re_send_go is missing while back_order2 was found,
      // the thrown message names re_send_go.
      id = R.id.re_send_go;
      Button reSendGo = ViewBindings.findChildViewById(rootView, id);
      if (reSendGo == null) {
        break missingId;
      }

      return new DriverRouteRefuseBinding((LinearLayout) rootView, backOrder2, driverRouteRefuse,
          reSendGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
