/*
 * Binds the fragment_order layout: a RelativeLayout root with a SlidingTabLayout child reached
 * through orderListStl and a ViewPager child reached through orderListVp. Either inflate overload
 * funnels into bind. bind checks both ids in order and throws with the first missing one's
 * resource name, so a returned instance always has both fields set.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout orderListStl;

  @NonNull
  public final ViewPager orderListVp;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout orderListStl, @NonNull ViewPager orderListVp) {
    this.rootView = rootView;
    this.orderListStl = orderListStl;
    this.orderListVp = orderListVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The tab layout is checked first, so if both children are missing the message names
      // order_list_stl.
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

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException.
      return new FragmentOrderBinding((RelativeLayout) rootView, orderListStl, orderListVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
