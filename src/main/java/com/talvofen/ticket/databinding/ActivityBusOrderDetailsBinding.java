/*
 * Wraps the activity_bus_order_details layout in typed final fields: a toolbar, an app bar, tab
 * and pager widgets, order status and trip text, and an action button. inflate builds the tree and
 * passes its root to bind, which looks up each required child in a fixed order and either builds
 * the object or throws, naming the first missing id. The toolbar child becomes a nested
 * ToolbarBinding, and the root must be a RelativeLayout because bind casts to that type.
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

public final class ActivityBusOrderDetailsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the given root to this type, so the layout
   * must have a RelativeLayout at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView checkNum;

  @NonNull
  public final ImageView detailsIv;

  /**
   * Found and stored only; linking these tabs to the pager in homeVp is left to the caller, since
   * nothing here connects them.
   */
  @NonNull
  public final SlidingTabLayout homeStl;

  @NonNull
  public final NoScrollViewPager homeVp;

  @NonNull
  public final LinearLayout letsFrame;

  @NonNull
  public final Button letsGo;

  @NonNull
  public final TextView orderDetailsNum;

  @NonNull
  public final LinearLayout orderRoute;

  @NonNull
  public final TextView orderStatus;

  /**
   * Nested binding for the toolbar, so its inner views are reached through this object rather than
   * by id.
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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBusOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView checkNum, @NonNull ImageView detailsIv,
      @NonNull SlidingTabLayout homeStl, @NonNull NoScrollViewPager homeVp,
      @NonNull LinearLayout letsFrame, @NonNull Button letsGo, @NonNull TextView orderDetailsNum,
      @NonNull LinearLayout orderRoute, @NonNull TextView orderStatus, @NonNull ToolbarBinding topBar,
      @NonNull TextView tripEnd, @NonNull TextView tripOrderTime, @NonNull TextView tripStart) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkNum = checkNum;
    this.detailsIv = detailsIv;
    this.homeStl = homeStl;
    this.homeVp = homeVp;
    this.letsFrame = letsFrame;
    this.letsGo = letsGo;
    this.orderDetailsNum = orderDetailsNum;
    this.orderRoute = orderRoute;
    this.orderStatus = orderStatus;
    this.topBar = topBar;
    this.tripEnd = tripEnd;
    this.tripOrderTime = tripOrderTime;
    this.tripStart = tripStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so it returns that root itself. Attaching
    // is done by addView below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bus_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, control skips the return and id holds the last id tried. For example, if appBar
    // is present but check_num is not, the thrown message names check_num.
    missingId: {
      id = R.id.appBar;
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

      id = R.id.home_stl;
      SlidingTabLayout homeStl = ViewBindings.findChildViewById(rootView, id);
      if (homeStl == null) {
        break missingId;
      }

      id = R.id.home_vp;
      // The lookup result is typed as NoScrollViewPager, so a view with this id but of another
      // class throws ClassCastException here instead of being reported as missing.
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

      id = R.id.topBar;
      // Looked up as a plain View and passed to ToolbarBinding.bind, which runs its own lookups
      // inside the toolbar and can throw for views missing there.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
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

      // Reached only when all fourteen child lookups succeeded. The arguments must follow the
      // constructor's order, since several share the TextView type and a swap would still compile.
      return new ActivityBusOrderDetailsBinding((RelativeLayout) rootView, appBar, checkNum,
          detailsIv, homeStl, homeVp, letsFrame, letsGo, orderDetailsNum, orderRoute, orderStatus,
          binding_topBar, tripEnd, tripOrderTime, tripStart);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
