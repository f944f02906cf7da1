/*
 * Turns the customer_route_layout resource into a holder of typed references to its views. The
 * inflate overloads build the view tree from the layout and pass its root to bind. bind finds
 * eighteen descendants by id, wraps the two included views in their own binding classes, and hands
 * everything to the private constructor. Callers then read the public fields and getRoot instead
 * of searching the tree themselves. A tree that lacks any required id makes bind throw instead of
 * returning a partly filled binding.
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

import com.talvofen.ticket.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references never change after creation.
 */
public final class CustomerRouteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final LinearLayout customerRouteLayout;

  /**
   * Holds the binding built from the view with id driver, not that view itself, so the included
   * views are reached through this object.
   */
  @NonNull
  public final DriverInfoBinding driver;

  @NonNull
  public final RelativeLayout driverFrame;

  @NonNull
  public final TextView driverGet;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView driverLocation;

  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final TextView driverStatus;

  @NonNull
  public final TextView driverTip;

  @NonNull
  public final TextView driverUnder;

  /**
   * Like driver, this stores the result of EvaluateLayoutBinding.bind on the view found under id
   * evaluate.
   */
  @NonNull
  public final EvaluateLayoutBinding evaluate;

  @NonNull
  public final Button lookDetails;

  @NonNull
  public final LinearLayout lookLayout;

  @NonNull
  public final Button lookTrip;

  @NonNull
  public final MaterialRatingBar materialRatingBar;

  @NonNull
  public final LinearLayout pjLayout;

  @NonNull
  public final RelativeLayout topFrame;

  /**
   * Only stores references; the null checks were already done in bind, so calling this from
   * anywhere else would skip them.
   */
  private CustomerRouteLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView callPhone,
      @NonNull LinearLayout customerRouteLayout, @NonNull DriverInfoBinding driver,
      @NonNull RelativeLayout driverFrame, @NonNull TextView driverGet,
      @NonNull TextView driverInfo, @NonNull TextView driverLocation,
      @NonNull TextView driverNumber, @NonNull TextView driverStatus, @NonNull TextView driverTip,
      @NonNull TextView driverUnder, @NonNull EvaluateLayoutBinding evaluate,
      @NonNull Button lookDetails, @NonNull LinearLayout lookLayout, @NonNull Button lookTrip,
      @NonNull MaterialRatingBar materialRatingBar, @NonNull LinearLayout pjLayout,
      @NonNull RelativeLayout topFrame) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.customerRouteLayout = customerRouteLayout;
    this.driver = driver;
    this.driverFrame = driverFrame;
    this.driverGet = driverGet;
    this.driverInfo = driverInfo;
    this.driverLocation = driverLocation;
    this.driverNumber = driverNumber;
    this.driverStatus = driverStatus;
    this.driverTip = driverTip;
    this.driverUnder = driverUnder;
    this.evaluate = evaluate;
    this.lookDetails = lookDetails;
    this.lookLayout = lookLayout;
    this.lookTrip = lookTrip;
    this.materialRatingBar = materialRatingBar;
    this.pjLayout = pjLayout;
    this.topFrame = topFrame;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached for
   * the caller.
   */
  @NonNull
  public static CustomerRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static CustomerRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and the
    // returned view is always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.customer_route_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRouteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end or by a break, and the code after
    // the block runs only on the break path.
    missingId: {
      id = R.id.call_phone;
      // findChildViewById searches beneath rootView and skips rootView itself; the generic result
      // is cast to the local's type, so a view of another type under this id throws
      // ClassCastException.
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.customer_route_layout;
      LinearLayout customerRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerRouteLayout == null) {
        break missingId;
      }

      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }
      // The driver view is wrapped as soon as it is found, so this call runs even when a later
      // lookup fails.
      DriverInfoBinding binding_driver = DriverInfoBinding.bind(driver);

      id = R.id.driver_frame;
      RelativeLayout driverFrame = ViewBindings.findChildViewById(rootView, id);
      if (driverFrame == null) {
        break missingId;
      }

      id = R.id.driver_get;
      TextView driverGet = ViewBindings.findChildViewById(rootView, id);
      if (driverGet == null) {
        break missingId;
      }

      id = R.id.driver_info;
      TextView driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driver_location;
      TextView driverLocation = ViewBindings.findChildViewById(rootView, id);
      if (driverLocation == null) {
        break missingId;
      }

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

      id = R.id.driver_under;
      TextView driverUnder = ViewBindings.findChildViewById(rootView, id);
      if (driverUnder == null) {
        break missingId;
      }

      id = R.id.evaluate;
      View evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }
      EvaluateLayoutBinding binding_evaluate = EvaluateLayoutBinding.bind(evaluate);

      id = R.id.look_details;
      Button lookDetails = ViewBindings.findChildViewById(rootView, id);
      if (lookDetails == null) {
        break missingId;
      }

      id = R.id.look_layout;
      LinearLayout lookLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookLayout == null) {
        break missingId;
      }

      id = R.id.look_trip;
      Button lookTrip = ViewBindings.findChildViewById(rootView, id);
      if (lookTrip == null) {
        break missingId;
      }

      id = R.id.materialRatingBar;
      MaterialRatingBar materialRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (materialRatingBar == null) {
        break missingId;
      }

      id = R.id.pj_layout;
      LinearLayout pjLayout = ViewBindings.findChildViewById(rootView, id);
      if (pjLayout == null) {
        break missingId;
      }

      id = R.id.top_frame;
      RelativeLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomerRouteLayoutBinding((LinearLayout) rootView, callPhone,
          customerRouteLayout, binding_driver, driverFrame, driverGet, driverInfo, driverLocation,
          driverNumber, driverStatus, driverTip, driverUnder, binding_evaluate, lookDetails,
          lookLayout, lookTrip, materialRatingBar, pjLayout, topFrame);
    }
    // Resolves the numeric id to its resource name; a missing top_frame, for example, gives a name
    // ending in id/top_frame.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the message carries the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
