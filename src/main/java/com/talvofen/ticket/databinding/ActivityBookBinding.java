/*
 * Gives typed, non-null access to the views of the activity_book layout, so callers never look up
 * these IDs themselves. Both inflate methods load the layout and pass its root to bind. bind finds
 * each child by resource ID, stops at the first one that is absent, wraps the toolbar view in its
 * own ToolbarBinding, and only then builds the object. bind can also be called directly on a view
 * that was inflated elsewhere. The object keeps final references and never looks the views up
 * again.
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

/**
 * Each public field holds the view whose ID is the snake_case form of its name; for example,
 * remarkEt comes from R.id.remark_et and pgRy from R.id.pg_ry. Instances come only from bind, so
 * every field is non-null once an object exists.
 */
public final class ActivityBookBinding implements ViewBinding {
  /**
   * This is the layout's root view and is the same object that bind received; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPg;

  @NonNull
  public final TextView adultNum;

  @NonNull
  public final TextView adultTicket;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout bookFrame;

  @NonNull
  public final RelativeLayout bookLocation1;

  @NonNull
  public final RelativeLayout bookLocation2;

  @NonNull
  public final LinearLayout bookLx;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView bookTime;

  @NonNull
  public final TextView bookTip1;

  @NonNull
  public final TextView bookTip2;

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
  public final TextView couponTitle;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView endTv1;

  @NonNull
  public final TextView endTv2;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final RelativeLayout newFrame;

  @NonNull
  public final TextView orderCoupon;

  @NonNull
  public final TextView orderNew;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final RecyclerView pgRy;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final Button ride;

  @NonNull
  public final LinearLayout rideFrame;

  @NonNull
  public final TextView ridePoint1;

  @NonNull
  public final TextView ridePoint2;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView startTv1;

  @NonNull
  public final TextView startTv2;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarFrame;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNumber;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The constructor itself checks nothing and only stores what it is given.
   */
  private ActivityBookBinding(@NonNull RelativeLayout rootView, @NonNull TextView addPg,
      @NonNull TextView adultNum, @NonNull TextView adultTicket, @NonNull ImageView backIv,
      @NonNull RelativeLayout bookFrame, @NonNull RelativeLayout bookLocation1,
      @NonNull RelativeLayout bookLocation2, @NonNull LinearLayout bookLx,
      @NonNull TextView bookPrice, @NonNull TextView bookTime, @NonNull TextView bookTip1,
      @NonNull TextView bookTip2, @NonNull ImageView childAdd, @NonNull ImageView childDel,
      @NonNull TextView childNum, @NonNull TextView childTicketTitle,
      @NonNull RelativeLayout couponFrame, @NonNull TextView couponTitle,
      @NonNull TextView endPoint, @NonNull TextView endTv, @NonNull TextView endTv1,
      @NonNull TextView endTv2, @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2,
      @NonNull RelativeLayout newFrame, @NonNull TextView orderCoupon, @NonNull TextView orderNew,
      @NonNull TextView orderPerson, @NonNull RecyclerView pgRy, @NonNull EditText remarkEt,
      @NonNull Button ride, @NonNull LinearLayout rideFrame, @NonNull TextView ridePoint1,
      @NonNull TextView ridePoint2, @NonNull TextView startPoint, @NonNull TextView startTv,
      @NonNull TextView startTv1, @NonNull TextView startTv2, @NonNull ToolbarBinding toolbarFrame,
      @NonNull TextView userName, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.addPg = addPg;
    this.adultNum = adultNum;
    this.adultTicket = adultTicket;
    this.backIv = backIv;
    this.bookFrame = bookFrame;
    this.bookLocation1 = bookLocation1;
    this.bookLocation2 = bookLocation2;
    this.bookLx = bookLx;
    this.bookPrice = bookPrice;
    this.bookTime = bookTime;
    this.bookTip1 = bookTip1;
    this.bookTip2 = bookTip2;
    this.childAdd = childAdd;
    this.childDel = childDel;
    this.childNum = childNum;
    this.childTicketTitle = childTicketTitle;
    this.couponFrame = couponFrame;
    this.couponTitle = couponTitle;
    this.endPoint = endPoint;
    this.endTv = endTv;
    this.endTv1 = endTv1;
    this.endTv2 = endTv2;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.newFrame = newFrame;
    this.orderCoupon = orderCoupon;
    this.orderNew = orderNew;
    this.orderPerson = orderPerson;
    this.pgRy = pgRy;
    this.remarkEt = remarkEt;
    this.ride = ride;
    this.rideFrame = rideFrame;
    this.ridePoint1 = ridePoint1;
    this.ridePoint2 = ridePoint2;
    this.startPoint = startPoint;
    this.startTv = startTv;
    this.startTv1 = startTv1;
    this.startTv2 = startTv2;
    this.toolbarFrame = toolbarFrame;
    this.userName = userName;
    this.userNumber = userNumber;
  }

