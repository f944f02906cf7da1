/*
 * Binds fragment_order_list_of_taxi_drive: a LinearLayout root holding a SlidingTabLayout and the
 * app's NoScrollViewPager. inflate inflates the layout, optionally adds it to the given parent,
 * then calls bind. bind looks up the tab layout and then the pager, and returns a binding only
 * when both exist; otherwise it throws with the first missing id's resource name.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.NoScrollViewPager;

public final class FragmentOrderListOfTaxiDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentOrderListOfTaxiDriveBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTablayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTablayout = slidingTablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListOfTaxiDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListOfTaxiDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps attachment under this method's control; the parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_order_list_of_taxi_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListOfTaxiDriveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so with both views missing the message names sliding_tablayout.
      id = R.id.sliding_tablayout;
      SlidingTabLayout slidingTablayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The found view must be a NoScrollViewPager, or the cast at this assignment throws
      // ClassCastException.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, and the root must be a LinearLayout for this cast to
      // pass.
      return new FragmentOrderListOfTaxiDriveBinding((LinearLayout) rootView, slidingTablayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
