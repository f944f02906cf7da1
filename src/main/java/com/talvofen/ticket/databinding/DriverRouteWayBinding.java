/*
 * Binds the driver_route_way layout, a LinearLayout root with eighteen required children: buttons,
 * text views, an ImageView, a CircleImageView from the shared widget library, a RelativeLayout and
 * a LinearLayout. The inflate overloads create the tree and pass it to bind. bind resolves each id
 * in order, casting each found view to its field's type, and builds the holder only when none is
 * missing. A missing id ends in a NullPointerException naming that id, and a view of the wrong
 * type ends in a ClassCastException at its assignment.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class DriverRouteWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backOrder4;

  @NonNull
  public final ImageView callPhone0;

  @NonNull
  public final TextView childPiao0;

  @NonNull
  public final TextView cusEnd0;

  /**
   * Typed as CircleImageView, so the view with id cus_iv0 must be that class or a subclass, or
   * bind fails when assigning it.
   */
  @NonNull
  public final CircleImageView cusIv0;

  @NonNull
  public final TextView cusName0;

  @NonNull
  public final TextView cusRemark0;

  @NonNull
  public final TextView cusStart0;

  @NonNull
  public final RelativeLayout driverFrame;

  @NonNull
  public final TextView driverNumber;

  /**
   * Same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout driverRouteWay;

  @NonNull
  public final TextView driverStatus;

  @NonNull
  public final TextView driverTip;

  @NonNull
  public final Button lookTrip;

  @NonNull
  public final Button nextDriver;

  @NonNull
  public final Button overRoad;

  @NonNull
  public final TextView pgStatus0;

  @NonNull
  public final Button preDriver;

  @NonNull
  public final LinearLayout routeBody1;

  private DriverRouteWayBinding(@NonNull LinearLayout rootView, @NonNull Button backOrder4,
      @NonNull ImageView callPhone0, @NonNull TextView childPiao0, @NonNull TextView cusEnd0,
      @NonNull CircleImageView cusIv0, @NonNull TextView cusName0, @NonNull TextView cusRemark0,
      @NonNull TextView cusStart0, @NonNull RelativeLayout driverFrame,
      @NonNull TextView driverNumber, @NonNull LinearLayout driverRouteWay,
      @NonNull TextView driverStatus, @NonNull TextView driverTip, @NonNull Button lookTrip,
      @NonNull Button nextDriver, @NonNull Button overRoad, @NonNull TextView pgStatus0,
      @NonNull Button preDriver, @NonNull LinearLayout routeBody1) {
    this.rootView = rootView;
    this.backOrder4 = backOrder4;
    this.callPhone0 = callPhone0;
    this.childPiao0 = childPiao0;
    this.cusEnd0 = cusEnd0;
    this.cusIv0 = cusIv0;
    this.cusName0 = cusName0;
    this.cusRemark0 = cusRemark0;
    this.cusStart0 = cusStart0;
    this.driverFrame = driverFrame;
    this.driverNumber = driverNumber;
    this.driverRouteWay = driverRouteWay;
    this.driverStatus = driverStatus;
    this.driverTip = driverTip;
    this.lookTrip = lookTrip;
    this.nextDriver = nextDriver;
    this.overRoad = overRoad;
    this.pgStatus0 = pgStatus0;
    this.preDriver = preDriver;
    this.routeBody1 = routeBody1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRouteWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRouteWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent only guides layout parameters. Adding to
    // the parent happens in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_route_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRouteWayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After any break it still names the view that was not
    // found, which is what the message below reports.
    int id;
    missingId: {
      id = R.id.back_order4;
      Button backOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (backOrder4 == null) {
        break missingId;
      }

      id = R.id.call_phone0;
      // findChildViewById is generic, so the declared ImageView type drives the cast. The null
      // check below only covers absence, not type.
      ImageView callPhone0 = ViewBindings.findChildViewById(rootView, id);
      if (callPhone0 == null) {
        break missingId;
      }

      id = R.id.child_piao0;
      TextView childPiao0 = ViewBindings.findChildViewById(rootView, id);
      if (childPiao0 == null) {
        break missingId;
      }

      id = R.id.cus_end0;
      TextView cusEnd0 = ViewBindings.findChildViewById(rootView, id);
      if (cusEnd0 == null) {
        break missingId;
      }

      id = R.id.cus_iv0;
      CircleImageView cusIv0 = ViewBindings.findChildViewById(rootView, id);
      if (cusIv0 == null) {
        break missingId;
      }

      id = R.id.cus_name0;
      TextView cusName0 = ViewBindings.findChildViewById(rootView, id);
      if (cusName0 == null) {
        break missingId;
      }

      id = R.id.cus_remark0;
      TextView cusRemark0 = ViewBindings.findChildViewById(rootView, id);
      if (cusRemark0 == null) {
        break missingId;
      }

      id = R.id.cus_start0;
      TextView cusStart0 = ViewBindings.findChildViewById(rootView, id);
      if (cusStart0 == null) {
        break missingId;
      }

      id = R.id.driver_frame;
      RelativeLayout driverFrame = ViewBindings.findChildViewById(rootView, id);
      if (driverFrame == null) {
        break missingId;
      }

      id = R.id.driver_number;
      TextView driverNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverNumber == null) {
        break missingId;
      }

      // The root is used directly at this point in the field-name order. It has no null check
      // since rootView itself is a non-null argument.
      LinearLayout driverRouteWay = (LinearLayout) rootView;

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

      id = R.id.next_driver;
      Button nextDriver = ViewBindings.findChildViewById(rootView, id);
      if (nextDriver == null) {
        break missingId;
      }

      id = R.id.over_road;
      Button overRoad = ViewBindings.findChildViewById(rootView, id);
      if (overRoad == null) {
        break missingId;
      }

      id = R.id.pg_status0;
      TextView pgStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (pgStatus0 == null) {
        break missingId;
      }

      id = R.id.pre_driver;
      Button preDriver = ViewBindings.findChildViewById(rootView, id);
      if (preDriver == null) {
        break missingId;
      }

      id = R.id.route_body1;
      LinearLayout routeBody1 = ViewBindings.findChildViewById(rootView, id);
      if (routeBody1 == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded. The argument order must match the constructor's
      // parameter order, which mirrors the field order. Several arguments share the TextView or
      // Button type, so a swapped pair would still compile but bind the wrong view.
      return new DriverRouteWayBinding((LinearLayout) rootView, backOrder4, callPhone0, childPiao0,
          cusEnd0, cusIv0, cusName0, cusRemark0, cusStart0, driverFrame, driverNumber,
          driverRouteWay, driverStatus, driverTip, lookTrip, nextDriver, overRoad, pgStatus0,
          preDriver, routeBody1);
    }
    // Example: if pre_driver is absent while the sixteen ids before it resolve, the message is
    // "Missing required view with ID: " followed by a name of the form package:id/pre_driver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
