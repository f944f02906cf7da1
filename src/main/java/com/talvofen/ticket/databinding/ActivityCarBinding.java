/*
 * Wraps the car details layout: four text views and an included toolbar under a LinearLayout root.
 * inflate builds the tree and forwards it to bind. bind resolves the views in field order and
 * either returns the binding or throws with the name of the first missing id.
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

public final class ActivityCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carColor;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carType;

  /**
   * This nested binding for the included toolbar is created in bind from the view found under
   * R.id.topBar.
   */
  @NonNull
  public final ToolbarBinding topBar;

  private ActivityCarBinding(@NonNull LinearLayout rootView, @NonNull TextView carColor,
      @NonNull TextView carName, @NonNull TextView carNum, @NonNull TextView carType,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.carColor = carColor;
    this.carName = carName;
    this.carNum = carNum;
    this.carType = carType;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is done by addView when requested,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records the id before searching. A null result breaks out with id naming that
    // view, so later lookups are skipped.
    missingId: {
      id = R.id.car_color;
      TextView carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is found as a plain View, and ToolbarBinding.bind then resolves the toolbar's
      // own children from it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new ActivityCarBinding((LinearLayout) rootView, carColor, carName, carNum, carType,
          binding_topBar);
    }
    // Example: if car_num is absent, car_color and car_name succeed, id equals R.id.car_num, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
