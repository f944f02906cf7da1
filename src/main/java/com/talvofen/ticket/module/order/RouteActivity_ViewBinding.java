/*
 * Binds views from a RouteActivity layout into that activity's fields and wires click handlers,
 * using ButterKnife's lookup helpers. The constructor looks up each view by resource id in the
 * given root, casts it, and stores it on the activity. Eight clickable views also get a listener
 * that forwards to an activity method, and this object keeps a reference to each of them. unbind
 * must be called once afterwards: it clears every activity field, detaches the eight listeners and
 * drops the references.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.common.widget.CircleImageView;
import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Returned to callers as an Unbinder; it owns the click listeners it attaches and is the only
 * place here that removes them.
 */
public class RouteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is what marks the bindings as
   * cleared.
   */
  private RouteActivity target;

  /**
   * Each of these eight view fields keeps a clicked view so unbind can detach its listener,
   * including views with no matching activity field, such as the rating bar and close controls.
   */
  private View lookDetailsView;

  private View pjLayoutView;

  private View materialRatingBarView;

  private View evaluateBtnView;

  private View callPhoneView;

  private View icCloseView;

  private View call110View;

  private View closeLookView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity when this runs; otherwise the required lookups find nothing and throw.
   */
  public RouteActivity_ViewBinding(RouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException whose message includes the quoted description, so the layout and the
   * field types must stay in step.
   */
  public RouteActivity_ViewBinding(final RouteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bMapView, "field 'mMapView'", MapView.class);
    target.routeItem = Utils.findRequiredViewAsType(source, R.id.route_item, "field 'routeItem'", LinearLayout.class);
    target.driver_head = Utils.findRequiredViewAsType(source, R.id.driver_head, "field 'driver_head'", CircleImageView.class);
    target.driverId = Utils.findRequiredViewAsType(source, R.id.driver_id, "field 'driverId'", TextView.class);
    target.driverColor = Utils.findRequiredViewAsType(source, R.id.driver_color, "field 'driverColor'", TextView.class);
    target.driverType = Utils.findRequiredViewAsType(source, R.id.driver_type, "field 'driverType'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
    target.customer_route_layout = Utils.findRequiredViewAsType(source, R.id.customer_route_layout, "field 'customer_route_layout'", LinearLayout.class);
    target.driver_status = Utils.findRequiredViewAsType(source, R.id.driver_status, "field 'driver_status'", TextView.class);
    target.driver_info = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'driver_info'", TextView.class);
    // For a view that is both a field and a click target, the view is fetched untyped first and
    // then cast for the field, while the listener goes on the untyped reference.
    View view = Utils.findRequiredView(source, R.id.look_details, "field 'look_details' and method 'lookDetails'");
    target.look_details = Utils.castView(view, R.id.look_details, "field 'look_details'", Button.class);
    // Stored here so unbind can still reach the view after target.look_details has been set to
    // null.
    lookDetailsView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so a fast double tap calls lookDetails only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter rather than the field, so it
        // keeps the activity reachable until unbind removes the listener.
        target.lookDetails();
      }
    });
    target.look_layout = Utils.findRequiredViewAsType(source, R.id.look_layout, "field 'look_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pj_layout, "field 'pj_layout' and method 'pjLayout'");
    target.pj_layout = Utils.castView(view, R.id.pj_layout, "field 'pj_layout'", LinearLayout.class);
    pjLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pjLayout();
      }
    });
    target.evaluate_layout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'evaluate_layout'", LinearLayout.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", MaterialRatingBar.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", MaterialRatingBar.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", MaterialRatingBar.class);
    target.ratingBar11 = Utils.findRequiredViewAsType(source, R.id.ratingBar11, "field 'ratingBar11'", MaterialRatingBar.class);
    target.ratingBar22 = Utils.findRequiredViewAsType(source, R.id.ratingBar22, "field 'ratingBar22'", MaterialRatingBar.class);
    target.ratingBar33 = Utils.findRequiredViewAsType(source, R.id.ratingBar33, "field 'ratingBar33'", MaterialRatingBar.class);
    target.ratingTv1 = Utils.findRequiredViewAsType(source, R.id.ratingTv1, "field 'ratingTv1'", TextView.class);
    target.ratingTv2 = Utils.findRequiredViewAsType(source, R.id.ratingTv2, "field 'ratingTv2'", TextView.class);
    target.ratingTv3 = Utils.findRequiredViewAsType(source, R.id.ratingTv3, "field 'ratingTv3'", TextView.class);
    target.ratingTv11 = Utils.findRequiredViewAsType(source, R.id.ratingTv11, "field 'ratingTv11'", TextView.class);
    target.ratingTv22 = Utils.findRequiredViewAsType(source, R.id.ratingTv22, "field 'ratingTv22'", TextView.class);
    target.ratingTv33 = Utils.findRequiredViewAsType(source, R.id.ratingTv33, "field 'ratingTv33'", TextView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.look_evaluate_layout = Utils.findRequiredViewAsType(source, R.id.look_evaluate_layout, "field 'look_evaluate_layout'", LinearLayout.class);
    target.driverUnder = Utils.findRequiredViewAsType(source, R.id.driver_under, "field 'driverUnder'", TextView.class);
    target.driver_number = Utils.findRequiredViewAsType(source, R.id.driver_number, "field 'driver_number'", TextView.class);
    target.driver_location = Utils.findRequiredViewAsType(source, R.id.driver_location, "field 'driver_location'", TextView.class);
    target.driver_get = Utils.findRequiredViewAsType(source, R.id.driver_get, "field 'driver_get'", TextView.class);
    // Bound only as a click target: the activity has no field for this view, so
    // materialRatingBarView is the only handle kept for later cleanup.
    view = Utils.findRequiredView(source, R.id.materialRatingBar, "method 'materialRatingBar'");
    materialRatingBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.materialRatingBar();
      }
    });
    // The remaining click targets follow the same pattern: find the view, remember it, and attach
    // a debouncing listener that calls the matching activity method.
    view = Utils.findRequiredView(source, R.id.evaluate_btn, "method 'evaluateBtn'");
    evaluateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluateBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'callPhone'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'ic_close'");
    icCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ic_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.call110, "method 'call110'");
    call110View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call110();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_look, "method 'close_look'");
    closeLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_look();
      }
    });
  }

  /**
   * Not idempotent: a second call finds target null and throws IllegalStateException, so callers
   * must invoke it exactly once.
   */
  @Override
  public void unbind() {
    RouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call fails at once
    // instead of partly unbinding again.
    this.target = null;

    // Each activity field bound in the constructor is set to null here, so the activity no longer
    // refers to these views.
    target.toolbar = null;
    target.toolbarText = null;
    target.mMapView = null;
    target.routeItem = null;
    target.driver_head = null;
    target.driverId = null;
    target.driverColor = null;
    target.driverType = null;
    target.driverName = null;
    target.customer_route_layout = null;
    target.driver_status = null;
    target.driver_info = null;
    target.look_details = null;
    target.look_layout = null;
    target.pj_layout = null;
    target.evaluate_layout = null;
    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
    target.ratingBar11 = null;
    target.ratingBar22 = null;
    target.ratingBar33 = null;
    target.ratingTv1 = null;
    target.ratingTv2 = null;
    target.ratingTv3 = null;
    target.ratingTv11 = null;
    target.ratingTv22 = null;
    target.ratingTv33 = null;
    target.remarkEt = null;
    target.remarkTv = null;
    target.look_evaluate_layout = null;
    target.driverUnder = null;
    target.driver_number = null;
    target.driver_location = null;
    target.driver_get = null;

    // Listeners are removed through the stored views because the activity fields were just set to
    // null. Without this, each view would keep its listener and, through it, the activity.
    lookDetailsView.setOnClickListener(null);
    lookDetailsView = null;
    pjLayoutView.setOnClickListener(null);
    pjLayoutView = null;
    materialRatingBarView.setOnClickListener(null);
    materialRatingBarView = null;
    evaluateBtnView.setOnClickListener(null);
    evaluateBtnView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    icCloseView.setOnClickListener(null);
    icCloseView = null;
    call110View.setOnClickListener(null);
    call110View = null;
    // After this last pair, every field of this object is null and the object has no further use.
    closeLookView.setOnClickListener(null);
    closeLookView = null;
  }
}
