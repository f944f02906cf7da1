/*
 * Gives typed access to activity_order: a back ImageView, a SlidingTabLayout and a ViewPager under
 * a LinearLayout root. Callers inflate the layout or bind an existing view. bind checks back,
 * orderStl and orderVp in turn and throws with the missing id's resource name if any lookup
 * returns null.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

/**
 * Binding for activity_order.
 */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout orderStl;

  @NonNull
  public final ViewPager orderVp;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SlidingTabLayout orderStl, @NonNull ViewPager orderVp) {
    this.rootView = rootView;
    this.back = back;
    this.orderStl = orderStl;
    this.orderVp = orderVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, cast to LinearLayout. The field is private, so this getter
    // is the only way to read it.
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the children and builds the instance, so inflate cannot yield a binding
    // with null fields.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.order_stl;
      SlidingTabLayout orderStl = ViewBindings.findChildViewById(rootView, id);
      if (orderStl == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id still equals R.id.order_vp and the thrown message
      // names order_vp.
      id = R.id.order_vp;
      ViewPager orderVp = ViewBindings.findChildViewById(rootView, id);
      if (orderVp == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, back, orderStl, orderVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
