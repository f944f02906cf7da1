/*
 * Turns the inflated activity_bus_trip_details layout into one object that holds a typed reference
 * to each view the screen uses, so callers read fields instead of calling findViewById. The
 * inflate methods build the view tree, optionally attach it, and hand the root to bind. bind looks
 * up every id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. The object holds no state besides these final view references, which
 * the constructor sets once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.countdownview.CountdownView;

/**
 * Fields are final and the constructor is private, so the only way to get an instance is through
 * bind, and any instance it returns has every field non-null. Each field name is the layout id
 * turned into camel case, for example j_carNum becomes jCarNum and reBook_frame becomes
 * reBookFrame, while remarkTv keeps its id as written.
 */
public final class ActivityBusTripDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomFrame;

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
  public final NestedScrollView contentNs;

  /**
   * Typed as the app's own CountdownView, so the layout must declare that exact class or the
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView jCarNum;

  @NonNull
  public final TextView jCarType;

  @NonNull
  public final TextView jColor;

  @NonNull
  public final TextView jName;

  @NonNull
  public final TextView jPhone;

  @NonNull
  public final TextView jStatus;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without breaking
   * bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final RelativeLayout nowTime;

  @NonNull
  public final TextView nowTv;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTrip1;

  @NonNull
  public final TextView orderTrip2;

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
   * RecyclerView shows no items until the caller gives it a layout manager and an adapter; the
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView pgRy;

  @NonNull
  public final RelativeLayout pickFrame;

  @NonNull
  public final TextView pickTip;

  @NonNull
  public final RelativeLayout planTime;

  @NonNull
  public final LinearLayout reBookFrame;

  /**
   * rebook and rebookBtn are two separate Buttons with the ids rebook and rebook_btn; cancelBtn
   * and cancelNow are likewise separate buttons.
   */
  @NonNull
  public final Button rebook;

  @NonNull
  public final Button rebookBtn;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout statusFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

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

  /**
   * tripStatus is the RelativeLayout with id trip_status, while tripStatus1 and tripStatus2 are
   * separate TextViews; tripId, tripId1 and tripId2 follow the same pattern.
   */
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

  @NonNull
  public final ImageView tripType;

  /**
   * Arguments are positional and many share a type, so the order here must match the call in bind
   * exactly; swapping two TextView arguments still compiles but binds each field to the other
   * view.
   */
  private ActivityBusTripDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomFrame, @NonNull RelativeLayout busId, @NonNull TextView busTv1,
      @NonNull TextView busTv2, @NonNull TextView callKf, @NonNull Button cancelBtn,
      @NonNull LinearLayout cancelFrame, @NonNull Button cancelNow,
      @NonNull LinearLayout changesFrame, @NonNull RelativeLayout childFrame,
      @NonNull TextView childNum, @NonNull NestedScrollView contentNs,
      @NonNull CountdownView countDown, @NonNull TextView discount, @NonNull TextView jCarNum,
      @NonNull TextView jCarType, @NonNull TextView jColor, @NonNull TextView jName,
      @NonNull TextView jPhone, @NonNull TextView jStatus, @NonNull View line,
      @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2,
      @NonNull RelativeLayout nowTime, @NonNull TextView nowTv, @NonNull TextView orderPerson,
      @NonNull TextView orderStatus, @NonNull TextView orderTrip1, @NonNull TextView orderTrip2,
      @NonNull LinearLayout payFrame, @NonNull RelativeLayout payLayout, @NonNull Button payNow,
      @NonNull TextView payTitle, @NonNull TextView payWay, @NonNull RecyclerView pgRy,
      @NonNull RelativeLayout pickFrame, @NonNull TextView pickTip,
      @NonNull RelativeLayout planTime, @NonNull LinearLayout reBookFrame, @NonNull Button rebook,
      @NonNull Button rebookBtn, @NonNull TextView remark, @NonNull TextView remarkTv,
      @NonNull LinearLayout statusFrame, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull TextView tripEnd, @NonNull RelativeLayout tripId, @NonNull TextView tripId1,
      @NonNull TextView tripId2, @NonNull TextView tripOrderCardId,
      @NonNull TextView tripOrderName, @NonNull TextView tripOrderPrice,
      @NonNull TextView tripOrderTime, @NonNull TextView tripPrice, @NonNull TextView tripPriceTip,
      @NonNull TextView tripStart, @NonNull RelativeLayout tripStatus,
      @NonNull TextView tripStatus1, @NonNull TextView tripStatus2,
      @NonNull TextView tripTakePrice, @NonNull RelativeLayout tripTip, @NonNull TextView tripTv1,
      @NonNull TextView tripTv2, @NonNull TextView tripTv3, @NonNull TextView tripTv4,
      @NonNull ImageView tripType) {
    // Each parameter is copied to the field of the same name with no checks; non-null values are
    // guaranteed only because bind rejects a null lookup before it calls this constructor.
    this.rootView = rootView;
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
    this.contentNs = contentNs;
    this.countDown = countDown;
    this.discount = discount;
    this.jCarNum = jCarNum;
    this.jCarType = jCarType;
    this.jColor = jColor;
    this.jName = jName;
    this.jPhone = jPhone;
    this.jStatus = jStatus;
    this.line = line;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.nowTime = nowTime;
    this.nowTv = nowTv;
    this.orderPerson = orderPerson;
    this.orderStatus = orderStatus;
    this.orderTrip1 = orderTrip1;
    this.orderTrip2 = orderTrip2;
    this.payFrame = payFrame;
    this.payLayout = payLayout;
    this.payNow = payNow;
    this.payTitle = payTitle;
    this.payWay = payWay;
    this.pgRy = pgRy;
    this.pickFrame = pickFrame;
    this.pickTip = pickTip;
    this.planTime = planTime;
    this.reBookFrame = reBookFrame;
    this.rebook = rebook;
    this.rebookBtn = rebookBtn;
    this.remark = remark;
    this.remarkTv = remarkTv;
    this.statusFrame = statusFrame;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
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
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, matching the cast in
   * bind; an activity typically passes this root to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, which suits
    // a view that will become an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the inflater returns the
    // inflated root itself rather than the parent; the parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_bus_trip_details, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because the root is
    // added to it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, such as a missing id, propagates out of inflate, so a screen built with
    // a layout that lacks one of these ids fails at creation instead of later on a null field.
    return bind(root);
  }

  @NonNull
  public static ActivityBusTripDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code after it with id
    // still holding the failing id. Only the first missing id in this sequence is reported, even
    // if several are absent; for example, if both pay_now and toolbar are missing, the message
    // names pay_now because it is looked up first.
    missingId: {
      id = R.id.bottom_frame;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // none has this id. The result type comes from the variable it is assigned to, so a view of
      // another class under this id throws ClassCastException at the assignment rather than taking
      // the null path.
      LinearLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.content_ns;
      NestedScrollView contentNs = ViewBindings.findChildViewById(rootView, id);
      if (contentNs == null) {
        break missingId;
      }

      id = R.id.count_down;
      // The view with id count_down must be a CountdownView, or the assignment throws
      // ClassCastException instead of reporting a missing id.
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.j_carNum;
      TextView jCarNum = ViewBindings.findChildViewById(rootView, id);
      if (jCarNum == null) {
        break missingId;
      }

      id = R.id.j_carType;
      TextView jCarType = ViewBindings.findChildViewById(rootView, id);
      if (jCarType == null) {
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
      // Any view class satisfies this lookup because the variable is a plain View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.now_tv;
      TextView nowTv = ViewBindings.findChildViewById(rootView, id);
      if (nowTv == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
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
      // The lookup only checks that a RecyclerView with this id exists; it does not configure it.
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

      id = R.id.plan_time;
      RelativeLayout planTime = ViewBindings.findChildViewById(rootView, id);
      if (planTime == null) {
        break missingId;
      }

      // reBook_frame and rebook differ in more than case, and resource ids are case-sensitive, so
      // each needs its own exact spelling in the layout.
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

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The id remarkTv is already camel case in the layout, so the field keeps the same spelling;
      // remark, looked up just before it, is a different TextView.
      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.status_frame;
      LinearLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx appcompat Toolbar, not android.widget.Toolbar; a layout using
      // the framework class makes this assignment throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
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
      ImageView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The layout's root must be a
      // RelativeLayout, or this cast throws ClassCastException even though all child views were
      // found.
      return new ActivityBusTripDetailsBinding((RelativeLayout) rootView, bottomFrame, busId,
          busTv1, busTv2, callKf, cancelBtn, cancelFrame, cancelNow, changesFrame, childFrame,
          childNum, contentNs, countDown, discount, jCarNum, jCarType, jColor, jName, jPhone,
          jStatus, line, mpvCircleView1, mpvCircleView2, nowTime, nowTv, orderPerson, orderStatus,
          orderTrip1, orderTrip2, payFrame, payLayout, payNow, payTitle, payWay, pgRy, pickFrame,
          pickTip, planTime, reBookFrame, rebook, rebookBtn, remark, remarkTv, statusFrame, toolbar,
          toolbarText, tripEnd, tripId, tripId1, tripId2, tripOrderCardId, tripOrderName,
          tripOrderPrice, tripOrderTime, tripPrice, tripPriceTip, tripStart, tripStatus,
          tripStatus1, tripStatus2, tripTakePrice, tripTip, tripTv1, tripTv2, tripTv3, tripTv4,
          tripType);
    }
    // Converts the integer id left by the failing lookup into its resource name, of the form
    // package:id/entry, so the message reads for example "Missing required view with ID:" followed
    // by a name ending in id/pay_now. Every id here comes from R, so the lookup finds a name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks that a required view was absent; the caller of bind or inflate
    // receives it, since nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
