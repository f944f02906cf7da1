/*
 * Binds the layout shown for a driver who has not started, holding a frame, number, status and tip
 * labels, and a button. inflate creates the tree from the layout resource and always passes it to
 * bind. bind resolves the children once, in order, into final fields beside the root. The root
 * LinearLayout also fills the driverNotStart field. A missing required child ends binding with a
 * NullPointerException naming its id.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DriverNotStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout driverFrame;

  @NonNull
  public final LinearLayout driverNotStart;

  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final TextView driverStatus;

  @NonNull
  public final TextView driverTip;

  @NonNull
  public final Button lookTrip;

  private DriverNotStartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout driverFrame, @NonNull LinearLayout driverNotStart,
      @NonNull TextView driverNumber, @NonNull TextView driverStatus, @NonNull TextView driverTip,
      @NonNull Button lookTrip) {
    this.rootView = rootView;
    this.driverFrame = driverFrame;
    this.driverNotStart = driverNotStart;
    this.driverNumber = driverNumber;
    this.driverStatus = driverStatus;
    this.driverTip = driverTip;
    this.lookTrip = lookTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverNotStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverNotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view the layout's root, which
    // bind casts; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_not_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverNotStartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    // Five children are looked up in order, so the first absent one is the one reported;
    // driver_frame is checked before driver_number.
    missingId: {
      id = R.id.driver_frame;
      RelativeLayout driverFrame = ViewBindings.findChildViewById(rootView, id);
      if (driverFrame == null) {
        break missingId;
      }

      // The root carries this field's id, and the child lookup would not find the root itself, so
      // it is cast instead of searched.
      LinearLayout driverNotStart = (LinearLayout) rootView;

      id = R.id.driver_number;
      TextView driverNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverNumber == null) {
        break missingId;
      }

      id = R.id.driver_status;
      TextView driverStatus = ViewBindings.findChildViewById(rootView, id);
      if (driverStatus == null) {
        break missingId;
      }

      id = R.id.driver_tip;
      TextView driverTip = ViewBindings.findChildViewById(rootView, id);
      if (driverTip == null) {
        break missingId;
      }

      id = R.id.look_trip;
      Button lookTrip = ViewBindings.findChildViewById(rootView, id);
      if (lookTrip == null) {
        break missingId;
      }

      // rootView and driverNotStart are the same LinearLayout, so getRoot and the field give one
      // view; a non-LinearLayout root throws ClassCastException at the cast.
      return new DriverNotStartBinding((LinearLayout) rootView, driverFrame, driverNotStart,
          driverNumber, driverStatus, driverTip, lookTrip);
    }
    // The last id assigned before the break is the one missing, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
