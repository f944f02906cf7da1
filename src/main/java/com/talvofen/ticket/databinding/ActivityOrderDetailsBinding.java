/*
 * Maps the views of the activity_order_details layout onto typed, non-null fields for the screen
 * that shows an order's details. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can equally be given a root that is already inflated. bind searches for each
 * required child one by one, binds the included toolbar on the way, and constructs the object only
 * once every view has been found. If a view is absent, the lookup loop stops at the first one and
 * bind throws a NullPointerException naming its resource.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.NoScrollViewPager;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind obtains it by casting the supplied root to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView checkNum;

  @NonNull
  public final ImageView detailsIv;

  @NonNull
  public final Button handleBtn;

  /**
   * Typed as SlidingTabLayout, so the view with id home_stl must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout homeStl;

  /**
   * Typed as NoScrollViewPager, so the view with id home_vp must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final NoScrollViewPager homeVp;

  @NonNull
  public final LinearLayout letsFrame;

  @NonNull
  public final Button letsGo;

  @NonNull
  public final Button lookMap;

  @NonNull
  public final TextView orderDetailsNum;

  @NonNull
  public final LinearLayout orderRoute;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout roadFrame;

  @NonNull
  public final LinearLayout sFrame;

  @NonNull
  public final TextView sStatus;

  @NonNull
  public final LinearLayout takeFrame;

  @NonNull
  public final Button takePassenger;

  /**
   * Binding for the included toolbar, built from the toolbar's root view partway through bind's
   * lookups.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final TextView tripEnd;

  @NonNull
  public final TextView tripOrderTime;

  @NonNull
  public final TextView tripStart;

  /**
   * Private so that no instance can exist with a view left unset; bind is the only caller.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView checkNum, @NonNull ImageView detailsIv,
      @NonNull Button handleBtn, @NonNull SlidingTabLayout homeStl,
      @NonNull NoScrollViewPager homeVp, @NonNull LinearLayout letsFrame, @NonNull Button letsGo,
      @NonNull Button lookMap, @NonNull TextView orderDetailsNum,
      @NonNull LinearLayout orderRoute, @NonNull TextView orderStatus,
      @NonNull LinearLayout roadFrame, @NonNull LinearLayout sFrame, @NonNull TextView sStatus,
      @NonNull LinearLayout takeFrame, @NonNull Button takePassenger,
      @NonNull ToolbarBinding topBar, @NonNull TextView tripEnd, @NonNull TextView tripOrderTime,
      @NonNull TextView tripStart) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkNum = checkNum;
    this.detailsIv = detailsIv;
    this.handleBtn = handleBtn;
    this.homeStl = homeStl;
    this.homeVp = homeVp;
    this.letsFrame = letsFrame;
    this.letsGo = letsGo;
    this.lookMap = lookMap;
    this.orderDetailsNum = orderDetailsNum;
    this.orderRoute = orderRoute;
    this.orderStatus = orderStatus;
    this.roadFrame = roadFrame;
    this.sFrame = sFrame;
    this.sStatus = sStatus;
    this.takeFrame = takeFrame;
    this.takePassenger = takePassenger;
    this.topBar = topBar;
    this.tripEnd = tripEnd;
    this.tripOrderTime = tripOrderTime;
    this.tripStart = tripStart;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false even when attaching is wanted, so the inflater returns this layout's
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name a missing view.
    int id;
    missingId: {
      // The order of these steps decides which id the error names; if appBar and trip_start were
      // both missing, appBar is reported because it is checked first.
      id = R.id.appBar;
      // findChildViewById skips rootView itself and returns null only when no descendant has the
      // id; a descendant of an unassignable type throws ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.check_num;
      TextView checkNum = ViewBindings.findChildViewById(rootView, id);
      if (checkNum == null) {
        break missingId;
      }

      id = R.id.details_iv;
      ImageView detailsIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsIv == null) {
        break missingId;
      }

      id = R.id.handle_btn;
      Button handleBtn = ViewBindings.findChildViewById(rootView, id);
      if (handleBtn == null) {
        break missingId;
      }

      id = R.id.home_stl;
      SlidingTabLayout homeStl = ViewBindings.findChildViewById(rootView, id);
      if (homeStl == null) {
        break missingId;
      }

      id = R.id.home_vp;
      NoScrollViewPager homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.lets_frame;
      LinearLayout letsFrame = ViewBindings.findChildViewById(rootView, id);
      if (letsFrame == null) {
        break missingId;
      }

      id = R.id.lets_go;
      Button letsGo = ViewBindings.findChildViewById(rootView, id);
      if (letsGo == null) {
        break missingId;
      }

      id = R.id.look_map;
      Button lookMap = ViewBindings.findChildViewById(rootView, id);
      if (lookMap == null) {
        break missingId;
      }

      id = R.id.order_details_num;
      TextView orderDetailsNum = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsNum == null) {
        break missingId;
      }

      id = R.id.order_route;
      LinearLayout orderRoute = ViewBindings.findChildViewById(rootView, id);
      if (orderRoute == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.road_frame;
      LinearLayout roadFrame = ViewBindings.findChildViewById(rootView, id);
      if (roadFrame == null) {
        break missingId;
      }

      id = R.id.s_frame;
      LinearLayout sFrame = ViewBindings.findChildViewById(rootView, id);
      if (sFrame == null) {
        break missingId;
      }

      id = R.id.s_status;
      TextView sStatus = ViewBindings.findChildViewById(rootView, id);
      if (sStatus == null) {
        break missingId;
      }

      id = R.id.take_frame;
      LinearLayout takeFrame = ViewBindings.findChildViewById(rootView, id);
      if (takeFrame == null) {
        break missingId;
      }

      id = R.id.take_passenger;
      Button takePassenger = ViewBindings.findChildViewById(rootView, id);
      if (takePassenger == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Obtained as a plain View because the id belongs to the root of an included layout.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binding the toolbar here, before the three trip views are checked, means it is built even
      // when one of them turns out to be missing; bind then throws and the toolbar binding is
      // dropped.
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

      // Requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, appBar, checkNum, detailsIv,
          handleBtn, homeStl, homeVp, letsFrame, letsGo, lookMap, orderDetailsNum, orderRoute,
          orderStatus, roadFrame, sFrame, sStatus, takeFrame, takePassenger, binding_topBar,
          tripEnd, tripOrderTime, tripStart);
    }
    // id names the lookup that caused the break; getResourceName formats it as package:type/name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
