/*
 * Binds the route_item row, a LinearLayout holding four text labels, and exposes them as typed
 * fields. The root also appears as the routeItem field. inflate creates the row and calls bind.
 * bind checks the labels in numeric order and either returns the binding or throws an exception
 * naming the first id it could not find.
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

import com.talvofen.ticket.R;

public final class RouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout routeItem;

  @NonNull
  public final TextView routeTv1;

  @NonNull
  public final TextView routeTv2;

  @NonNull
  public final TextView routeTv3;

  @NonNull
  public final TextView routeTv4;

  private RouteItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout routeItem,
      @NonNull TextView routeTv1, @NonNull TextView routeTv2, @NonNull TextView routeTv3,
      @NonNull TextView routeTv4) {
    this.rootView = rootView;
    this.routeItem = routeItem;
    this.routeTv1 = routeTv1;
    this.routeTv2 = routeTv2;
    this.routeTv3 = routeTv3;
    this.routeTv4 = routeTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below. A non-null parent still supplies layout
    // params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No id lookup is done for the root, so this step cannot break out. A root that is not a
      // LinearLayout throws ClassCastException here, before any label is checked.
      LinearLayout routeItem = (LinearLayout) rootView;

      // Every break below follows an assignment to id, so the error path always has a definite id
      // even though the first step sets none.
      id = R.id.route_tv1;
      // Labels are checked route_tv1 through route_tv4 in turn. If route_tv2 and route_tv4 are
      // both missing, the error names route_tv2.
      TextView routeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (routeTv1 == null) {
        break missingId;
      }

      id = R.id.route_tv2;
      TextView routeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (routeTv2 == null) {
        break missingId;
      }

      id = R.id.route_tv3;
      TextView routeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (routeTv3 == null) {
        break missingId;
      }

      id = R.id.route_tv4;
      TextView routeTv4 = ViewBindings.findChildViewById(rootView, id);
      if (routeTv4 == null) {
        break missingId;
      }

      return new RouteItemBinding((LinearLayout) rootView, routeItem, routeTv1, routeTv2, routeTv3,
          routeTv4);
    }
    // Only a break reaches this line, so id holds the label lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
