/*
 * Wires a HomeActivity to its inflated layout. The constructor looks up five views by resource id
 * and stores them in the activity's fields. It then attaches debounced click listeners to three
 * more views, and these call the activity's no-argument handlers mainPerson, call and rank. unbind
 * reverses both steps, and the view references held here exist only so those listeners can be
 * detached.
 */
package com.talvofen.ticket.module.driver;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.talvofen.ticket.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View mainPersonView;

  private View callView;

  private View rankView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise each required lookup fails and the constructor throws.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text only labels the field in that error.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.home_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'mViewPager'", ViewPager.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_person, "method 'mainPerson'");
    mainPersonView = view;
    // The clicked view is ignored; a tap arriving before the listener's posted re-enable has run
    // is dropped, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'call'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.rank, "method 'rank'");
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rank();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the field resets makes a second unbind call hit the null check and
    // throw instead of nulling again.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.toolbar = null;

    mainPersonView.setOnClickListener(null);
    mainPersonView = null;
    callView.setOnClickListener(null);
    callView = null;
    rankView.setOnClickListener(null);
    rankView = null;
  }
}
