/*
 * Binds the order_details_layout panel, a LinearLayout root, to fourteen child views: texts for
 * adult and child ticket counts and titles, coupon and pick frames, a close image, a pay text, a
 * total price text and a divider view. The inflate overloads inflate the layout and delegate to
 * bind. bind can also wrap a view the caller already has, and it resolves each ID in a fixed
 * order. If any of them is missing, bind throws before a binding is built, so a returned binding
 * always has every field set.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class OrderDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adultNum;

  @NonNull
  public final TextView adultTicketTitle;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView childTicketTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout couponFrame;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderCoupon;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final RelativeLayout pickFrame;

  @NonNull
  public final TextView pickTv;

  @NonNull
  public final TextView totalPrice;

  private OrderDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView adultNum,
      @NonNull TextView adultTicketTitle, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView childNum, @NonNull TextView childTicketTitle, @NonNull ImageView close,
      @NonNull RelativeLayout couponFrame, @NonNull TextView goPay, @NonNull View line,
      @NonNull TextView orderCoupon, @NonNull TextView orderDetails,
      @NonNull RelativeLayout pickFrame, @NonNull TextView pickTv, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.adultNum = adultNum;
    this.adultTicketTitle = adultTicketTitle;
    this.bottomLayout = bottomLayout;
    this.childNum = childNum;
    this.childTicketTitle = childTicketTitle;
    this.close = close;
    this.couponFrame = couponFrame;
    this.goPay = goPay;
    this.line = line;
    this.orderCoupon = orderCoupon;
    this.orderDetails = orderDetails;
    this.pickFrame = pickFrame;
    this.pickTv = pickTv;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag. Attaching, when requested, happens
    // through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it names the failed
    // lookup. For example, if coupon_frame is absent, lookups stop after close and the message
    // names coupon_frame.
    missingId: {
      id = R.id.adult_num;
      TextView adultNum = ViewBindings.findChildViewById(rootView, id);
      if (adultNum == null) {
        break missingId;
      }

      id = R.id.adult_ticket_title;
      TextView adultTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (adultTicketTitle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.child_num;
      TextView childNum = ViewBindings.findChildViewById(rootView, id);
      if (childNum == null) {
        break missingId;
      }

      id = R.id.child_ticket_title;
      TextView childTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTicketTitle == null) {
        break missingId;
      }

      id = R.id.close;
      // Inferred as ImageView, so the view under close must be an ImageView or a subclass;
      // otherwise this assignment throws ClassCastException.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coupon_frame;
      RelativeLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_coupon;
      TextView orderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (orderCoupon == null) {
        break missingId;
      }

      id = R.id.order_details;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.pick_frame;
      RelativeLayout pickFrame = ViewBindings.findChildViewById(rootView, id);
      if (pickFrame == null) {
        break missingId;
      }

      id = R.id.pick_tv;
      TextView pickTv = ViewBindings.findChildViewById(rootView, id);
      if (pickTv == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a LinearLayout for the
      // cast to pass.
      return new OrderDetailsLayoutBinding((LinearLayout) rootView, adultNum, adultTicketTitle,
          bottomLayout, childNum, childTicketTitle, close, couponFrame, goPay, line, orderCoupon,
          orderDetails, pickFrame, pickTv, totalPrice);
    }
    // The readable resource name is looked up only on this failure path, after a lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