  /**
   * Returns the inflated root, typed as RelativeLayout because bind casts to that type before
   * construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false. LayoutInflater then has no parent to build
   * layout parameters from, so the root's layout_ attributes in the XML are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no null check.
   */
  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view. Passing parent still lets its layout parameters be generated for the
    // root.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      // The root is attached by hand only after inflation, so the view handed to bind is still the
      // layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, in the fixed order of the checks
   * below. For example, if both book_price and user_name are absent, only book_price is reported,
   * because it is checked earlier. No partial binding is ever returned.
   */
  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching. Any failed check breaks out of this block with id
    // still holding the ID that was not found, and the code after the block uses it to build the
    // message.
    missingId: {
      id = R.id.add_pg;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. In that case
      // this first check fails and add_pg is reported even though the real problem is the root's
      // type. The search also covers only the root's descendants, never the root itself.
      TextView addPg = ViewBindings.findChildViewById(rootView, id);
      if (addPg == null) {
        break missingId;
      }

      id = R.id.adult_num;
      TextView adultNum = ViewBindings.findChildViewById(rootView, id);
      if (adultNum == null) {
        break missingId;
      }

      id = R.id.adult_ticket;
      TextView adultTicket = ViewBindings.findChildViewById(rootView, id);
      if (adultTicket == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.book_frame;
      RelativeLayout bookFrame = ViewBindings.findChildViewById(rootView, id);
      if (bookFrame == null) {
        break missingId;
      }

      id = R.id.book_location1;
      RelativeLayout bookLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (bookLocation1 == null) {
        break missingId;
      }

      id = R.id.book_location2;
      RelativeLayout bookLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (bookLocation2 == null) {
        break missingId;
      }

      id = R.id.book_lx;
      LinearLayout bookLx = ViewBindings.findChildViewById(rootView, id);
      if (bookLx == null) {
        break missingId;
      }

      id = R.id.book_price;
      TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.book_time;
      TextView bookTime = ViewBindings.findChildViewById(rootView, id);
      if (bookTime == null) {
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

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.end_point;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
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

      id = R.id.new_frame;
      RelativeLayout newFrame = ViewBindings.findChildViewById(rootView, id);
      if (newFrame == null) {
        break missingId;
      }

      id = R.id.order_coupon;
      TextView orderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (orderCoupon == null) {
        break missingId;
      }

      id = R.id.order_new;
      TextView orderNew = ViewBindings.findChildViewById(rootView, id);
      if (orderNew == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.pg_ry;
      // The lookup is generic, so a view with this ID but of another class passes the null check
      // and fails with ClassCastException at this assignment instead. The same holds for every
      // typed lookup here.
      RecyclerView pgRy = ViewBindings.findChildViewById(rootView, id);
      if (pgRy == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.ride;
      Button ride = ViewBindings.findChildViewById(rootView, id);
      if (ride == null) {
        break missingId;
      }

      id = R.id.ride_frame;
      LinearLayout rideFrame = ViewBindings.findChildViewById(rootView, id);
      if (rideFrame == null) {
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

      id = R.id.toolbar_frame;
      // Found as a plain View, because it is only handed to ToolbarBinding.bind and is never
      // stored in that form.
      View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws passes straight out of this method. The lookups after
      // this point then never run.
      ToolbarBinding binding_toolbarFrame = ToolbarBinding.bind(toolbarFrame);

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

      // The cast runs only after every lookup has passed. A root of another type therefore gets
      // past all the ID checks and fails here with ClassCastException.
      return new ActivityBookBinding((RelativeLayout) rootView, addPg, adultNum, adultTicket,
          backIv, bookFrame, bookLocation1, bookLocation2, bookLx, bookPrice, bookTime, bookTip1,
          bookTip2, childAdd, childDel, childNum, childTicketTitle, couponFrame, couponTitle,
          endPoint, endTv, endTv1, endTv2, mpvCircleView1, mpvCircleView2, newFrame, orderCoupon,
          orderNew, orderPerson, pgRy, remarkEt, ride, rideFrame, ridePoint1, ridePoint2,
          startPoint, startTv, startTv1, startTv2, binding_toolbarFrame, userName, userNumber);
    }
    // Turns the numeric ID into its resource name so the message can be read, for example
    // "com.talvofen.ticket:id/book_price". This line is reached only through a break, so id is
    // always one of the IDs checked above.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown even though no null was dereferenced. Callers catching a missing view must
    // catch NullPointerException, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
