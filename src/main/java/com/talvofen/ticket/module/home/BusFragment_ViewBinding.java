/*
 * Binds a BusFragment to the view tree it is given: seven views are stored in the fragment's
 * fields and eight views get debounced click listeners calling the fragment's handlers.
 * location_start and location_end are both fields and click sources. Unlike the activity bindings
 * there is no single-argument constructor, so the caller must pass the fragment's inflated root as
 * source. unbind nulls every field and detaches every listener, and throws on a second call.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;
import com.youth.banner.Banner;

public class BusFragment_ViewBinding implements Unbinder {
  private BusFragment target;

  /**
   * Same view as target.locationStart; kept here because that field is nulled before the listener
   * is removed in unbind.
   */
  private View locationStartClick;

  private View locationEndClick;

  private View rideView;

  private View recentTvView;

  private View mpvTipView;

  private View timePickerView;

  private View switchIvView;

  private View timeStageView;

  /**
   * Lookups run against source, not a window, so views outside that subtree cannot be found and
   * cause an exception.
   */
  public BusFragment_ViewBinding(final BusFragment target, View source) {
    this.target = target;

    View view;
    // Untyped lookup first, since the view is then both cast into a TextView field and given a
    // listener; the label names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.location_start, "field 'locationStart' and method 'locationStart'");
    target.locationStart = Utils.castView(view, R.id.location_start, "field 'locationStart'", TextView.class);
    locationStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_end, "field 'locationEnd' and method 'locationEnd'");
    target.locationEnd = Utils.castView(view, R.id.location_end, "field 'locationEnd'", TextView.class);
    locationEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationEnd();
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.periodTv = Utils.findRequiredViewAsType(source, R.id.period_tv, "field 'periodTv'", TextView.class);
    // banner must be an instance of the Banner widget class or the typed lookup throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.msgFrame = Utils.findRequiredViewAsType(source, R.id.msg_frame, "field 'msgFrame'", LinearLayout.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    // From here on the clickable views have no fragment fields; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.ride, "method 'ride'");
    rideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ride();
      }
    });
    view = Utils.findRequiredView(source, R.id.recent_tv, "method 'recentTv'");
    recentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recentTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.mpv_tip, "method 'mpvTip'");
    mpvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mpvTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_picker, "method 'timePicker'");
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_iv, "method 'switchIv'");
    switchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_stage, "method 'timeStage'");
    timeStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeStage();
      }
    });
  }

  @Override
  public void unbind() {
    BusFragment target = this.target;
    // A double unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationStart = null;
    target.locationEnd = null;
    target.timeTv = null;
    target.periodTv = null;
    target.banner = null;
    target.msgFrame = null;
    target.homeTv = null;

    // Removing the listeners releases the anonymous handlers, which captured the fragment.
    locationStartClick.setOnClickListener(null);
    locationStartClick = null;
    locationEndClick.setOnClickListener(null);
    locationEndClick = null;
    rideView.setOnClickListener(null);
    rideView = null;
    recentTvView.setOnClickListener(null);
    recentTvView = null;
    mpvTipView.setOnClickListener(null);
    mpvTipView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    switchIvView.setOnClickListener(null);
    switchIvView = null;
    timeStageView.setOnClickListener(null);
    timeStageView = null;
  }
}
