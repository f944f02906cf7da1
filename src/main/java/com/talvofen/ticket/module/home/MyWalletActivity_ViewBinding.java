/*
 * Looks up MyWalletActivity's toolbar, its title text, a sliding tab strip and a view pager, and
 * stores each in the activity. unbind nulls them and throws if called again. No listeners are set,
 * and this binding does not connect the tab strip to the pager.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Roots every lookup at the window's decor view.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing under source or the view is of
   * another class.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.walletStl = Utils.findRequiredViewAsType(source, R.id.wallet_stl, "field 'walletStl'", SlidingTabLayout.class);
    target.walletVp = Utils.findRequiredViewAsType(source, R.id.wallet_vp, "field 'walletVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.walletStl = null;
    target.walletVp = null;
  }
}
