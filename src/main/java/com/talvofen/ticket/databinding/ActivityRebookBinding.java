/*
 * Holds a direct reference to every view the activity_rebook layout declares, so callers can reach
 * them without their own lookups. inflate builds the view tree from that layout and passes its
 * root to bind. bind finds each child by id, wraps the topBar include in a ToolbarBinding, and
 * only then calls the private constructor. Because the constructor is private, every instance is
 * produced by bind, and bind returns only after every lookup succeeded, so no field of a built
 * instance is null. A layout lacking any required id makes bind throw rather than return a partly
 * filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points to.
 */
public final class ActivityRebookBinding implements ViewBinding {
  /**
   * Kept private because ViewBinding exposes the root only through getRoot, typed here as
   * LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled in bind from the child with the matching resource id, for example
   * busId from R.id.bus_id and rebookTv3 from R.id.rebook_tv3.
   */
  @NonNull
  public final RelativeLayout busId;

  @NonNull
  public final TextView busTv1;

  @NonNull
  public final TextView busTv2;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView childTicketTitle;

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
  public final TextView orderTrip1;

  @NonNull
  public final TextView orderTrip2;

  @NonNull
  public final RecyclerView pgRy;

  @NonNull
  public final RelativeLayout planTime;

  @NonNull
  public final Button rebook;

  @NonNull
  public final CardView rebookCard;

  @NonNull
  public final RelativeLayout rebookFrame;

  @NonNull
  public final RelativeLayout rebookFrame1;

  @NonNull
  public final RelativeLayout rebookFrame2;

  @NonNull
  public final RelativeLayout rebookFrame3;

  @NonNull
  public final RelativeLayout rebookFrame4;

  @NonNull
  public final TextView rebookTime;

  @NonNull
  public final TextView rebookTime1;

  @NonNull
  public final TextView rebookTime2;

  @NonNull
  public final TextView rebookTime3;

  @NonNull
  public final TextView rebookTime4;

  @NonNull
  public final TextView rebookTv;

  @NonNull
  public final TextView rebookTv1;

  @NonNull
  public final TextView rebookTv2;

  @NonNull
  public final TextView rebookTv3;

  @NonNull
  public final TextView rebookTv4;

