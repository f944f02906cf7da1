/*
 * Gives typed, non-null references to the views of the trip details layout, so calling code can
 * use them without its own lookups and casts. An instance comes from one of the inflate methods,
 * which inflate R.layout.activity_trip_details and pass its root to bind, or from calling bind
 * directly on a root that is already inflated. bind looks up each id under that root in a fixed
 * order, stops at the first id it cannot find and throws a NullPointerException that names it;
 * otherwise it passes every found view to the private constructor. Every field is final and is set
 * once, so the object shares no mutable state and needs no further setup.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.countdownview.CountdownView;

/**
 * Each instance is tied to one inflated view tree. Its public fields point into that tree, so a
 * second inflate or bind call gives a separate set of references and does not change this one.
 */
public final class ActivityTripDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(). It is the same view object that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.J_carType, whose capital J sets it apart from the lower-case j_ ids bound to
   * jCarNum, jColor, jName, jPhone and jStatus. A change to the id's case in the layout breaks
   * that lookup, not this field.
   */
  @NonNull
  public final TextView JCarType;

  @NonNull
  public final RelativeLayout adultFrame;

  @NonNull
  public final TextView adultPrice;

  /**
   * A FrameLayout at bottom_frame. If the layout uses any other class at that id, the lookup in
   * bind throws a ClassCastException rather than reporting the id as missing.
   */
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final RelativeLayout busId;

  @NonNull
  public final TextView busTv1;

  @NonNull
  public final TextView busTv2;

  @NonNull
  public final TextView callKf;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout cancelFrame;

  @NonNull
  public final Button cancelNow;

  @NonNull
  public final LinearLayout changesFrame;

  @NonNull
  public final RelativeLayout childFrame;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView childPrice;

  @NonNull
  public final RelativeLayout childrenFrame;

  @NonNull
  public final Button contactDriver;

  /**
   * Typed with the app's own CountdownView widget, so the layout must put that exact class (or a
   * subclass) at count_down. Its methods are defined in the widget package, not by this class.
   */
  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout driverBtn;

  @NonNull
  public final Button getRebookBtn;

  @NonNull
  public final TextView jCarNum;

  @NonNull
  public final TextView jColor;

  @NonNull
  public final TextView jName;

  @NonNull
  public final TextView jPhone;

  @NonNull
  public final TextView jStatus;

  /**
   * Typed only as View, so any view class at R.id.line passes the lookup, and callers get only the
   * methods that View itself provides.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button lookDriver;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final RelativeLayout newFrame;

  @NonNull
  public final RelativeLayout nowTime;

  @NonNull
  public final TextView nowTv;

  @NonNull
  public final TextView orderNew;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderPlan;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTrip1;

  @NonNull
  public final TextView orderTrip2;

  @NonNull
  public final RelativeLayout paidFrame;

  @NonNull
  public final TextView paidPrice;

  @NonNull
  public final Button payCancel;

  @NonNull
  public final LinearLayout payFrame;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final Button payNow;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payWay;

  /**
   * The RecyclerView at pg_ry. This class only finds it; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView pgRy;

  @NonNull
  public final RelativeLayout pickFrame;

  @NonNull
  public final RelativeLayout planTime;

  @NonNull
  public final LinearLayout reBookFrame;

  @NonNull
  public final Button rebook;

  @NonNull
  public final Button rebookBtn;

  @NonNull
  public final RelativeLayout refundFrame;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final LinearLayout remarkFrame;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout statusFrame;

  /**
   * Unlike most ids here, swipeRefreshLayout is written in camelCase in the layout, so the field
   * keeps the id's name unchanged.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar. A framework Toolbar at this id
   * would compile in the layout but fail the cast when bind runs.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final LinearLayout topFrame;

  @NonNull
  public final TextView tripEnd;

  @NonNull
  public final RelativeLayout tripId;

  @NonNull
  public final TextView tripId1;

  @NonNull
  public final TextView tripId2;

  @NonNull
  public final TextView tripOrderCardId;

  @NonNull
  public final TextView tripOrderName;

  @NonNull
  public final TextView tripOrderPrice;

  @NonNull
  public final TextView tripOrderTime;

  @NonNull
  public final TextView tripPrice;

  @NonNull
  public final TextView tripPriceTip;

  @NonNull
  public final TextView tripStart;

  @NonNull
  public final RelativeLayout tripStatus;

  @NonNull
  public final TextView tripStatus1;

  @NonNull
  public final TextView tripStatus2;

  @NonNull
  public final TextView tripTakePrice;

  @NonNull
  public final RelativeLayout tripTip;

  @NonNull
  public final TextView tripTv1;

  @NonNull
  public final TextView tripTv2;

  @NonNull
  public final TextView tripTv3;

  @NonNull
  public final TextView tripTv4;

  /**
   * The only ImageView among the bound views. Callers that set an image on it must go through
   * ImageView methods, because nothing here stores a drawable.
   */
  @NonNull
  public final ImageView tripType;

  @NonNull
  public final RelativeLayout ytkFrame;

  @NonNull
  public final TextView ytkPrice;

  @NonNull
  public final RelativeLayout yzfFrame;

  @NonNull
  public final TextView yzfPrice;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (dozens
   * are TextView), so swapping two of them at the call in bind still compiles but silently wires a
   * view to the wrong field. The order here must match that call exactly.
   */
  private ActivityTripDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView JCarType, @NonNull RelativeLayout adultFrame,
      @NonNull TextView adultPrice, @NonNull FrameLayout bottomFrame,
      @NonNull RelativeLayout busId, @NonNull TextView busTv1, @NonNull TextView busTv2,
      @NonNull TextView callKf, @NonNull Button cancelBtn, @NonNull LinearLayout cancelFrame,
      @NonNull Button cancelNow, @NonNull LinearLayout changesFrame,
      @NonNull RelativeLayout childFrame, @NonNull TextView childNum, @NonNull TextView childPrice,
      @NonNull RelativeLayout childrenFrame, @NonNull Button contactDriver,
      @NonNull CountdownView countDown, @NonNull TextView discount, @NonNull LinearLayout driverBtn,
      @NonNull Button getRebookBtn, @NonNull TextView jCarNum, @NonNull TextView jColor,
      @NonNull TextView jName, @NonNull TextView jPhone, @NonNull TextView jStatus,
      @NonNull View line, @NonNull Button lookDriver, @NonNull TextView mpvCircleView1,
      @NonNull TextView mpvCircleView2, @NonNull RelativeLayout newFrame,
      @NonNull RelativeLayout nowTime, @NonNull TextView nowTv, @NonNull TextView orderNew,
      @NonNull TextView orderPerson, @NonNull TextView orderPlan, @NonNull TextView orderStatus,
      @NonNull TextView orderTrip1, @NonNull TextView orderTrip2, @NonNull RelativeLayout paidFrame,
      @NonNull TextView paidPrice, @NonNull Button payCancel, @NonNull LinearLayout payFrame,
      @NonNull RelativeLayout payLayout, @NonNull Button payNow, @NonNull TextView payTitle,
      @NonNull TextView payWay, @NonNull RecyclerView pgRy, @NonNull RelativeLayout pickFrame,
      @NonNull RelativeLayout planTime, @NonNull LinearLayout reBookFrame, @NonNull Button rebook,
      @NonNull Button rebookBtn, @NonNull RelativeLayout refundFrame,
      @NonNull TextView refundPrice, @NonNull LinearLayout remarkFrame,
      @NonNull TextView remarkTv, @NonNull LinearLayout statusFrame,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText, @NonNull LinearLayout topFrame, @NonNull TextView tripEnd,
      @NonNull RelativeLayout tripId, @NonNull TextView tripId1, @NonNull TextView tripId2,
      @NonNull TextView tripOrderCardId, @NonNull TextView tripOrderName,
      @NonNull TextView tripOrderPrice, @NonNull TextView tripOrderTime,
      @NonNull TextView tripPrice, @NonNull TextView tripPriceTip, @NonNull TextView tripStart,
      @NonNull RelativeLayout tripStatus, @NonNull TextView tripStatus1,
      @NonNull TextView tripStatus2, @NonNull TextView tripTakePrice,
      @NonNull RelativeLayout tripTip, @NonNull TextView tripTv1, @NonNull TextView tripTv2,
      @NonNull TextView tripTv3, @NonNull TextView tripTv4, @NonNull ImageView tripType,
      @NonNull RelativeLayout ytkFrame, @NonNull TextView ytkPrice,
      @NonNull RelativeLayout yzfFrame, @NonNull TextView yzfPrice) {
    // Plain field stores with no checks. The @NonNull promise rests on bind, which has already
    // rejected every null before calling this constructor.
    this.rootView = rootView;
    this.JCarType = JCarType;
    this.adultFrame = adultFrame;
    this.adultPrice = adultPrice;
    this.bottomFrame = bottomFrame;
    this.busId = busId;
    this.busTv1 = busTv1;
    this.busTv2 = busTv2;
    this.callKf = callKf;
    this.cancelBtn = cancelBtn;
    this.cancelFrame = cancelFrame;
    this.cancelNow = cancelNow;
    this.changesFrame = changesFrame;
    this.childFrame = childFrame;
    this.childNum = childNum;
    this.childPrice = childPrice;
    this.childrenFrame = childrenFrame;
    this.contactDriver = contactDriver;
    this.countDown = countDown;
    this.discount = discount;
    this.driverBtn = driverBtn;
    this.getRebookBtn = getRebookBtn;
    this.jCarNum = jCarNum;
    this.jColor = jColor;
    this.jName = jName;
    this.jPhone = jPhone;
    this.jStatus = jStatus;
    this.line = line;
    this.lookDriver = lookDriver;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.newFrame = newFrame;
    this.nowTime = nowTime;
    this.nowTv = nowTv;
    this.orderNew = orderNew;
    this.orderPerson = orderPerson;
    this.orderPlan = orderPlan;
    this.orderStatus = orderStatus;
    this.orderTrip1 = orderTrip1;
    this.orderTrip2 = orderTrip2;
    this.paidFrame = paidFrame;
    this.paidPrice = paidPrice;
    this.payCancel = payCancel;
    this.payFrame = payFrame;
    this.payLayout = payLayout;
    this.payNow = payNow;
    this.payTitle = payTitle;
    this.payWay = payWay;
    this.pgRy = pgRy;
    this.pickFrame = pickFrame;
    this.planTime = planTime;
    this.reBookFrame = reBookFrame;
    this.rebook = rebook;
    this.rebookBtn = rebookBtn;
    this.refundFrame = refundFrame;
    this.refundPrice = refundPrice;
    this.remarkFrame = remarkFrame;
    this.remarkTv = remarkTv;
    this.statusFrame = statusFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.topFrame = topFrame;
    this.tripEnd = tripEnd;
    this.tripId = tripId;
    this.tripId1 = tripId1;
    this.tripId2 = tripId2;
    this.tripOrderCardId = tripOrderCardId;
    this.tripOrderName = tripOrderName;
    this.tripOrderPrice = tripOrderPrice;
    this.tripOrderTime = tripOrderTime;
    this.tripPrice = tripPrice;
    this.tripPriceTip = tripPriceTip;
    this.tripStart = tripStart;
    this.tripStatus = tripStatus;
    this.tripStatus1 = tripStatus1;
    this.tripStatus2 = tripStatus2;
    this.tripTakePrice = tripTakePrice;
    this.tripTip = tripTip;
    this.tripTv1 = tripTv1;
    this.tripTv2 = tripTv2;
    this.tripTv3 = tripTv3;
    this.tripTv4 = tripTv4;
    this.tripType = tripType;
    this.ytkFrame = ytkFrame;
    this.ytkPrice = ytkPrice;
    this.yzfFrame = yzfFrame;
    this.yzfPrice = yzfPrice;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The caller must add getRoot() to a window or container
   * itself, and layout parameters on the root tag are not resolved against any parent here.
   */
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given without attaching, so the root's layout parameters are built for that
   * parent's type while the caller still decides when to add the view.
   */
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater returns the parent instead of the
    // new view when it attaches, and bind needs the layout's own RelativeLayout root, so attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_trip_details, parent, false);
    // Dereferences parent when attachToParent is true, so a null parent with true ends in a
    // NullPointerException before bind runs.
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing id, the inflated view has already
      // been added to parent.
      parent.addView(root);
    }
    // Binding the local root rather than parent is what keeps the cast inside bind valid in both
    // the attached and unattached cases.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, not only one made by inflate; the
   * root itself must be a RelativeLayout. Its only failure paths are the NullPointerException for
   * a missing id and a ClassCastException for a view of the wrong class.
   */
  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The labelled block holds the success path. Every successful run returns from inside it, so
    // the code after the block runs only when some break has fired, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.J_carType;
      // findChildViewById searches the views below rootView, so an id placed on rootView itself is
      // not found here. Each result is cast to the declared local type on assignment, so a view of
      // another class at this id throws ClassCastException, not a missing-id error.
      TextView JCarType = ViewBindings.findChildViewById(rootView, id);
      if (JCarType == null) {
        // The first missing id ends the whole bind. For example, if J_carType and adult_frame are
        // both absent, only J_carType is reported, because adult_frame is never looked up.
        break missingId;
      }

      // Lookups run in the same order as the fields are declared, so the id that gets reported is
      // the first missing one in that order, not in the order of the layout.
      id = R.id.adult_frame;
      RelativeLayout adultFrame = ViewBindings.findChildViewById(rootView, id);
      if (adultFrame == null) {
        break missingId;
      }

      id = R.id.adult_price;
      TextView adultPrice = ViewBindings.findChildViewById(rootView, id);
      if (adultPrice == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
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

      id = R.id.call_kf;
      TextView callKf = ViewBindings.findChildViewById(rootView, id);
      if (callKf == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_frame;
      LinearLayout cancelFrame = ViewBindings.findChildViewById(rootView, id);
      if (cancelFrame == null) {
        break missingId;
      }

      id = R.id.cancel_now;
      Button cancelNow = ViewBindings.findChildViewById(rootView, id);
      if (cancelNow == null) {
        break missingId;
      }

      id = R.id.changes_frame;
      LinearLayout changesFrame = ViewBindings.findChildViewById(rootView, id);
      if (changesFrame == null) {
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

      id = R.id.child_price;
      TextView childPrice = ViewBindings.findChildViewById(rootView, id);
      if (childPrice == null) {
        break missingId;
      }

      id = R.id.children_frame;
      RelativeLayout childrenFrame = ViewBindings.findChildViewById(rootView, id);
      if (childrenFrame == null) {
        break missingId;
      }

      id = R.id.contact_driver;
      Button contactDriver = ViewBindings.findChildViewById(rootView, id);
      if (contactDriver == null) {
        break missingId;
      }

      id = R.id.count_down;
      // A plain View at count_down would fail here with ClassCastException, because the assignment
      // casts to CountdownView.
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.driver_btn;
      LinearLayout driverBtn = ViewBindings.findChildViewById(rootView, id);
      if (driverBtn == null) {
        break missingId;
      }

      id = R.id.get_rebook_btn;
      Button getRebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (getRebookBtn == null) {
        break missingId;
      }

      id = R.id.j_carNum;
      TextView jCarNum = ViewBindings.findChildViewById(rootView, id);
      if (jCarNum == null) {
        break missingId;
      }

      id = R.id.j_color;
      TextView jColor = ViewBindings.findChildViewById(rootView, id);
      if (jColor == null) {
        break missingId;
      }

      id = R.id.j_name;
      TextView jName = ViewBindings.findChildViewById(rootView, id);
      if (jName == null) {
        break missingId;
      }

      id = R.id.j_phone;
      TextView jPhone = ViewBindings.findChildViewById(rootView, id);
      if (jPhone == null) {
        break missingId;
      }

      id = R.id.j_status;
      TextView jStatus = ViewBindings.findChildViewById(rootView, id);
      if (jStatus == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the local is a plain View, this lookup can fail only when the id is absent, never
      // on a cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.look_driver;
      Button lookDriver = ViewBindings.findChildViewById(rootView, id);
      if (lookDriver == null) {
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

      id = R.id.now_time;
      RelativeLayout nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.now_tv;
      TextView nowTv = ViewBindings.findChildViewById(rootView, id);
      if (nowTv == null) {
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

      id = R.id.order_plan;
      TextView orderPlan = ViewBindings.findChildViewById(rootView, id);
      if (orderPlan == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_trip1;
      TextView orderTrip1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTrip1 == null) {
        break missingId;
      }

      id = R.id.order_trip2;
      TextView orderTrip2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTrip2 == null) {
        break missingId;
      }

      id = R.id.paid_frame;
      RelativeLayout paidFrame = ViewBindings.findChildViewById(rootView, id);
      if (paidFrame == null) {
        break missingId;
      }

      id = R.id.paid_price;
      TextView paidPrice = ViewBindings.findChildViewById(rootView, id);
      if (paidPrice == null) {
        break missingId;
      }

      id = R.id.pay_cancel;
      Button payCancel = ViewBindings.findChildViewById(rootView, id);
      if (payCancel == null) {
        break missingId;
      }

      id = R.id.pay_frame;
      LinearLayout payFrame = ViewBindings.findChildViewById(rootView, id);
      if (payFrame == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_now;
      Button payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.pg_ry;
      // Only checks that a RecyclerView exists at pg_ry. An empty or unset adapter does not matter
      // to bind.
      RecyclerView pgRy = ViewBindings.findChildViewById(rootView, id);
      if (pgRy == null) {
        break missingId;
      }

      id = R.id.pick_frame;
      RelativeLayout pickFrame = ViewBindings.findChildViewById(rootView, id);
      if (pickFrame == null) {
        break missingId;
      }

      id = R.id.plan_time;
      RelativeLayout planTime = ViewBindings.findChildViewById(rootView, id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.reBook_frame;
      LinearLayout reBookFrame = ViewBindings.findChildViewById(rootView, id);
      if (reBookFrame == null) {
        break missingId;
      }

      id = R.id.rebook;
      Button rebook = ViewBindings.findChildViewById(rootView, id);
      if (rebook == null) {
        break missingId;
      }

      id = R.id.rebook_btn;
      Button rebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (rebookBtn == null) {
        break missingId;
      }

      id = R.id.refund_frame;
      RelativeLayout refundFrame = ViewBindings.findChildViewById(rootView, id);
      if (refundFrame == null) {
        break missingId;
      }

      id = R.id.refund_price;
      TextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.remark_frame;
      LinearLayout remarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (remarkFrame == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.status_frame;
      LinearLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The id constant keeps its camelCase name, so renaming the layout id to snake_case means
      // changing this constant and the field name together.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast here is to the androidx Toolbar imported above, which is why the layout's class
      // at this id has to match that import.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.top_frame;
      LinearLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.trip_end;
      TextView tripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tripEnd == null) {
        break missingId;
      }

      id = R.id.trip_id;
      RelativeLayout tripId = ViewBindings.findChildViewById(rootView, id);
      if (tripId == null) {
        break missingId;
      }

      id = R.id.trip_id1;
      TextView tripId1 = ViewBindings.findChildViewById(rootView, id);
      if (tripId1 == null) {
        break missingId;
      }

      id = R.id.trip_id2;
      TextView tripId2 = ViewBindings.findChildViewById(rootView, id);
      if (tripId2 == null) {
        break missingId;
      }

      id = R.id.trip_order_card_id;
      TextView tripOrderCardId = ViewBindings.findChildViewById(rootView, id);
      if (tripOrderCardId == null) {
        break missingId;
      }

      id = R.id.trip_order_name;
      TextView tripOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tripOrderName == null) {
        break missingId;
      }

      id = R.id.trip_order_price;
      TextView tripOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tripOrderPrice == null) {
        break missingId;
      }

      id = R.id.trip_order_time;
      TextView tripOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tripOrderTime == null) {
        break missingId;
      }

      id = R.id.trip_price;
      TextView tripPrice = ViewBindings.findChildViewById(rootView, id);
      if (tripPrice == null) {
        break missingId;
      }

      id = R.id.trip_price_tip;
      TextView tripPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tripPriceTip == null) {
        break missingId;
      }

      id = R.id.trip_start;
      TextView tripStart = ViewBindings.findChildViewById(rootView, id);
      if (tripStart == null) {
        break missingId;
      }

      id = R.id.trip_status;
      RelativeLayout tripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tripStatus == null) {
        break missingId;
      }

      id = R.id.trip_status1;
      TextView tripStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tripStatus1 == null) {
        break missingId;
      }

      id = R.id.trip_status2;
      TextView tripStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tripStatus2 == null) {
        break missingId;
      }

      id = R.id.trip_take_price;
      TextView tripTakePrice = ViewBindings.findChildViewById(rootView, id);
      if (tripTakePrice == null) {
        break missingId;
      }

      id = R.id.trip_tip;
      RelativeLayout tripTip = ViewBindings.findChildViewById(rootView, id);
      if (tripTip == null) {
        break missingId;
      }

      id = R.id.trip_tv1;
      TextView tripTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tripTv1 == null) {
        break missingId;
      }

      id = R.id.trip_tv2;
      TextView tripTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tripTv2 == null) {
        break missingId;
      }

      id = R.id.trip_tv3;
      TextView tripTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tripTv3 == null) {
        break missingId;
      }

      id = R.id.trip_tv4;
      TextView tripTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tripTv4 == null) {
        break missingId;
      }

      id = R.id.trip_type;
      // The only lookup cast to ImageView. A TextView or other view placed at trip_type fails
      // here.
      ImageView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      id = R.id.ytk_frame;
      RelativeLayout ytkFrame = ViewBindings.findChildViewById(rootView, id);
      if (ytkFrame == null) {
        break missingId;
      }

      id = R.id.ytk_price;
      TextView ytkPrice = ViewBindings.findChildViewById(rootView, id);
      if (ytkPrice == null) {
        break missingId;
      }

      id = R.id.yzf_frame;
      RelativeLayout yzfFrame = ViewBindings.findChildViewById(rootView, id);
      if (yzfFrame == null) {
        break missingId;
      }

      id = R.id.yzf_price;
      // Last lookup. Passing this check means every id above was found, so the constructor call
      // below gets no nulls.
      TextView yzfPrice = ViewBindings.findChildViewById(rootView, id);
      if (yzfPrice == null) {
        break missingId;
      }

      // Casts the root without checking its type, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all the child lookups have already passed. The argument
      // list must keep the constructor's parameter order.
      return new ActivityTripDetailsBinding((RelativeLayout) rootView, JCarType, adultFrame,
          adultPrice, bottomFrame, busId, busTv1, busTv2, callKf, cancelBtn, cancelFrame, cancelNow,
          changesFrame, childFrame, childNum, childPrice, childrenFrame, contactDriver, countDown,
          discount, driverBtn, getRebookBtn, jCarNum, jColor, jName, jPhone, jStatus, line,
          lookDriver, mpvCircleView1, mpvCircleView2, newFrame, nowTime, nowTv, orderNew,
          orderPerson, orderPlan, orderStatus, orderTrip1, orderTrip2, paidFrame, paidPrice,
          payCancel, payFrame, payLayout, payNow, payTitle, payWay, pgRy, pickFrame, planTime,
          reBookFrame, rebook, rebookBtn, refundFrame, refundPrice, remarkFrame, remarkTv,
          statusFrame, swipeRefreshLayout, toolbar, toolbarText, topFrame, tripEnd, tripId, tripId1,
          tripId2, tripOrderCardId, tripOrderName, tripOrderPrice, tripOrderTime, tripPrice,
          tripPriceTip, tripStart, tripStatus, tripStatus1, tripStatus2, tripTakePrice, tripTip,
          tripTv1, tripTv2, tripTv3, tripTv4, tripType, ytkFrame, ytkPrice, yzfFrame, yzfPrice);
    }
    // Reached only through a break, so id is a real id constant from this layout. getResourceName
    // turns it into the package:type/entry form; a missing pay_now, for example, gives a name
    // ending in id/pay_now.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name in its message, so the missing view can
    // be named from the stack trace alone. No partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
