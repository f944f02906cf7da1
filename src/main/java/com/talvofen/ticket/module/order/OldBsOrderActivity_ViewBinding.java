/*
 * Binds the toolbar title, sliding tab strip and pager of OldBsOrderActivity and sends back-view
 * clicks to back(). The constructor sets these on the activity, and unbind() clears them and the
 * listener exactly once.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public class OldBsOrderActivity_ViewBinding implements Unbinder {
  private OldBsOrderActivity target;

  private View backView;

  /**
   * Must run after setContentView, since it searches the window's decor view.
   */
  public OldBsOrderActivity_ViewBinding(OldBsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldBsOrderActivity_ViewBinding(final OldBsOrderActivity target, View source) {
    this.target = target;

    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    // The tab strip and pager use the order_list_stl and order_list_vp ids. A layout lacking
    // either id, or holding the wrong view type there, throws IllegalStateException here.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.order_list_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'mViewPager'", ViewPager.class);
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
    // A second unbind() throws, because target is nulled on the first call.
    OldBsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarText = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
