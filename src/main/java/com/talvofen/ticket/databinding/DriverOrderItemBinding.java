/*
 * Binds the driver order item layout, a LinearLayout holding a card with the order id, number,
 * time, start and end, two route line labels, two circle labels, a status label and an image.
 * inflate builds the tree from the layout resource and always ends in bind. bind searches for each
 * of the fifteen children once and stores them in final fields with the root. Because every lookup
 * happens only in bind, a caller that keeps the binding with each inflated view avoids repeating
 * fifteen tree searches whenever the view is filled again. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DriverOrderItemBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView driverOrderFrame;

  @NonNull
  public final TextView driverOrderId;

  @NonNull
  public final LinearLayout driverOrderLine;

  @NonNull
  public final TextView driverOrderNum;

  @NonNull
  public final LinearLayout driverOrderRoute;

  @NonNull
  public final TextView driverOrderTime;

  @NonNull
  public final LinearLayout driverOrderTimeFrame;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final ImageView orderIv;

  @NonNull
  public final TextView orderLine1;

  @NonNull
  public final TextView orderLine2;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final TextView orderStatus;

  /**
   * Only bind calls this constructor, after every view has been found, so no field is ever left
   * null.
   */
  private DriverOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView driverOrderFrame, @NonNull TextView driverOrderId,
      @NonNull LinearLayout driverOrderLine, @NonNull TextView driverOrderNum,
      @NonNull LinearLayout driverOrderRoute, @NonNull TextView driverOrderTime,
      @NonNull LinearLayout driverOrderTimeFrame, @NonNull TextView mpvCircleView1,
      @NonNull TextView mpvCircleView2, @NonNull TextView orderEnd, @NonNull ImageView orderIv,
      @NonNull TextView orderLine1, @NonNull TextView orderLine2, @NonNull TextView orderStart,
      @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.driverOrderFrame = driverOrderFrame;
    this.driverOrderId = driverOrderId;
    this.driverOrderLine = driverOrderLine;
    this.driverOrderNum = driverOrderNum;
    this.driverOrderRoute = driverOrderRoute;
    this.driverOrderTime = driverOrderTime;
    this.driverOrderTimeFrame = driverOrderTimeFrame;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.orderEnd = orderEnd;
    this.orderIv = orderIv;
    this.orderLine1 = orderLine1;
    this.orderLine2 = orderLine2;
    this.orderStart = orderStart;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, so width and height from the
    // layout's root may not apply until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off while still passing parent lets the parent supply layout params
    // but returns the layout's own root. When the view is created for a list row, attachToParent
    // should stay false, since the list attaches its rows itself. attachToParent true calls
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOrderItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    // All fifteen lookups are required and run in field order. If order_iv and order_status are
    // both absent, the break comes at order_iv and only that id is reported.
    missingId: {
      id = R.id.driver_order_frame;
      // Unlike the route and info bindings, no field here is the root itself, so every field comes
      // from a child lookup.
      CardView driverOrderFrame = ViewBindings.findChildViewById(rootView, id);
      if (driverOrderFrame == null) {
        break missingId;
      }

      id = R.id.driver_order_id;
      TextView driverOrderId = ViewBindings.findChildViewById(rootView, id);
      if (driverOrderId == null) {
        break missingId;
      }

      id = R.id.driver_order_line;
      LinearLayout driverOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (driverOrderLine == null) {
        break missingId;
      }

      id = R.id.driver_order_num;
      TextView driverOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (driverOrderNum == null) {
        break missingId;
      }

      id = R.id.driver_order_route;
      LinearLayout driverOrderRoute = ViewBindings.findChildViewById(rootView, id);
      if (driverOrderRoute == null) {
        break missingId;
      }

      id = R.id.driver_order_time;
      TextView driverOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (driverOrderTime == null) {
        break missingId;
      }

      id = R.id.driver_order_time_frame;
      LinearLayout driverOrderTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (driverOrderTimeFrame == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view1;
      TextView mpvCircleView1 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView1 == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view2;
      TextView mpvCircleView2 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView2 == null) {
        break missingId;
      }

      id = R.id.order_end;
      TextView orderEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderEnd == null) {
        break missingId;
      }

      id = R.id.order_iv;
      ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.order_line1;
      TextView orderLine1 = ViewBindings.findChildViewById(rootView, id);
      if (orderLine1 == null) {
        break missingId;
      }

      id = R.id.order_line2;
      TextView orderLine2 = ViewBindings.findChildViewById(rootView, id);
      if (orderLine2 == null) {
        break missingId;
      }

      id = R.id.order_start;
      TextView orderStart = ViewBindings.findChildViewById(rootView, id);
      if (orderStart == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's top LinearLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new DriverOrderItemBinding((LinearLayout) rootView, driverOrderFrame, driverOrderId,
          driverOrderLine, driverOrderNum, driverOrderRoute, driverOrderTime, driverOrderTimeFrame,
          mpvCircleView1, mpvCircleView2, orderEnd, orderIv, orderLine1, orderLine2, orderStart,
          orderStatus);
    }
    // id still holds the resource id of the lookup that failed, and getResourceName expands it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
