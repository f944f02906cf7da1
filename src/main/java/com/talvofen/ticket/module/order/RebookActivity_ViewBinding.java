/*
 * Binds an activity's views: the constructor fills twenty-five activity fields from the layout and
 * attaches debounced click listeners to five views, one of which is also stored as the rebookFrame
 * field. Lookups run in order, and any missing or mistyped id throws, so the layout must contain
 * every id before the binding is created. unbind nulls the fields, then detaches and drops the
 * five listener views; calling it twice throws.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class RebookActivity_ViewBinding implements Unbinder {
  private RebookActivity target;

  /**
   * These five fields exist only for unbind: each holds a view that got a click listener, so the
   * listener can be removed after the activity's fields are cleared.
   */
  private View view2131297070;

  private View view2131296867;

  private View view2131296868;

  private View view2131296869;

  private View view2131296870;

  /**
   * Uses the window's decor view as the search root, so this constructor works only after
   * setContentView has run.
   */
  public RebookActivity_ViewBinding(RebookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RebookActivity_ViewBinding(final RebookActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.tripStart = Utils.findRequiredViewAsType(source, R.id.trip_start, "field 'tripStart'", TextView.class);
    target.tripEnd = Utils.findRequiredViewAsType(source, R.id.trip_end, "field 'tripEnd'", TextView.class);
    target.trip_tv1 = Utils.findRequiredViewAsType(source, R.id.trip_tv1, "field 'trip_tv1'", TextView.class);
    target.trip_tv2 = Utils.findRequiredViewAsType(source, R.id.trip_tv2, "field 'trip_tv2'", TextView.class);
    target.trip_tv3 = Utils.findRequiredViewAsType(source, R.id.trip_tv3, "field 'trip_tv3'", TextView.class);
    target.trip_tv4 = Utils.findRequiredViewAsType(source, R.id.trip_tv4, "field 'trip_tv4'", TextView.class);
    target.tripType = Utils.findRequiredViewAsType(source, R.id.trip_type, "field 'tripType'", ImageView.class);
    target.orderTrip1 = Utils.findRequiredViewAsType(source, R.id.order_trip1, "field 'orderTrip1'", TextView.class);
    target.tripOrderTime = Utils.findRequiredViewAsType(source, R.id.trip_order_time, "field 'tripOrderTime'", TextView.class);
    // nowTime and planTime are RelativeLayouts despite their names, so the layout must use that
    // class at these ids or the cast throws.
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.now_time, "field 'nowTime'", RelativeLayout.class);
    target.nowTv = Utils.findRequiredViewAsType(source, R.id.now_tv, "field 'nowTv'", TextView.class);
    target.tripOrderName = Utils.findRequiredViewAsType(source, R.id.trip_order_name, "field 'tripOrderName'", TextView.class);
    target.tripOrderCardId = Utils.findRequiredViewAsType(source, R.id.trip_order_card_id, "field 'tripOrderCardId'", TextView.class);
    target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", RelativeLayout.class);
    // rebook_frame is both a field and a click target, so it is found once without a type and then
    // cast separately. The description string names both bindings, so a missing id reports each of
    // them.
    view2131297070 = Utils.findRequiredView(source, R.id.rebook_frame, "field 'rebookFrame' and method 'rebookFrame'");
    // castView throws if the already-found view is not a RelativeLayout, which also means its
    // listener is never attached.
    target.rebookFrame = Utils.castView(view2131297070, R.id.rebook_frame, "field 'rebookFrame'", RelativeLayout.class);
    // The listener is set on the same view object just stored in target.rebookFrame, so both
    // bindings share one view.
    view2131297070.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rebookFrame();
      }
    });
    target.rebookTime = Utils.findRequiredViewAsType(source, R.id.rebook_time, "field 'rebookTime'", TextView.class);
    target.rebookCard = Utils.findRequiredViewAsType(source, R.id.rebook_card, "field 'rebookCard'", CardView.class);
    target.rebookTime1 = Utils.findRequiredViewAsType(source, R.id.rebook_time1, "field 'rebookTime1'", TextView.class);
    target.rebookTime2 = Utils.findRequiredViewAsType(source, R.id.rebook_time2, "field 'rebookTime2'", TextView.class);
    target.rebookTime3 = Utils.findRequiredViewAsType(source, R.id.rebook_time3, "field 'rebookTime3'", TextView.class);
    target.rebookTime4 = Utils.findRequiredViewAsType(source, R.id.rebook_time4, "field 'rebookTime4'", TextView.class);
    target.pgRy = Utils.findRequiredViewAsType(source, R.id.pg_ry, "field 'pgRy'", RecyclerView.class);
    target.childNum = Utils.findRequiredViewAsType(source, R.id.child_num, "field 'childNum'", TextView.class);
    // None of these four click targets has an activity field; only this binding keeps a reference
    // to them.
    view2131296867 = Utils.findRequiredView(source, R.id.rebook, "method 'rebook'");
    view2131296867.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rebook();
      }
    });
    // rebook_frame1 to rebook_frame3 each call a method of their own, so the activity tells them
    // apart by which method runs rather than by the ignored p0 argument.
    view2131296868 = Utils.findRequiredView(source, R.id.rebook_frame1, "method 'rebookFrame1'");
    view2131296868.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rebookFrame1();
      }
    });
    view2131296869 = Utils.findRequiredView(source, R.id.rebook_frame2, "method 'rebookFrame2'");
    view2131296869.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rebookFrame2();
      }
    });
    view2131296870 = Utils.findRequiredView(source, R.id.rebook_frame3, "method 'rebookFrame3'");
    view2131296870.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rebookFrame3();
      }
    });
  }

  @Override
  public void unbind() {
    RebookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.tripStart = null;
    target.tripEnd = null;
    target.trip_tv1 = null;
    target.trip_tv2 = null;
    target.trip_tv3 = null;
    target.trip_tv4 = null;
    target.tripType = null;
    target.orderTrip1 = null;
    target.tripOrderTime = null;
    target.nowTime = null;
    target.nowTv = null;
    target.tripOrderName = null;
    target.tripOrderCardId = null;
    target.planTime = null;
    // rebookFrame is cleared like any plain field; its listener is removed below through
    // view2131297070, which refers to the same view.
    target.rebookFrame = null;
    target.rebookTime = null;
    target.rebookCard = null;
    target.rebookTime1 = null;
    target.rebookTime2 = null;
    target.rebookTime3 = null;
    target.rebookTime4 = null;
    target.pgRy = null;
    target.childNum = null;

    // Each of the five retained views loses its listener and then its reference. The listeners are
    // independent, so their order does not matter.
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
