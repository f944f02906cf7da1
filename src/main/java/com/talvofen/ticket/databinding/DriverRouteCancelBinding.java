/*
 * Binds the layout holding the backOrder7 button inside a root LinearLayout. inflate builds the
 * tree from the layout resource and passes it to bind, which finds the button once. The root also
 * fills the driverRouteCancel field, so getRoot and that field return one view.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DriverRouteCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backOrder7;

  @NonNull
  public final LinearLayout driverRouteCancel;

  private DriverRouteCancelBinding(@NonNull LinearLayout rootView, @NonNull Button backOrder7,
      @NonNull LinearLayout driverRouteCancel) {
    this.rootView = rootView;
    this.backOrder7 = backOrder7;
    this.driverRouteCancel = driverRouteCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRouteCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRouteCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attaching to addView, so it returns the layout's root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_route_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRouteCancelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    // Only one child is looked up, so any NullPointerException from bind names back_order7.
    missingId: {
      id = R.id.back_order7;
      Button backOrder7 = ViewBindings.findChildViewById(rootView, id);
      if (backOrder7 == null) {
        break missingId;
      }

      // Cast directly because this id belongs to the root, which the child lookup does not search.
      LinearLayout driverRouteCancel = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DriverRouteCancelBinding((LinearLayout) rootView, backOrder7, driverRouteCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
