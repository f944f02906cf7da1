/*
 * Binds activity_route: a map view, a text view and four included layouts, each wrapped in its own
 * binding class by calling that class's bind on the found include root. inflate produces the tree
 * and passes it to bind. bind checks children in field order and stops at the first one that is
 * absent.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

/**
 * Binding for activity_route.
 */
public final class ActivityRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bMapView;

  @NonNull
  public final TextView call110;

  @NonNull
  public final CustomerRouteLayoutBinding customer;

  @NonNull
  public final LookEvaluateLayoutBinding look;

  @NonNull
  public final RouteItemBinding route;

  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Stores views and nested bindings that are already resolved; called only from bind.
   */
  private ActivityRouteBinding(@NonNull LinearLayout rootView, @NonNull MapView bMapView,
      @NonNull TextView call110, @NonNull CustomerRouteLayoutBinding customer,
      @NonNull LookEvaluateLayoutBinding look, @NonNull RouteItemBinding route,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.bMapView = bMapView;
    this.call110 = call110;
    this.customer = customer;
    this.look = look;
    this.route = route;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so no parent supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. The addView call below is what
    // actually attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception reports the
      // first of them, starting with bMapView.
      id = R.id.bMapView;
      MapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.call110;
      TextView call110 = ViewBindings.findChildViewById(rootView, id);
      if (call110 == null) {
        break missingId;
      }

      id = R.id.customer;
      // Included layouts are found as plain Views. Their inner children are resolved by the nested
      // binding's bind, not here.
      View customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }
      CustomerRouteLayoutBinding binding_customer = CustomerRouteLayoutBinding.bind(customer);

      id = R.id.look;
      View look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }
      LookEvaluateLayoutBinding binding_look = LookEvaluateLayoutBinding.bind(look);

      id = R.id.route;
      View route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }
      RouteItemBinding binding_route = RouteItemBinding.bind(route);

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new ActivityRouteBinding((LinearLayout) rootView, bMapView, call110, binding_customer,
          binding_look, binding_route, binding_topBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
