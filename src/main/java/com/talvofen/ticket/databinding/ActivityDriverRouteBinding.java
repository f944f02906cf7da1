/*
 * Binds the activity_driver_route layout. Besides three plain views, it has nine included
 * sub-layouts, each exposed as its own binding object. bind looks up each id in order. For an
 * included layout it finds the container as a plain View and passes it to that layout's bind
 * before moving to the next id. Any missing id here produces a NullPointerException with its
 * resource name. An exception raised inside a nested bind passes out of this method unchanged. The
 * result holds one fixed tree with the map view, the bottom container, the line text and the
 * nested bindings side by side.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

public final class ActivityDriverRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested bindings like this one are built from the view found under the same id and share this
   * instance's lifetime.
   */
  @NonNull
  public final DriverRouteAllBinding all;

  /**
   * Map view from the Baidu map SDK, looked up by id like any other child.
   */
  @NonNull
  public final MapView bMapView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final DriverRouteCancelBinding cancel;

  @NonNull
  public final DriverRouteCheckBinding check;

  @NonNull
  public final DriverRouteCompleteBinding complete;

  @NonNull
  public final TextView driverLine;

  @NonNull
  public final DriverRouteEndBinding end;

  @NonNull
  public final DriverRouteRefuseBinding refuse;

  @NonNull
  public final DriverRouteStartBinding start;

  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final DriverRouteWayBinding way;

  /**
   * Private so instances come only from bind, after every plain view and nested binding has been
   * resolved.
   */
  private ActivityDriverRouteBinding(@NonNull LinearLayout rootView,
      @NonNull DriverRouteAllBinding all, @NonNull MapView bMapView,
      @NonNull FrameLayout bottomLayout, @NonNull DriverRouteCancelBinding cancel,
      @NonNull DriverRouteCheckBinding check, @NonNull DriverRouteCompleteBinding complete,
      @NonNull TextView driverLine, @NonNull DriverRouteEndBinding end,
      @NonNull DriverRouteRefuseBinding refuse, @NonNull DriverRouteStartBinding start,
      @NonNull ToolbarBinding topBar, @NonNull DriverRouteWayBinding way) {
    this.rootView = rootView;
    this.all = all;
    this.bMapView = bMapView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.check = check;
    this.complete = complete;
    this.driverLine = driverLine;
    this.end = end;
    this.refuse = refuse;
    this.start = start;
    this.topBar = topBar;
    this.way = way;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root rather than the parent,
    // which bind needs to search.
    View root = inflater.inflate(R.layout.activity_driver_route, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverRouteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids are set before each lookup, so a break reports the first view not found. Nested binds
    // run in between, so an earlier sub-layout can fail before a later id here is ever checked.
    missingId: {
      id = R.id.all;
      // Included layouts are found as plain View, since only the nested binding knows the concrete
      // root type.
      View all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }
      // Delegates to the sub-layout's own bind. If that throws, the exception leaves this method
      // as is, and id here is not used in the message.
      DriverRouteAllBinding binding_all = DriverRouteAllBinding.bind(all);

      id = R.id.bMapView;
      // The generic lookup casts to MapView, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      MapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      DriverRouteCancelBinding binding_cancel = DriverRouteCancelBinding.bind(cancel);

      id = R.id.check;
      View check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }
      DriverRouteCheckBinding binding_check = DriverRouteCheckBinding.bind(check);

      id = R.id.complete;
      View complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }
      DriverRouteCompleteBinding binding_complete = DriverRouteCompleteBinding.bind(complete);

      id = R.id.driver_line;
      TextView driverLine = ViewBindings.findChildViewById(rootView, id);
      if (driverLine == null) {
        break missingId;
      }

      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }
      DriverRouteEndBinding binding_end = DriverRouteEndBinding.bind(end);

      id = R.id.refuse;
      View refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }
      DriverRouteRefuseBinding binding_refuse = DriverRouteRefuseBinding.bind(refuse);

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }
      DriverRouteStartBinding binding_start = DriverRouteStartBinding.bind(start);

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.way;
      View way = ViewBindings.findChildViewById(rootView, id);
      if (way == null) {
        break missingId;
      }
      DriverRouteWayBinding binding_way = DriverRouteWayBinding.bind(way);

      // Reached only after all twelve ids and all nine nested bindings have resolved; the root
      // must be a LinearLayout for the cast.
      return new ActivityDriverRouteBinding((LinearLayout) rootView, binding_all, bMapView,
          bottomLayout, binding_cancel, binding_check, binding_complete, driverLine, binding_end,
          binding_refuse, binding_start, binding_topBar, binding_way);
    }
    // Converts the numeric id into its package:id/name form, for example ending in id/driver_line
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
