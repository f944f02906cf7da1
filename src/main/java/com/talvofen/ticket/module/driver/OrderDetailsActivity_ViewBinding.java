/*
 * Binds an OrderDetailsActivity to its layout: eighteen views are found by id and assigned to the
 * activity's fields, and three views get debounced click listeners forwarding to letsGo,
 * takePassenger and lookMap. The lets_go view serves both roles, stored as a Button field and used
 * as a click source. Lookups run in declaration order, so the first missing or mistyped view
 * aborts construction with an exception while earlier fields stay assigned. unbind clears every
 * field and listener and may be called only once.
 */
package com.talvofen.ticket.module.driver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.NoScrollViewPager;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept separately from target.letsGo so unbind can remove the listener after that field has been
   * nulled.
   */
  private View letsGoClick;

  private View takePassengerView;

  private View lookMapView;

  /**
   * Looks up views under the window's decor view, which only works once the content view has been
   * set.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.home_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    // The pager must be a NoScrollViewPager, not just any ViewPager; a plain ViewPager under
    // home_vp fails this check.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.tripStart = Utils.findRequiredViewAsType(source, R.id.trip_start, "field 'tripStart'", TextView.class);
    target.tripEnd = Utils.findRequiredViewAsType(source, R.id.trip_end, "field 'tripEnd'", TextView.class);
    target.tripOrderTime = Utils.findRequiredViewAsType(source, R.id.trip_order_time, "field 'tripOrderTime'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderDetailsNum = Utils.findRequiredViewAsType(source, R.id.order_details_num, "field 'orderDetailsNum'", TextView.class);
    target.detailsIv = Utils.findRequiredViewAsType(source, R.id.details_iv, "field 'detailsIv'", ImageView.class);
    target.checkNum = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'checkNum'", TextView.class);
    target.letsFrame = Utils.findRequiredViewAsType(source, R.id.lets_frame, "field 'letsFrame'", LinearLayout.class);
    View view;
    // Fetched untyped first because the same view is both cast into the letsGo field and used as a
    // click source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.lets_go, "field 'letsGo' and method 'letsGo'");
    target.letsGo = Utils.castView(view, R.id.lets_go, "field 'letsGo'", Button.class);
    letsGoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.letsGo();
      }
    });
    target.takeFrame = Utils.findRequiredViewAsType(source, R.id.take_frame, "field 'takeFrame'", LinearLayout.class);
    target.roadFrame = Utils.findRequiredViewAsType(source, R.id.road_frame, "field 'roadFrame'", LinearLayout.class);
    target.handleBtn = Utils.findRequiredViewAsType(source, R.id.handle_btn, "field 'handleBtn'", Button.class);
    target.s_frame = Utils.findRequiredViewAsType(source, R.id.s_frame, "field 's_frame'", LinearLayout.class);
    target.s_status = Utils.findRequiredViewAsType(source, R.id.s_status, "field 's_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_passenger, "method 'takePassenger'");
    // take_passenger and look_map have no fields on the activity, so these references are the only
    // handles left for detaching their listeners.
    takePassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePassenger();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_map, "method 'lookMap'");
    lookMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMap();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.tripStart = null;
    target.tripEnd = null;
    target.tripOrderTime = null;
    target.orderStatus = null;
    target.orderDetailsNum = null;
    target.detailsIv = null;
    target.checkNum = null;
    target.letsFrame = null;
    target.letsGo = null;
    target.takeFrame = null;
    target.roadFrame = null;
    target.handleBtn = null;
    target.s_frame = null;
    target.s_status = null;

    // Detaching listeners drops the anonymous handlers, each of which captured the activity, so
    // the views no longer keep it reachable.
    letsGoClick.setOnClickListener(null);
    letsGoClick = null;
    takePassengerView.setOnClickListener(null);
    takePassengerView = null;
    lookMapView.setOnClickListener(null);
    lookMapView = null;
  }
}
