/*
 * Binds the taxi order list screen: a LinearLayout with a SlidingTabLayout, an included title bar
 * and a ViewPager. inflate() reads R.layout.activity_taxi_order_list and passes the root to
 * bind(). bind() finds the tab strip, then the title, then the pager, and stops at the first
 * missing one with a NullPointerException naming it. The title is wrapped in a TitleBarBinding,
 * and the tab layout and pager are kept as direct references.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public final class ActivityTaxiOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The SlidingTabLayout type from the com.flyco tab layout library; the view with id
   * st_order_list must be of this class.
   */
  @NonNull
  public final SlidingTabLayout stOrderList;

  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final ViewPager vpOrderList;

  private ActivityTaxiOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stOrderList, @NonNull TitleBarBinding title,
      @NonNull ViewPager vpOrderList) {
    this.rootView = rootView;
    this.stOrderList = stOrderList;
    this.title = title;
    this.vpOrderList = vpOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent shape the layout params while attachment follows
    // attachToParent alone.
    View root = inflater.inflate(R.layout.activity_taxi_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.st_order_list;
      SlidingTabLayout stOrderList = ViewBindings.findChildViewById(rootView, id);
      if (stOrderList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built between the tab and pager lookups, so it already exists if the
      // pager lookup then fails.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.vp_order_list;
      ViewPager vpOrderList = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderList == null) {
        break missingId;
      }

      // Construction and the LinearLayout cast of the root happen only after all three lookups
      // succeed.
      return new ActivityTaxiOrderListBinding((LinearLayout) rootView, stOrderList, binding_title,
          vpOrderList);
    }
    // Example: with st_order_list and title present but vp_order_list absent, id holds
    // R.id.vp_order_list, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
