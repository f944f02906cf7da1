/*
 * Binds an activity's tab strip and view pager from its window, and makes the back view call
 * back() on click. The one-argument constructor searches the decor view, so it needs
 * setContentView to have run first. unbind nulls both fields, then removes the click listener
 * through the retained back view, and throws if called again.
 */
package com.talvofen.ticket.module.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * The activity has no field for the back view; this reference exists only so unbind can detach
   * its listener.
   */
  private View view2131296322;

  public RankingActivity_ViewBinding(RankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.rank_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.rank_vp, "field 'mViewPager'", ViewPager.class);
    // The description string names the bound method, so a missing back id reports which binding
    // failed.
    view2131296322 = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296322.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    view2131296322.setOnClickListener(null);
    view2131296322 = null;
  }
}
