/*
 * Stores a tab strip and a view pager from the fragment's view tree in two fragment fields, and
 * unbind clears those fields. The binding sets no listeners.
 */
package com.talvofen.ticket.module.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public class OrderMpvFragment_ViewBinding implements Unbinder {
  private OrderMpvFragment target;

  public OrderMpvFragment_ViewBinding(OrderMpvFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a SlidingTabLayout, so
    // the pager lookup below never runs in that case.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.order_list_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderMpvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
