/*
 * Wraps the activity_bs_rebook layout so callers reach each widget through a typed final field
 * instead of looking it up by id. Either inflate method builds the view tree from the layout and
 * passes its root to bind. bind looks up every required child in a fixed order and builds the
 * object only when all are present; otherwise it throws, naming the first id it could not find.
 * The toolbar child is wrapped in its own ToolbarBinding, and getRoot hands back the LinearLayout
 * that bind was given, so the layout's root must be a LinearLayout.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityBsRebookBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type matches the cast in bind, so
   * a layout whose root is not a LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bookLocation1;

  @NonNull
  public final RelativeLayout bookLocation2;

  @NonNull
  public final TextView bookTip1;

  @NonNull
  public final TextView bookTip2;

  @NonNull
  public final TextView changeTicket1;

  @NonNull
  public final TextView changeTicket2;

  @NonNull
  public final TextView changeTicket3;

  @NonNull
  public final TextView changeTicket4;

  @NonNull
  public final TextView changeTicket5;

  @NonNull
  public final RelativeLayout childFrame;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView orderTrip1;

  /**
   * Held exactly as found: nothing here sets an adapter or layout manager, so the caller must
   * attach both before the list can show any items.
   */
  @NonNull
  public final RecyclerView pgRy;

  @NonNull
  public final TextView pickTv;

  @NonNull
  public final RelativeLayout planTime;

  @NonNull
  public final Button rebook;

  @NonNull
  public final RelativeLayout rebookFrame;

  @NonNull
  public final TextView rebookTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView ridePoint1;

  @NonNull
  public final TextView ridePoint2;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final TextView ticketTv;

  @NonNull
  public final RelativeLayout timePicker;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through this
   * object, and its root is reachable through ToolbarBinding's getRoot.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final TextView tripEnd;

  @NonNull
  public final TextView tripOrderTime;

  @NonNull
  public final TextView tripStart;

  @NonNull
  public final ImageView tripType;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every lookup
   * succeeded; that is why each field can be declared non-null.
   */
  private ActivityBsRebookBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bookLocation1, @NonNull RelativeLayout bookLocation2,
      @NonNull TextView bookTip1, @NonNull TextView bookTip2, @NonNull TextView changeTicket1,
      @NonNull TextView changeTicket2, @NonNull TextView changeTicket3,
      @NonNull TextView changeTicket4, @NonNull TextView changeTicket5,
      @NonNull RelativeLayout childFrame, @NonNull TextView childNum, @NonNull TextView endPoint,
      @NonNull TextView orderTrip1, @NonNull RecyclerView pgRy, @NonNull TextView pickTv,
      @NonNull RelativeLayout planTime, @NonNull Button rebook, @NonNull RelativeLayout rebookFrame,
      @NonNull TextView rebookTv, @NonNull EditText remarkEt, @NonNull TextView ridePoint1,
      @NonNull TextView ridePoint2, @NonNull TextView startPoint, @NonNull TextView ticketTv,
      @NonNull RelativeLayout timePicker, @NonNull TextView timeTv1, @NonNull TextView timeTv2,
      @NonNull ToolbarBinding topBar, @NonNull TextView tripEnd, @NonNull TextView tripOrderTime,
      @NonNull TextView tripStart, @NonNull ImageView tripType) {
    this.rootView = rootView;
    this.bookLocation1 = bookLocation1;
    this.bookLocation2 = bookLocation2;
    this.bookTip1 = bookTip1;
    this.bookTip2 = bookTip2;
    this.changeTicket1 = changeTicket1;
    this.changeTicket2 = changeTicket2;
    this.changeTicket3 = changeTicket3;
    this.changeTicket4 = changeTicket4;
    this.changeTicket5 = changeTicket5;
    this.childFrame = childFrame;
    this.childNum = childNum;
    this.endPoint = endPoint;
    this.orderTrip1 = orderTrip1;
    this.pgRy = pgRy;
    this.pickTv = pickTv;
    this.planTime = planTime;
    this.rebook = rebook;
    this.rebookFrame = rebookFrame;
    this.rebookTv = rebookTv;
    this.remarkEt = remarkEt;
    this.ridePoint1 = ridePoint1;
    this.ridePoint2 = ridePoint2;
    this.startPoint = startPoint;
    this.ticketTv = ticketTv;
    this.timePicker = timePicker;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.topBar = topBar;
    this.tripEnd = tripEnd;
    this.tripOrderTime = tripOrderTime;
    this.tripStart = tripStart;
    this.tripType = tripType;
  }

  /**
   * Returns the same LinearLayout that bind received, so showing it displays exactly the views
   * these fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters from the layout resource have
   * no parent to be resolved against and the tree is attached nowhere.
   */
  @NonNull
  public static ActivityBsRebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsRebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // non-null parent then only supplies layout parameters, and attaching happens explicitly on
    // the next lines. When attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_bs_rebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a required view is missing the
    // exception is thrown with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBsRebookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the lines after the block, where id still holds the value
    // set just before the failed lookup. For example, if both book_tip1 and rebook are absent, the
    // checks stop at book_tip1 and that is the id reported.
    missingId: {
      id = R.id.book_location1;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. The result is assigned to a typed local, so a view with this id but of another
      // class throws ClassCastException here rather than being reported as missing.
      RelativeLayout bookLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (bookLocation1 == null) {
        break missingId;
      }

      id = R.id.book_location2;
      RelativeLayout bookLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (bookLocation2 == null) {
        break missingId;
      }

      id = R.id.book_tip1;
      TextView bookTip1 = ViewBindings.findChildViewById(rootView, id);
      if (bookTip1 == null) {
        break missingId;
      }

      id = R.id.book_tip2;
      TextView bookTip2 = ViewBindings.findChildViewById(rootView, id);
      if (bookTip2 == null) {
        break missingId;
      }

      id = R.id.change_ticket1;
      TextView changeTicket1 = ViewBindings.findChildViewById(rootView, id);
      if (changeTicket1 == null) {
        break missingId;
      }

      id = R.id.change_ticket2;
      TextView changeTicket2 = ViewBindings.findChildViewById(rootView, id);
      if (changeTicket2 == null) {
        break missingId;
      }

      id = R.id.change_ticket3;
      TextView changeTicket3 = ViewBindings.findChildViewById(rootView, id);
      if (changeTicket3 == null) {
        break missingId;
      }

      id = R.id.change_ticket4;
      TextView changeTicket4 = ViewBindings.findChildViewById(rootView, id);
      if (changeTicket4 == null) {
        break missingId;
      }

      id = R.id.change_ticket5;
      TextView changeTicket5 = ViewBindings.findChildViewById(rootView, id);
      if (changeTicket5 == null) {
        break missingId;
      }

      id = R.id.child_frame;
      RelativeLayout childFrame = ViewBindings.findChildViewById(rootView, id);
      if (childFrame == null) {
        break missingId;
      }

      id = R.id.child_num;
      TextView childNum = ViewBindings.findChildViewById(rootView, id);
      if (childNum == null) {
        break missingId;
      }

      id = R.id.end_point;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.order_trip1;
      TextView orderTrip1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTrip1 == null) {
        break missingId;
      }

      id = R.id.pg_ry;
      RecyclerView pgRy = ViewBindings.findChildViewById(rootView, id);
      if (pgRy == null) {
        break missingId;
      }

      id = R.id.pickTv;
      TextView pickTv = ViewBindings.findChildViewById(rootView, id);
      if (pickTv == null) {
        break missingId;
      }

      id = R.id.plan_time;
      RelativeLayout planTime = ViewBindings.findChildViewById(rootView, id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.rebook;
      Button rebook = ViewBindings.findChildViewById(rootView, id);
      if (rebook == null) {
        break missingId;
      }

      id = R.id.rebook_frame;
      RelativeLayout rebookFrame = ViewBindings.findChildViewById(rootView, id);
      if (rebookFrame == null) {
        break missingId;
      }

      id = R.id.rebook_tv;
      TextView rebookTv = ViewBindings.findChildViewById(rootView, id);
      if (rebookTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.ride_point1;
      TextView ridePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ridePoint1 == null) {
        break missingId;
      }

      id = R.id.ride_point2;
      TextView ridePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ridePoint2 == null) {
        break missingId;
      }

      id = R.id.start_point;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.ticketTv;
      TextView ticketTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTv == null) {
        break missingId;
      }

      id = R.id.time_picker;
      RelativeLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Kept as a plain View because it is not stored directly; it is only the root handed to
      // ToolbarBinding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own lookups inside the toolbar view, so a view missing from
      // the toolbar layout surfaces from that call, not from this block's break.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.trip_end;
      TextView tripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tripEnd == null) {
        break missingId;
      }

      id = R.id.trip_order_time;
      TextView tripOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tripOrderTime == null) {
        break missingId;
      }

      id = R.id.trip_start;
      TextView tripStart = ViewBindings.findChildViewById(rootView, id);
      if (tripStart == null) {
        break missingId;
      }

      id = R.id.trip_type;
      ImageView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast relies on the layout's
      // root being a LinearLayout; the argument order must match the constructor's parameter
      // order, since most parameters share the type TextView and a swap would still compile.
      return new ActivityBsRebookBinding((LinearLayout) rootView, bookLocation1, bookLocation2,
          bookTip1, bookTip2, changeTicket1, changeTicket2, changeTicket3, changeTicket4,
          changeTicket5, childFrame, childNum, endPoint, orderTrip1, pgRy, pickTv, planTime,
          rebook, rebookFrame, rebookTv, remarkEt, ridePoint1, ridePoint2, startPoint, ticketTv,
          timePicker, timeTv1, timeTv2, binding_topBar, tripEnd, tripOrderTime, tripStart,
          tripType);
    }
    // getResourceName turns the numeric id into its qualified name, ending in a form such as
    // id/book_location1, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and leaves bind and both inflate methods unchanged, so a caller
    // that does not catch it fails at the point where the screen is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
