/*
 * Binds the children of the activity_order_bus_complete layout to typed fields, so callers reach
 * each view without their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind, or a caller can pass an already inflated root to bind directly. bind looks up
 * every required child in a fixed order, turns the included toolbar into a ToolbarBinding, and
 * hands the results to the private constructor. Any instance therefore holds every view non-null,
 * and a missing child makes bind throw instead of returning a partial binding.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityOrderBusCompleteBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root it receives to NestedScrollView to
   * fill it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button backHome;

  @NonNull
  public final Button lookOrder;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final TextView orderData;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderLine;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTv1;

  @NonNull
  public final TextView orderTv2;

  @NonNull
  public final TextView orderTv3;

  @NonNull
  public final TextView orderTv4;

  /**
   * Holds the included toolbar as its own binding, so the toolbar's children are reached through
   * this object rather than through a plain View.
   */
  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityOrderBusCompleteBinding(@NonNull NestedScrollView rootView, @NonNull Button backHome,
      @NonNull Button lookOrder, @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2,
      @NonNull TextView orderData, @NonNull TextView orderId, @NonNull TextView orderLine,
      @NonNull TextView orderNumber, @NonNull TextView orderPrice, @NonNull TextView orderTv1,
      @NonNull TextView orderTv2, @NonNull TextView orderTv3, @NonNull TextView orderTv4,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.lookOrder = lookOrder;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.orderData = orderData;
    this.orderId = orderId;
    this.orderLine = orderLine;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderTv1 = orderTv1;
    this.orderTv2 = orderTv2;
    this.orderTv3 = orderTv3;
    this.orderTv4 = orderTv4;
    this.topBar = topBar;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the NestedScrollView without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent no container can generate LayoutParams, so the layout_ attributes on the
   * layout's root are not applied.
   */
  @NonNull
  public static ActivityOrderBusCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBusCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches below if asked, so root is the
    // layout's own root view; passing parent still lets the root's layout_ attributes become
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_order_bus_complete, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBusCompleteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name a missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first miss ends the block, so only the first absent view
      // is reported; if order_id and order_price were both missing, order_id is named.
      id = R.id.back_home;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match exists; a match of a type that cannot be assigned to Button throws
      // ClassCastException instead.
      Button backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.look_order;
      Button lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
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

      id = R.id.order_data;
      TextView orderData = ViewBindings.findChildViewById(rootView, id);
      if (orderData == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_line;
      TextView orderLine = ViewBindings.findChildViewById(rootView, id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_tv1;
      TextView orderTv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv1 == null) {
        break missingId;
      }

      id = R.id.order_tv2;
      TextView orderTv2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv2 == null) {
        break missingId;
      }

      id = R.id.order_tv3;
      TextView orderTv3 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv3 == null) {
        break missingId;
      }

      id = R.id.order_tv4;
      TextView orderTv4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv4 == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View because it is the root of an included layout, which
      // ToolbarBinding.bind then wraps.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityOrderBusCompleteBinding((NestedScrollView) rootView, backHome, lookOrder,
          mpvCircleView1, mpvCircleView2, orderData, orderId, orderLine, orderNumber, orderPrice,
          orderTv1, orderTv2, orderTv3, orderTv4, binding_topBar);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