  /**
   * A nested binding rather than a View, built from the included layout's root, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final TextView tripEnd;

  @NonNull
  public final TextView tripOrderCardId;

  @NonNull
  public final TextView tripOrderName;

  @NonNull
  public final TextView tripOrderTime;

  @NonNull
  public final TextView tripStart;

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
   * Called only from bind, after each argument has been checked against null. Arguments are
   * matched by position, and many share the type TextView, so a change to this order must also be
   * made to the call in bind or views would silently land in the wrong fields.
   */
  private ActivityRebookBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout busId,
      @NonNull TextView busTv1, @NonNull TextView busTv2, @NonNull TextView childNum,
      @NonNull TextView childTicketTitle, @NonNull TextView mpvCircleView1,
      @NonNull TextView mpvCircleView2, @NonNull RelativeLayout nowTime, @NonNull TextView nowTv,
      @NonNull TextView orderPerson, @NonNull TextView orderTrip1, @NonNull TextView orderTrip2,
      @NonNull RecyclerView pgRy, @NonNull RelativeLayout planTime, @NonNull Button rebook,
      @NonNull CardView rebookCard, @NonNull RelativeLayout rebookFrame,
      @NonNull RelativeLayout rebookFrame1, @NonNull RelativeLayout rebookFrame2,
      @NonNull RelativeLayout rebookFrame3, @NonNull RelativeLayout rebookFrame4,
      @NonNull TextView rebookTime, @NonNull TextView rebookTime1, @NonNull TextView rebookTime2,
      @NonNull TextView rebookTime3, @NonNull TextView rebookTime4, @NonNull TextView rebookTv,
      @NonNull TextView rebookTv1, @NonNull TextView rebookTv2, @NonNull TextView rebookTv3,
      @NonNull TextView rebookTv4, @NonNull ToolbarBinding topBar, @NonNull TextView tripEnd,
      @NonNull TextView tripOrderCardId, @NonNull TextView tripOrderName,
      @NonNull TextView tripOrderTime, @NonNull TextView tripStart, @NonNull TextView tripTv1,
      @NonNull TextView tripTv2, @NonNull TextView tripTv3, @NonNull TextView tripTv4,
      @NonNull ImageView tripType) {
    this.rootView = rootView;
    this.busId = busId;
    this.busTv1 = busTv1;
    this.busTv2 = busTv2;
    this.childNum = childNum;
    this.childTicketTitle = childTicketTitle;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.nowTime = nowTime;
    this.nowTv = nowTv;
    this.orderPerson = orderPerson;
    this.orderTrip1 = orderTrip1;
    this.orderTrip2 = orderTrip2;
    this.pgRy = pgRy;
    this.planTime = planTime;
    this.rebook = rebook;
    this.rebookCard = rebookCard;
    this.rebookFrame = rebookFrame;
    this.rebookFrame1 = rebookFrame1;
    this.rebookFrame2 = rebookFrame2;
    this.rebookFrame3 = rebookFrame3;
    this.rebookFrame4 = rebookFrame4;
    this.rebookTime = rebookTime;
    this.rebookTime1 = rebookTime1;
    this.rebookTime2 = rebookTime2;
    this.rebookTime3 = rebookTime3;
    this.rebookTime4 = rebookTime4;
    this.rebookTv = rebookTv;
    this.rebookTv1 = rebookTv1;
    this.rebookTv2 = rebookTv2;
    this.rebookTv3 = rebookTv3;
    this.rebookTv4 = rebookTv4;
    this.topBar = topBar;
    this.tripEnd = tripEnd;
    this.tripOrderCardId = tripOrderCardId;
    this.tripOrderName = tripOrderName;
    this.tripOrderTime = tripOrderTime;
    this.tripStart = tripStart;
    this.tripTv1 = tripTv1;
    this.tripTv2 = tripTv2;
    this.tripTv3 = tripTv3;
    this.tripTv4 = tripTv4;
    this.tripType = tripType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated tree; an Activity would pass it to setContentView, while
    // other callers add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityRebookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout attributes are not resolved against any container, and
    // the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent then only
    // supplies layout params for root, and inflate returns root itself rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_rebook, parent, false);
    // Precondition: attachToParent true with a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityRebookBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // The label and the String declared after the block share a name legally, since Java keeps
    // labels in a separate namespace from variables.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that was
      // not found; the error message below is built from it.
      id = R.id.bus_id;
      // The result is cast to the declared local type, so a child with this id but of another
      // class fails with a ClassCastException instead of reaching the null check.
      RelativeLayout busId = ViewBindings.findChildViewById(rootView, id);
      if (busId == null) {
        // Leaves the labeled block, skipping every later lookup and the return, and continues at
        // the error code after the block.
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

      id = R.id.pg_ry;
      RecyclerView pgRy = ViewBindings.findChildViewById(rootView, id);
      if (pgRy == null) {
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

      id = R.id.rebook_card;
      CardView rebookCard = ViewBindings.findChildViewById(rootView, id);
      if (rebookCard == null) {
        break missingId;
      }

      id = R.id.rebook_frame;
      RelativeLayout rebookFrame = ViewBindings.findChildViewById(rootView, id);
      if (rebookFrame == null) {
        break missingId;
      }

      id = R.id.rebook_frame1;
      RelativeLayout rebookFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (rebookFrame1 == null) {
        break missingId;
      }

      id = R.id.rebook_frame2;
      RelativeLayout rebookFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (rebookFrame2 == null) {
        break missingId;
      }

      id = R.id.rebook_frame3;
      RelativeLayout rebookFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (rebookFrame3 == null) {
        break missingId;
      }

      id = R.id.rebook_frame4;
      RelativeLayout rebookFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (rebookFrame4 == null) {
        break missingId;
      }

      id = R.id.rebook_time;
      TextView rebookTime = ViewBindings.findChildViewById(rootView, id);
      if (rebookTime == null) {
        break missingId;
      }

      id = R.id.rebook_time1;
      TextView rebookTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rebookTime1 == null) {
        break missingId;
      }

      id = R.id.rebook_time2;
      TextView rebookTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rebookTime2 == null) {
        break missingId;
      }

      id = R.id.rebook_time3;
      TextView rebookTime3 = ViewBindings.findChildViewById(rootView, id);
      if (rebookTime3 == null) {
        break missingId;
      }

      id = R.id.rebook_time4;
      TextView rebookTime4 = ViewBindings.findChildViewById(rootView, id);
      if (rebookTime4 == null) {
        break missingId;
      }

      id = R.id.rebook_tv;
      TextView rebookTv = ViewBindings.findChildViewById(rootView, id);
      if (rebookTv == null) {
        break missingId;
      }

      id = R.id.rebook_tv1;
      TextView rebookTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rebookTv1 == null) {
        break missingId;
      }

      id = R.id.rebook_tv2;
      TextView rebookTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rebookTv2 == null) {
        break missingId;
      }

      id = R.id.rebook_tv3;
      TextView rebookTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rebookTv3 == null) {
        break missingId;
      }

      id = R.id.rebook_tv4;
      TextView rebookTv4 = ViewBindings.findChildViewById(rootView, id);
      if (rebookTv4 == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because this id marks an included layout whose structure
      // ToolbarBinding, not this class, knows.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining ids here are checked, so a fault inside the
      // toolbar layout is reported by that call first.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.trip_end;
      TextView tripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tripEnd == null) {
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

      // Reached only when every lookup found its view. The cast throws a ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new ActivityRebookBinding((LinearLayout) rootView, busId, busTv1, busTv2, childNum,
          childTicketTitle, mpvCircleView1, mpvCircleView2, nowTime, nowTv, orderPerson, orderTrip1,
          orderTrip2, pgRy, planTime, rebook, rebookCard, rebookFrame, rebookFrame1, rebookFrame2,
          rebookFrame3, rebookFrame4, rebookTime, rebookTime1, rebookTime2, rebookTime3, rebookTime4,
          rebookTv, rebookTv1, rebookTv2, rebookTv3, rebookTv4, binding_topBar, tripEnd,
          tripOrderCardId, tripOrderName, tripOrderTime, tripStart, tripTv1, tripTv2, tripTv3,
          tripTv4, tripType);
    }
    // getResourceName gives the full "package:type/entry" form. For bus_id that is
    // "com.talvofen.ticket:id/bus_id".
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces here, when bind runs, rather than later as a
    // null field at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
