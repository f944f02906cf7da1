/*
 * Binds the bus order-confirmation layout to ConfirmOrderBusActivity's fields and wires eight
 * clickable views to its handler methods. The constructor resolves each required id under a root
 * view in a fixed order, assigns it to the activity and attaches debouncing click listeners. The
 * clickable views stay in this class's fields. unbind() reverses this: it clears the activity's
 * fields and the listeners exactly once, and a repeat call throws. The one-argument constructor
 * depends on the activity's content view already being set.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class ConfirmOrderBusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  private ConfirmOrderBusActivity target;

  /**
   * These views are retained only so unbind() can remove their listeners. The activity keeps no
   * field for pay, back, buy_tv, coupon_frame, add_pg, child_del or child_add.
   */
  private View pickTvView;

  private View payView;

  private View backView;

  private View buyTvView;

  private View couponFrameView;

  private View addPgView;

  private View childDelView;

  private View childAddView;

  public ConfirmOrderBusActivity_ViewBinding(ConfirmOrderBusActivity target) {
    // Uses the decor view as the search root, so this works only after setContentView; before
    // that, every required lookup would fail.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderBusActivity_ViewBinding(final ConfirmOrderBusActivity target, View source) {
    // Lookups run top to bottom and the first missing or mistyped id throws IllegalStateException.
    // Fields assigned before that point, and the pick_tv listener, stay set on the activity even
    // though construction failed.
    this.target = target;

    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.startTv1 = Utils.findRequiredViewAsType(source, R.id.start_tv1, "field 'startTv1'", TextView.class);
    target.startTv2 = Utils.findRequiredViewAsType(source, R.id.start_tv2, "field 'startTv2'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.endTv1 = Utils.findRequiredViewAsType(source, R.id.end_tv1, "field 'endTv1'", TextView.class);
    target.endTv2 = Utils.findRequiredViewAsType(source, R.id.end_tv2, "field 'endTv2'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.orderDate1 = Utils.findRequiredViewAsType(source, R.id.order_date1, "field 'orderDate1'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userNumber = Utils.findRequiredViewAsType(source, R.id.user_number, "field 'userNumber'", TextView.class);
    // This one view serves as both the pickTv field and the source of pickTv() clicks, so it is
    // found once and then cast to TextView.
    View view = Utils.findRequiredView(source, R.id.pick_tv, "field 'pickTv' and method 'pickTv'");
    target.pickTv = Utils.castView(view, R.id.pick_tv, "field 'pickTv'", TextView.class);
    pickTvView = view;
    // The debouncing listener swallows rapid repeat taps. It captures target, so the activity
    // stays reachable from the view until unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickTv();
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // plan_time, now_time, bus_id and pick_frame must be RelativeLayout (or a subclass) in the
    // layout, or the typed lookup throws.
    target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", RelativeLayout.class);
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.now_time, "field 'nowTime'", RelativeLayout.class);
    target.busId = Utils.findRequiredViewAsType(source, R.id.bus_id, "field 'busId'", RelativeLayout.class);
    target.busTv2 = Utils.findRequiredViewAsType(source, R.id.bus_tv2, "field 'busTv2'", TextView.class);
    target.pickFrame = Utils.findRequiredViewAsType(source, R.id.pick_frame, "field 'pickFrame'", RelativeLayout.class);
    // Found without a type check, so any view class works for line.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.orderTime1 = Utils.findRequiredViewAsType(source, R.id.order_time1, "field 'orderTime1'", TextView.class);
    target.orderCoupon = Utils.findRequiredViewAsType(source, R.id.order_coupon, "field 'orderCoupon'", TextView.class);
    target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
    // The layout ids are mpv_circle_view1 and mpv_circle_view2, and each must be a TextView here.
    target.mpv_circle_view1 = Utils.findRequiredViewAsType(source, R.id.mpv_circle_view1, "field 'mpv_circle_view1'", TextView.class);
    target.mpv_circle_view2 = Utils.findRequiredViewAsType(source, R.id.mpv_circle_view2, "field 'mpv_circle_view2'", TextView.class);
    target.pgRy = Utils.findRequiredViewAsType(source, R.id.pg_ry, "field 'pgRy'", RecyclerView.class);
    target.childNum = Utils.findRequiredViewAsType(source, R.id.child_num, "field 'childNum'", TextView.class);
    target.childTicketTitle = Utils.findRequiredViewAsType(source, R.id.child_ticket_title, "field 'childTicketTitle'", TextView.class);
    // Click-only views need no cast, so the untyped lookup is enough.
    view = Utils.findRequiredView(source, R.id.pay, "method 'pay'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'buyTv'");
    buyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyTv();
      }
    });
    // coupon_frame, add_pg, child_del and child_add also exist only as click targets, not as
    // activity fields.
    view = Utils.findRequiredView(source, R.id.coupon_frame, "method 'couponFrame'");
    couponFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponFrame();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pg, "method 'addPg'");
    addPgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPg();
      }
    });
    view = Utils.findRequiredView(source, R.id.child_del, "method 'childDel'");
    childDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.childDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.child_add, "method 'childAdd'");
    childAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.childAdd();
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field first makes any later unbind() call hit the
    // IllegalStateException.
    ConfirmOrderBusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned on the activity is cleared here, including pickTv,
    // so activity code running after unbind() sees null.
    target.startTv = null;
    target.startTv1 = null;
    target.startTv2 = null;
    target.endTv = null;
    target.endTv1 = null;
    target.endTv2 = null;
    target.orderDate = null;
    target.orderDate1 = null;
    target.orderPrice = null;
    target.userName = null;
    target.userNumber = null;
    target.pickTv = null;
    target.priceTv = null;
    target.planTime = null;
    target.nowTime = null;
    target.busId = null;
    target.busTv2 = null;
    target.pickFrame = null;
    target.line = null;
    target.orderTime1 = null;
    target.orderCoupon = null;
    target.orderIv = null;
    target.mpv_circle_view1 = null;
    target.mpv_circle_view2 = null;
    target.pgRy = null;
    target.childNum = null;
    target.childTicketTitle = null;

    // Detaching the listeners removes the view-to-activity reference held by each anonymous
    // listener; then the retained view is dropped as well.
    pickTvView.setOnClickListener(null);
    pickTvView = null;
    payView.setOnClickListener(null);
    payView = null;
    backView.setOnClickListener(null);
    backView = null;
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    couponFrameView.setOnClickListener(null);
    couponFrameView = null;
    addPgView.setOnClickListener(null);
    addPgView = null;
    childDelView.setOnClickListener(null);
    childDelView = null;
    childAddView.setOnClickListener(null);
    childAddView = null;
  }
}
