/*
 * Wraps the activity_old_bus_order layout, which has a back ImageView and a title TextView in
 * place of an included toolbar, plus a SlidingTabLayout and a ViewPager. Inflation goes through
 * bind, which resolves back, the tab layout, the pager and the title in that order. It returns a
 * binding only when all four exist. A missing view ends the lookup at once with a
 * NullPointerException naming its id.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

/**
 * Binding for activity_old_bus_order.
 */
public final class ActivityOldBusOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout orderListStl;

  @NonNull
  public final ViewPager orderListVp;

  @NonNull
  public final TextView toolbarText;

  private ActivityOldBusOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SlidingTabLayout orderListStl, @NonNull ViewPager orderListVp,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.back = back;
    this.orderListStl = orderListStl;
    this.orderListVp = orderListVp;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldBusOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldBusOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding through addView keeps bind working on the inflated layout
    // root. Inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_old_bus_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldBusOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup returns the first descendant carrying the id, so if two views shared back, the
      // one the search reaches first is bound.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.order_list_stl;
      SlidingTabLayout orderListStl = ViewBindings.findChildViewById(rootView, id);
      if (orderListStl == null) {
        break missingId;
      }

      id = R.id.order_list_vp;
      ViewPager orderListVp = ViewBindings.findChildViewById(rootView, id);
      if (orderListVp == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new ActivityOldBusOrderBinding((LinearLayout) rootView, back, orderListStl,
          orderListVp, toolbarText);
    }
    // Exceptions from here also reach callers of inflate, because both inflate overloads return
    // bind's result directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
