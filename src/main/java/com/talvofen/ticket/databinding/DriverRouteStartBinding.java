/*
 * Binds the driver_route_start layout, whose LinearLayout root holds buttons, text views, a
 * RelativeLayout, a LinearLayout and an included customer_route_item layout that gets its own
 * nested binding. The inflate overloads produce the view tree and pass it to bind. bind walks the
 * ids one by one, each time keeping the current id so a failed lookup can be reported, and builds
 * the holder only after every lookup succeeds. Because every field is final and checked, code
 * using this binding can read any field without null checks.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DriverRouteStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backOrder;

  @NonNull
  public final Button checkPg;

  /**
   * A nested binding for the included layout rather than a raw view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final CustomerRouteItemBinding customerRouteItem;

  @NonNull
  public final RelativeLayout driverFrame;

  /**
   * Not a child: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout driverNotStart;

  @NonNull
  public final TextView driverStatus;

  @NonNull
  public final TextView driverTip;

  @NonNull
  public final Button lookTrip;

  @NonNull
  public final Button nextPg;

  @NonNull
  public final Button noRoad;

  @NonNull
  public final TextView pgNumber;

  @NonNull
  public final Button prePg;

  @NonNull
  public final LinearLayout routeBody;

  private DriverRouteStartBinding(@NonNull LinearLayout rootView, @NonNull Button backOrder,
      @NonNull Button checkPg, @NonNull CustomerRouteItemBinding customerRouteItem,
      @NonNull RelativeLayout driverFrame, @NonNull LinearLayout driverNotStart,
      @NonNull TextView driverStatus, @NonNull TextView driverTip, @NonNull Button lookTrip,
      @NonNull Button nextPg, @NonNull Button noRoad, @NonNull TextView pgNumber,
      @NonNull Button prePg, @NonNull LinearLayout routeBody) {
    this.rootView = rootView;
    this.backOrder = backOrder;
    this.checkPg = checkPg;
    this.customerRouteItem = customerRouteItem;
    this.driverFrame = driverFrame;
    this.driverNotStart = driverNotStart;
    this.driverStatus = driverStatus;
    this.driverTip = driverTip;
    this.lookTrip = lookTrip;
    this.nextPg = nextPg;
    this.noRoad = noRoad;
    this.pgNumber = pgNumber;
    this.prePg = prePg;
    this.routeBody = routeBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRouteStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRouteStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters to the root
    // without attaching it. attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.driver_route_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRouteStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_order;
      Button backOrder = ViewBindings.findChildViewById(rootView, id);
      if (backOrder == null) {
        break missingId;
      }

      id = R.id.check_pg;
      Button checkPg = ViewBindings.findChildViewById(rootView, id);
      if (checkPg == null) {
        break missingId;
      }

      // Found as a plain View and then handed to CustomerRouteItemBinding.bind, which builds the
      // nested binding. A missing include breaks out here with id still customer_route_item.
      id = R.id.customer_route_item;
      View customerRouteItem = ViewBindings.findChildViewById(rootView, id);
      if (customerRouteItem == null) {
        break missingId;
      }
      CustomerRouteItemBinding binding_customerRouteItem = CustomerRouteItemBinding.bind(customerRouteItem);

      id = R.id.driver_frame;
      RelativeLayout driverFrame = ViewBindings.findChildViewById(rootView, id);
      if (driverFrame == null) {
        break missingId;
      }

      // Lookups run in field-name order, so the root cast sits between driver_frame and
      // driver_status. It needs no null check because rootView is a non-null argument.
      LinearLayout driverNotStart = (LinearLayout) rootView;

      id = R.id.driver_status;
      TextView driverStatus = ViewBindings.findChildViewById(rootView, id);
      if (driverStatus == null) {
        break missingId;
      }

      id = R.id.driver_tip;
      TextView driverTip = ViewBindings.findChildViewById(rootView, id);
      if (driverTip == null) {
        break missingId;
      }

      id = R.id.look_trip;
      Button lookTrip = ViewBindings.findChildViewById(rootView, id);
      if (lookTrip == null) {
        break missingId;
      }

      id = R.id.next_pg;
      Button nextPg = ViewBindings.findChildViewById(rootView, id);
      if (nextPg == null) {
        break missingId;
      }

      id = R.id.no_road;
      Button noRoad = ViewBindings.findChildViewById(rootView, id);
      if (noRoad == null) {
        break missingId;
      }

      id = R.id.pg_number;
      TextView pgNumber = ViewBindings.findChildViewById(rootView, id);
      if (pgNumber == null) {
        break missingId;
      }

      id = R.id.pre_pg;
      Button prePg = ViewBindings.findChildViewById(rootView, id);
      if (prePg == null) {
        break missingId;
      }

      id = R.id.route_body;
      LinearLayout routeBody = ViewBindings.findChildViewById(rootView, id);
      if (routeBody == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null; the root is cast again here
      // for the rootView field.
      return new DriverRouteStartBinding((LinearLayout) rootView, backOrder, checkPg,
          binding_customerRouteItem, driverFrame, driverNotStart, driverStatus, driverTip, lookTrip,
          nextPg, noRoad, pgNumber, prePg, routeBody);
    }
    // Example: if route_body is absent but all earlier ids resolve, id is still route_body here.
    // The message then ends with a name of the form package:id/route_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
