/*
 * Maps the activity_confirm_order_bus layout onto one object that holds a typed, non-null
 * reference to each view it uses. Either inflate overload inflates the layout, may add the root to
 * a parent, and hands the root to bind. bind looks each view up by id in a fixed order and stops
 * at the first one not found, throwing a NullPointerException that names it. Otherwise bind passes
 * all the views to the private constructor. The object shares no state and does nothing further;
 * callers read its public fields and getRoot.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Holds only final references, so an instance never changes after bind builds it, and the private
 * constructor makes bind the only way to get one.
 */
public final class ActivityConfirmOrderBusBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to NestedScrollView, so a root of any
   * other type fails with ClassCastException before this is set.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field below is final and non-null once bind returns, because bind throws
   * before construction when any lookup fails.
   */
  @NonNull
  public final TextView addPg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout busId;

  @NonNull
  public final TextView busTv1;

  @NonNull
  public final TextView busTv2;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView childAdd;

  @NonNull
  public final ImageView childDel;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView childTicketTitle;

  @NonNull
  public final RelativeLayout couponFrame;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView endTv1;

  @NonNull
  public final TextView endTv2;

  /**
   * Declared as plain View, so any view class carrying the line id is accepted, and only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mOrderPerson;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final RelativeLayout nowTime;

  @NonNull
  public final TextView orderCoupon;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDate1;

  @NonNull
  public final ImageView orderIv;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTime1;

  /**
   * Typed as Button, so the view with the pay id must be a Button or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final Button pay;

  /**
   * Only the list view itself is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView pgRy;

  @NonNull
  public final RelativeLayout pickFrame;

  @NonNull
  public final TextView pickTip;

  @NonNull
  public final TextView pickTv;

  @NonNull
  public final RelativeLayout planTime;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView startTv1;

  @NonNull
  public final TextView startTv2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNumber;

  /**
   * Stores the references exactly as bind found them, with no checks of its own. Its parameters
   * follow the same order as the lookups in bind.
   */
  private ActivityConfirmOrderBusBinding(@NonNull NestedScrollView rootView, @NonNull TextView addPg,
      @NonNull ImageView back, @NonNull RelativeLayout busId, @NonNull TextView busTv1,
      @NonNull TextView busTv2, @NonNull TextView buyTv, @NonNull ImageView childAdd,
      @NonNull ImageView childDel, @NonNull TextView childNum, @NonNull TextView childTicketTitle,
      @NonNull RelativeLayout couponFrame, @NonNull TextView endTv, @NonNull TextView endTv1,
      @NonNull TextView endTv2, @NonNull View line, @NonNull TextView mOrderPerson,
      @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2,
      @NonNull RelativeLayout nowTime, @NonNull TextView orderCoupon, @NonNull TextView orderDate,
      @NonNull TextView orderDate1, @NonNull ImageView orderIv, @NonNull TextView orderPerson,
      @NonNull TextView orderPrice, @NonNull TextView orderTime, @NonNull TextView orderTime1,
      @NonNull Button pay, @NonNull RecyclerView pgRy, @NonNull RelativeLayout pickFrame,
      @NonNull TextView pickTip, @NonNull TextView pickTv, @NonNull RelativeLayout planTime,
      @NonNull TextView priceTv, @NonNull TextView remark, @NonNull TextView remarkTv,
      @NonNull TextView startTv, @NonNull TextView startTv1, @NonNull TextView startTv2,
      @NonNull TextView userName, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.addPg = addPg;
    this.back = back;
    this.busId = busId;
    this.busTv1 = busTv1;
    this.busTv2 = busTv2;
    this.buyTv = buyTv;
    this.childAdd = childAdd;
    this.childDel = childDel;
    this.childNum = childNum;
    this.childTicketTitle = childTicketTitle;
    this.couponFrame = couponFrame;
    this.endTv = endTv;
    this.endTv1 = endTv1;
    this.endTv2 = endTv2;
    this.line = line;
    this.mOrderPerson = mOrderPerson;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.nowTime = nowTime;
    this.orderCoupon = orderCoupon;
    this.orderDate = orderDate;
    this.orderDate1 = orderDate1;
    this.orderIv = orderIv;
    this.orderPerson = orderPerson;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.orderTime1 = orderTime1;
    this.pay = pay;
    this.pgRy = pgRy;
    this.pickFrame = pickFrame;
    this.pickTip = pickTip;
    this.pickTv = pickTv;
    this.planTime = planTime;
    this.priceTv = priceTv;
    this.remark = remark;
    this.remarkTv = remarkTv;
    this.startTv = startTv;
    this.startTv1 = startTv1;
    this.startTv2 = startTv2;
    this.userName = userName;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root element's
   * layout_ attributes are dropped. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityConfirmOrderBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while still returning this layout's own root. With true it would return parent
    // instead, and bind would be handed parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_confirm_order_bus, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. The root keeps the layout params created above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, but the lookups start at root, so the result is the same
    // either way.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a NestedScrollView, because the views are
   * searched from it and it is cast to that type when the object is built.
   */
  @NonNull
  public static ActivityConfirmOrderBusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it still holds the id that failed, and
      // only that first failure is reported. For example, if add_pg is found but back is not, the
      // break leaves id equal to R.id.back and the message names back.
      id = R.id.add_pg;
      // The lookup's result is cast to the declared local type, so a view with this id that is not
      // a TextView fails with ClassCastException here rather than being reported as missing.
      TextView addPg = ViewBindings.findChildViewById(rootView, id);
      if (addPg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bus_id;
      RelativeLayout busId = ViewBindings.findChildViewById(rootView, id);
      if (busId == null) {
        break missingId;
      }

      id = R.id.bus_tv1;
      TextView busTv1 = ViewBindings.findChildViewById(rootView, id);
      if (busTv1 == null) {
        break missingId;
      }

      id = R.id.bus_tv2;
      TextView busTv2 = ViewBindings.findChildViewById(rootView, id);
      if (busTv2 == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.child_add;
      ImageView childAdd = ViewBindings.findChildViewById(rootView, id);
      if (childAdd == null) {
        break missingId;
      }

      id = R.id.child_del;
      ImageView childDel = ViewBindings.findChildViewById(rootView, id);
      if (childDel == null) {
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

      id = R.id.coupon_frame;
      RelativeLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.end_tv1;
      TextView endTv1 = ViewBindings.findChildViewById(rootView, id);
      if (endTv1 == null) {
        break missingId;
      }

      id = R.id.end_tv2;
      TextView endTv2 = ViewBindings.findChildViewById(rootView, id);
      if (endTv2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mOrder_person;
      TextView mOrderPerson = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPerson == null) {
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

      id = R.id.now_time;
      RelativeLayout nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.order_coupon;
      TextView orderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (orderCoupon == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date1;
      TextView orderDate1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDate1 == null) {
        break missingId;
      }

      id = R.id.order_iv;
      ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_time1;
      TextView orderTime1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTime1 == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pg_ry;
      RecyclerView pgRy = ViewBindings.findChildViewById(rootView, id);
      if (pgRy == null) {
        break missingId;
      }

      id = R.id.pick_frame;
      RelativeLayout pickFrame = ViewBindings.findChildViewById(rootView, id);
      if (pickFrame == null) {
        break missingId;
      }

      id = R.id.pick_tip;
      TextView pickTip = ViewBindings.findChildViewById(rootView, id);
      if (pickTip == null) {
        break missingId;
      }

      id = R.id.pick_tv;
      TextView pickTv = ViewBindings.findChildViewById(rootView, id);
      if (pickTv == null) {
        break missingId;
      }

      id = R.id.plan_time;
      RelativeLayout planTime = ViewBindings.findChildViewById(rootView, id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.start_tv1;
      TextView startTv1 = ViewBindings.findChildViewById(rootView, id);
      if (startTv1 == null) {
        break missingId;
      }

      id = R.id.start_tv2;
      TextView startTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startTv2 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The argument
      // order must match the constructor's parameters exactly: many share the TextView type, so a
      // swap would still compile.
      return new ActivityConfirmOrderBusBinding((NestedScrollView) rootView, addPg, back, busId,
          busTv1, busTv2, buyTv, childAdd, childDel, childNum, childTicketTitle, couponFrame,
          endTv, endTv1, endTv2, line, mOrderPerson, mpvCircleView1, mpvCircleView2, nowTime,
          orderCoupon, orderDate, orderDate1, orderIv, orderPerson, orderPrice, orderTime,
          orderTime1, pay, pgRy, pickFrame, pickTip, pickTv, planTime, priceTv, remark, remarkTv,
          startTv, startTv1, startTv2, userName, userNumber);
    }
    // getResourceName turns the numeric id into its package-qualified name in the form
    // package:id/entry, so the message shows a readable name, such as one ending in id/back,
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException carrying that name. Nothing catches it
    // here, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
