/*
 * Hooks OrderActivity's sliding tab strip and pager to its layout and calls back() when the back
 * view is clicked. The constructor sets up the bindings and unbind() clears them exactly once.
 */
package com.talvofen.ticket.module.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View backView;

  /**
   * The content view must already be set, because lookups search the decor view.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // Looks up order_stl and order_vp. A missing id or a mismatched view type throws
    // IllegalStateException at bind time.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.order_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'mViewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeat unbind() fail at the check.
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
