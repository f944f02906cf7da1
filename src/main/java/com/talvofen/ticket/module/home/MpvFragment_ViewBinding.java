/*
 * Wires MpvFragment's layout into the fragment by filling twenty-two view fields and giving
 * fourteen views click listeners that call the fragment's handler methods. Ten of the clickable
 * views are also stored as fragment fields; each is found once and then cast. The other four
 * (time_picker, switch_iv, frame1, frame2) only forward clicks. Each clickable view is also kept
 * in a private field so that unbind can detach its listener. unbind then nulls every fragment
 * field and clickable-view field and rejects a second call.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;
import com.youth.banner.Banner;

/**
 * A binding serves one view hierarchy, because unbind leaves the instance unusable and a new
 * hierarchy needs a new instance.
 */
public class MpvFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks the binding as cleared.
   */
  private MpvFragment target;

  /**
   * Each of the fourteen view fields below keeps one clickable view reachable for unbind; ten of
   * them are the same objects as fragment fields.
   */
  private View view7f090236;

  private View view7f090233;

  private View view7f090209;

  private View view7f0901c7;

  private View view7f0901c6;

  private View view7f0901d1;

  private View view7f0901d0;

  private View view7f0901d4;

  private View view7f0901d5;

  private View view7f0903b1;

  private View view7f090449;

  private View view7f090423;

  private View view7f0901cd;

  private View view7f0901ce;

  /**
   * Only a two-argument form exists because a fragment has no window to default to, so the caller
   * passes the root view holding these ids, and that view must be fully inflated before this runs.
   */
  public MpvFragment_ViewBinding(final MpvFragment target, View source) {
    this.target = target;

    // Find once, then cast: the untyped view is stored for unbind and the same view is cast to
    // TextView for the fragment field. The quoted text names both uses in the error raised if the
    // id is missing.
    view7f090236 = Utils.findRequiredView(source, R.id.location_start, "field 'locationStart' and method 'locationStart'");
    target.locationStart = Utils.castView(view7f090236, R.id.location_start, "field 'locationStart'", TextView.class);
    // The anonymous listener captures target, which is why the parameter is final and why unbind
    // must clear it. Debouncing means a quick double tap calls locationStart() once.
    view7f090236.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationStart();
      }
    });
    view7f090233 = Utils.findRequiredView(source, R.id.location_end, "field 'locationEnd' and method 'locationEnd'");
    target.locationEnd = Utils.castView(view7f090233, R.id.location_end, "field 'locationEnd'", TextView.class);
    view7f090233.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationEnd();
      }
    });
    // Plain lookups with no listener; each one only reads source and writes one field.
    target.timeTv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'timeTv1'", TextView.class);
    target.timeTv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'timeTv2'", TextView.class);
    // jouerney_frame is cast to CardView, so this cast must change if the layout uses another type
    // there, or binding throws IllegalStateException.
    view7f090209 = Utils.findRequiredView(source, R.id.jouerney_frame, "field 'jouerneyFrame' and method 'jouerneyFrame'");
    target.jouerneyFrame = Utils.castView(view7f090209, R.id.jouerney_frame, "field 'jouerneyFrame'", CardView.class);
    view7f090209.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jouerneyFrame();
      }
    });
    target.tripStart = Utils.findRequiredViewAsType(source, R.id.trip_start, "field 'tripStart'", TextView.class);
    target.tripEnd = Utils.findRequiredViewAsType(source, R.id.trip_end, "field 'tripEnd'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.fixedTv = Utils.findRequiredViewAsType(source, R.id.fixed_tv, "field 'fixedTv'", TextView.class);
    // The fixed and free start and end views use the same find, cast and listen pattern, each
    // forwarding to its own handler.
    view7f0901c7 = Utils.findRequiredView(source, R.id.fixed_start, "field 'fixedStart' and method 'fixedStart'");
    target.fixedStart = Utils.castView(view7f0901c7, R.id.fixed_start, "field 'fixedStart'", TextView.class);
    view7f0901c7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fixedStart();
      }
    });
    view7f0901c6 = Utils.findRequiredView(source, R.id.fixed_end, "field 'fixedEnd' and method 'fixedEnd'");
    target.fixedEnd = Utils.castView(view7f0901c6, R.id.fixed_end, "field 'fixedEnd'", TextView.class);
    view7f0901c6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fixedEnd();
      }
    });
    target.freeTv = Utils.findRequiredViewAsType(source, R.id.free_tv, "field 'freeTv'", TextView.class);
    view7f0901d1 = Utils.findRequiredView(source, R.id.free_start, "field 'freeStart' and method 'freeStart'");
    target.freeStart = Utils.castView(view7f0901d1, R.id.free_start, "field 'freeStart'", TextView.class);
    view7f0901d1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeStart();
      }
    });
    view7f0901d0 = Utils.findRequiredView(source, R.id.free_end, "field 'freeEnd' and method 'freeEnd'");
    target.freeEnd = Utils.castView(view7f0901d0, R.id.free_end, "field 'freeEnd'", TextView.class);
    view7f0901d0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeEnd();
      }
    });
    // pjTv1 and pjTv2 are display-only, while fyTv1 and fyTv2 below are both stored and clickable.
    target.pjTv1 = Utils.findRequiredViewAsType(source, R.id.pj_tv1, "field 'pjTv1'", TextView.class);
    target.pjTv2 = Utils.findRequiredViewAsType(source, R.id.pj_tv2, "field 'pjTv2'", TextView.class);
    view7f0901d4 = Utils.findRequiredView(source, R.id.fy_tv1, "field 'fyTv1' and method 'fyTv1'");
    target.fyTv1 = Utils.castView(view7f0901d4, R.id.fy_tv1, "field 'fyTv1'", TextView.class);
    view7f0901d4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fyTv1();
      }
    });
    view7f0901d5 = Utils.findRequiredView(source, R.id.fy_tv2, "field 'fyTv2' and method 'fyTv2'");
    target.fyTv2 = Utils.castView(view7f0901d5, R.id.fy_tv2, "field 'fyTv2'", TextView.class);
    view7f0901d5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fyTv2();
      }
    });
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    // The layout must declare Banner, or a subclass of it, at this id for the cast to pass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.msgFrame = Utils.findRequiredViewAsType(source, R.id.msg_frame, "field 'msgFrame'", LinearLayout.class);
    // ride is cast to Button, the only Button among these fields.
    view7f0903b1 = Utils.findRequiredView(source, R.id.ride, "field 'ride' and method 'ride'");
    target.ride = Utils.castView(view7f0903b1, R.id.ride, "field 'ride'", Button.class);
    view7f0903b1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ride();
      }
    });
    // From here on the views are click-only: they have no fragment field, so the private field is
    // the only reference this binding keeps to them.
    view7f090449 = Utils.findRequiredView(source, R.id.time_picker, "method 'timePicker'");
    view7f090449.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timePicker();
      }
    });
    view7f090423 = Utils.findRequiredView(source, R.id.switch_iv, "method 'switchIv'");
    view7f090423.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchIv();
      }
    });
    view7f0901cd = Utils.findRequiredView(source, R.id.frame1, "method 'frame1'");
    view7f0901cd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frame1();
      }
    });
    view7f0901ce = Utils.findRequiredView(source, R.id.frame2, "method 'frame2'");
    view7f0901ce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frame2();
      }
    });
  }

  @Override
  public void unbind() {
    MpvFragment target = this.target;
    // Fails on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, then each listener is detached.
    target.locationStart = null;
    target.locationEnd = null;
    target.timeTv1 = null;
    target.timeTv2 = null;
    target.jouerneyFrame = null;
    target.tripStart = null;
    target.tripEnd = null;
    target.orderStatus = null;
    target.fixedTv = null;
    target.fixedStart = null;
    target.fixedEnd = null;
    target.freeTv = null;
    target.freeStart = null;
    target.freeEnd = null;
    target.pjTv1 = null;
    target.pjTv2 = null;
    target.fyTv1 = null;
    target.fyTv2 = null;
    target.homeTv = null;
    target.banner = null;
    target.msgFrame = null;
    target.ride = null;

    // Every listener captures the fragment, so all fourteen must be removed; skipping one would
    // leave that view holding the fragment until the view itself is freed.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}
