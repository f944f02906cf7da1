/*
 * Binds the layout with two buttons, backOrder6 and sendGo, inside a root LinearLayout. inflate
 * creates the tree from the layout resource and always finishes in bind, which finds the two
 * buttons once. The root also fills the driverRouteAll field. A missing button stops binding with
 * a NullPointerException naming its id.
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

public final class DriverRouteAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backOrder6;

  @NonNull
  public final LinearLayout driverRouteAll;

  @NonNull
  public final Button sendGo;

  private DriverRouteAllBinding(@NonNull LinearLayout rootView, @NonNull Button backOrder6,
      @NonNull LinearLayout driverRouteAll, @NonNull Button sendGo) {
    this.rootView = rootView;
    this.backOrder6 = backOrder6;
    this.driverRouteAll = driverRouteAll;
    this.sendGo = sendGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRouteAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRouteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when asked, so the returned view stays the layout's
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_route_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRouteAllBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    // back_order6 is checked before send_go, so if both are absent only back_order6 is reported.
    missingId: {
      id = R.id.back_order6;
      Button backOrder6 = ViewBindings.findChildViewById(rootView, id);
      if (backOrder6 == null) {
        break missingId;
      }

      // The root is cast rather than searched, since the lookup covers only its children;
      // driverRouteAll and rootView are one object.
      LinearLayout driverRouteAll = (LinearLayout) rootView;

      id = R.id.send_go;
      Button sendGo = ViewBindings.findChildViewById(rootView, id);
      if (sendGo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DriverRouteAllBinding((LinearLayout) rootView, backOrder6, driverRouteAll, sendGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
