/*
 * Binds the driver info layout, a RelativeLayout holding a round head image and text labels for
 * the driver's name, id, type and colour, inside a nested LinearLayout. inflate builds the tree
 * from the layout resource and always ends in bind. bind resolves each child once, in a fixed
 * order, and stores them in final fields next to the root. A required child that is absent stops
 * binding with a NullPointerException that names its resource id. Callers reuse the returned
 * binding rather than repeating lookups.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class DriverInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driverColor;

  @NonNull
  public final CircleImageView driverHead;

  @NonNull
  public final TextView driverId;

  @NonNull
  public final LinearLayout driverInfo;

  @NonNull
  public final RelativeLayout driverLayout;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverType;

  private DriverInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView driverColor,
      @NonNull CircleImageView driverHead, @NonNull TextView driverId,
      @NonNull LinearLayout driverInfo, @NonNull RelativeLayout driverLayout,
      @NonNull TextView driverName, @NonNull TextView driverType) {
    this.rootView = rootView;
    this.driverColor = driverColor;
    this.driverHead = driverHead;
    this.driverId = driverId;
    this.driverInfo = driverInfo;
    this.driverLayout = driverLayout;
    this.driverName = driverName;
    this.driverType = driverType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here, so it returns the layout's own root; addView
    // attaches it only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    // Checks run in order, so if driver_head and driver_name are both absent the message names
    // driver_head.
    missingId: {
      id = R.id.driver_color;
      TextView driverColor = ViewBindings.findChildViewById(rootView, id);
      if (driverColor == null) {
        break missingId;
      }

      id = R.id.driver_head;
      CircleImageView driverHead = ViewBindings.findChildViewById(rootView, id);
      if (driverHead == null) {
        break missingId;
      }

      id = R.id.driver_id;
      TextView driverId = ViewBindings.findChildViewById(rootView, id);
      if (driverId == null) {
        break missingId;
      }

      id = R.id.driver_info;
      LinearLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      // driverLayout is the root view, cast directly because the lookup searches only the root's
      // children and would miss the root's own id.
      RelativeLayout driverLayout = (RelativeLayout) rootView;

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_type;
      TextView driverType = ViewBindings.findChildViewById(rootView, id);
      if (driverType == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as driverLayout, so both fields hold the same
      // RelativeLayout; a root of another type fails the cast with ClassCastException.
      return new DriverInfoBinding((RelativeLayout) rootView, driverColor, driverHead, driverId,
          driverInfo, driverLayout, driverName, driverType);
    }
    // Resolves the failing numeric id to its resource name so the error reads as a layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
