/*
 * Binds the layout holding two buttons, backOrder1 and checkOrder, inside a root LinearLayout.
 * inflate builds the tree from the layout resource and always passes it to bind, which finds each
 * button once in order. The root also fills the driverRouteCheck field. A missing button stops
 * binding with a NullPointerException naming its id.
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

public final class DriverRouteCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backOrder1;

  @NonNull
  public final Button checkOrder;

  @NonNull
  public final LinearLayout driverRouteCheck;

  private DriverRouteCheckBinding(@NonNull LinearLayout rootView, @NonNull Button backOrder1,
      @NonNull Button checkOrder, @NonNull LinearLayout driverRouteCheck) {
    this.rootView = rootView;
    this.backOrder1 = backOrder1;
    this.checkOrder = checkOrder;
    this.driverRouteCheck = driverRouteCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRouteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRouteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only on request, so the returned view is the layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_route_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRouteCheckBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    // back_order1 is checked before check_order, so with both absent only back_order1 is named.
    missingId: {
      id = R.id.back_order1;
      Button backOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (backOrder1 == null) {
        break missingId;
      }

      id = R.id.check_order;
      Button checkOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkOrder == null) {
        break missingId;
      }

      // The root holds this id and the lookup searches only its children, so the root is cast;
      // driverRouteCheck and rootView are one view.
      LinearLayout driverRouteCheck = (LinearLayout) rootView;

      return new DriverRouteCheckBinding((LinearLayout) rootView, backOrder1, checkOrder,
          driverRouteCheck);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
