/*
 * Looks up a tab strip and a view pager in a fragment's view tree and stores them in the
 * fragment's fields, and unbind clears them again. The constructor must run after the layout is
 * inflated, and unbind may run only once because a second call throws.
 */
package com.talvofen.ticket.module.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public class OrderBusFragment_ViewBinding implements Unbinder {
  private OrderBusFragment target;

  public OrderBusFragment_ViewBinding(OrderBusFragment target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.order_list_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderBusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
