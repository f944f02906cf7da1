/*
 * Connects a BusTripDetailsActivity to the many views of its layout and later releases them. The
 * constructor fills the activity's view fields from a source view and attaches debounced click
 * listeners. One view, trip_take_price, is both a field and a click target; six click targets have
 * no field at all. The binder keeps its own reference to every view that got a listener, and
 * unbind() uses those references to detach each listener after clearing the activity's fields.
 * Construction must come before unbind(), and unbind() works only once because it nulls the stored
 * target, which marks the binding as live.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.countdownview.CountdownView;

public class BusTripDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the binding is live; unbind() sets it to null, and a second
     * unbind() then throws.
     */
    private BusTripDetailsActivity target;

    /**
     * The seven views that received click listeners, stored only so unbind() can call
     * setOnClickListener(null) on each and release them.
     */
    private View view7f09047d;
    private View view7f0900c3;
    private View view7f0902fa;
    private View view7f0900d0;
    private View view7f0900cd;
    private View view7f090388;
    private View view7f090387;

    public BusTripDetailsActivity_ViewBinding(BusTripDetailsActivity target) {
        // Searches from the window's decor view, which holds the content only after the layout has
        // been set on the activity; calling this earlier makes the first required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The parameter is final because every anonymous listener below captures it; the listeners
     * therefore call the activity through this captured reference, not through the field that
     * unbind() clears.
     */
    public BusTripDetailsActivity_ViewBinding(final BusTripDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing from the layout or the found view is not the requested class, so a layout change
        // surfaces here at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
        target.tripStart = Utils.findRequiredViewAsType(source, R.id.trip_start, "field 'tripStart'", TextView.class);
        target.tripEnd = Utils.findRequiredViewAsType(source, R.id.trip_end, "field 'tripEnd'", TextView.class);
        target.trip_tv1 = Utils.findRequiredViewAsType(source, R.id.trip_tv1, "field 'trip_tv1'", TextView.class);
        target.trip_tv2 = Utils.findRequiredViewAsType(source, R.id.trip_tv2, "field 'trip_tv2'", TextView.class);
        target.trip_tv3 = Utils.findRequiredViewAsType(source, R.id.trip_tv3, "field 'trip_tv3'", TextView.class);
        target.trip_tv4 = Utils.findRequiredViewAsType(source, R.id.trip_tv4, "field 'trip_tv4'", TextView.class);
        target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatusTv'", TextView.class);
        target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", RelativeLayout.class);
        target.tripOrderTime = Utils.findRequiredViewAsType(source, R.id.trip_order_time, "field 'tripOrderTime'", TextView.class);
        target.tripOrderName = Utils.findRequiredViewAsType(source, R.id.trip_order_name, "field 'tripOrderName'", TextView.class);
        target.tripOrderCardId = Utils.findRequiredViewAsType(source, R.id.trip_order_card_id, "field 'tripOrderCardId'", TextView.class);
        target.tripOrderPrice = Utils.findRequiredViewAsType(source, R.id.trip_order_price, "field 'tripOrderPrice'", TextView.class);
        // trip_take_price is the only view here that is both a field and a click target, so it is
        // found once as a View, cast for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.trip_take_price, "field 'tripTakePrice' and method 'tripTakePrice'");
        target.tripTakePrice = Utils.castView(view, R.id.trip_take_price, "field 'tripTakePrice'", TextView.class);
        view7f09047d = view;
        // A DebouncingOnClickListener ignores a click that comes in while an earlier debounced
        // click is still being handled, so a double tap calls tripTakePrice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tripTakePrice();
            }
        });
        target.tripPrice = Utils.findRequiredViewAsType(source, R.id.trip_price, "field 'tripPrice'", TextView.class);
        target.tripPriceTip = Utils.findRequiredViewAsType(source, R.id.trip_price_tip, "field 'tripPriceTip'", TextView.class);
        target.statusFrame = Utils.findRequiredViewAsType(source, R.id.status_frame, "field 'statusFrame'", LinearLayout.class);
        target.j_status = Utils.findRequiredViewAsType(source, R.id.j_status, "field 'j_status'", TextView.class);
        target.j_name = Utils.findRequiredViewAsType(source, R.id.j_name, "field 'j_name'", TextView.class);
        target.j_color = Utils.findRequiredViewAsType(source, R.id.j_color, "field 'j_color'", TextView.class);
        target.j_carNum = Utils.findRequiredViewAsType(source, R.id.j_carNum, "field 'j_carNum'", TextView.class);
        // The field is looked up under the id J_carType with a capital J while the field and its
        // description use j_carType; the id is taken exactly as declared in R.
        target.j_carType = Utils.findRequiredViewAsType(source, R.id.J_carType, "field 'j_carType'", TextView.class);
        target.j_phone = Utils.findRequiredViewAsType(source, R.id.j_phone, "field 'j_phone'", TextView.class);
        target.payFrame = Utils.findRequiredViewAsType(source, R.id.pay_frame, "field 'payFrame'", LinearLayout.class);
        // The countdown widget is requested as CountdownView, so the layout must use that class or
        // a subclass at count_down or the type check fails.
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountdownView.class);
        target.cancelFrame = Utils.findRequiredViewAsType(source, R.id.cancel_frame, "field 'cancelFrame'", LinearLayout.class);
        target.changesFrame = Utils.findRequiredViewAsType(source, R.id.changes_frame, "field 'changesFrame'", LinearLayout.class);
        target.nowTime = Utils.findRequiredViewAsType(source, R.id.now_time, "field 'nowTime'", RelativeLayout.class);
        target.nowTv = Utils.findRequiredViewAsType(source, R.id.now_tv, "field 'nowTv'", TextView.class);
        target.busId = Utils.findRequiredViewAsType(source, R.id.bus_id, "field 'busId'", RelativeLayout.class);
        target.busTv2 = Utils.findRequiredViewAsType(source, R.id.bus_tv2, "field 'busTv2'", TextView.class);
        target.tripType = Utils.findRequiredViewAsType(source, R.id.trip_type, "field 'tripType'", ImageView.class);
        target.orderTrip2 = Utils.findRequiredViewAsType(source, R.id.order_trip2, "field 'orderTrip2'", TextView.class);
        target.pickFrame = Utils.findRequiredViewAsType(source, R.id.pick_frame, "field 'pickFrame'", RelativeLayout.class);
        target.pickTip = Utils.findRequiredViewAsType(source, R.id.pick_tip, "field 'pickTip'", TextView.class);
        target.tripStatus = Utils.findRequiredViewAsType(source, R.id.trip_status, "field 'tripStatus'", RelativeLayout.class);
        target.tripStatus2 = Utils.findRequiredViewAsType(source, R.id.trip_status2, "field 'tripStatus2'", TextView.class);
        target.tripId = Utils.findRequiredViewAsType(source, R.id.trip_id, "field 'tripId'", RelativeLayout.class);
        target.tripId2 = Utils.findRequiredViewAsType(source, R.id.trip_id2, "field 'tripId2'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.reBookFrame = Utils.findRequiredViewAsType(source, R.id.reBook_frame, "field 'reBookFrame'", LinearLayout.class);
        target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", RelativeLayout.class);
        target.payTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'payTitle'", TextView.class);
        target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.mpv_circle_view1 = Utils.findRequiredViewAsType(source, R.id.mpv_circle_view1, "field 'mpv_circle_view1'", TextView.class);
        target.mpv_circle_view2 = Utils.findRequiredViewAsType(source, R.id.mpv_circle_view2, "field 'mpv_circle_view2'", TextView.class);
        // line is fetched with findRequiredView and no class, so any View type in the layout is
        // accepted for this field.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.pgRy = Utils.findRequiredViewAsType(source, R.id.pg_ry, "field 'pgRy'", RecyclerView.class);
        target.childFrame = Utils.findRequiredViewAsType(source, R.id.child_frame, "field 'childFrame'", RelativeLayout.class);
        target.childNum = Utils.findRequiredViewAsType(source, R.id.child_num, "field 'childNum'", TextView.class);
        target.tripTip = Utils.findRequiredViewAsType(source, R.id.trip_tip, "field 'tripTip'", RelativeLayout.class);
        // call_kf, pay_now, cancel_now, cancel_btn, rebook_btn and rebook are bound only to
        // methods; the activity gets no field for them, so this binder holds the only reference
        // used to clear their listeners.
        view = Utils.findRequiredView(source, R.id.call_kf, "method 'callKf'");
        view7f0900c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callKf();
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_now, "method 'payNow'");
        view7f0902fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payNow();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_now, "method 'cancelNow'");
        view7f0900d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelNow();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelBtn'");
        view7f0900cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelBtn();
            }
        });
        // rebook_btn and rebook are separate ids with separate handlers, rebookBtn and rebook, so
        // a click on one never triggers the other's method.
        view = Utils.findRequiredView(source, R.id.rebook_btn, "method 'rebookBtn'");
        view7f090388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rebookBtn();
            }
        });
        // This is the last lookup, so if any earlier required view was missing, the constructor
        // has already thrown, and the fields assigned before that point stay set on the activity.
        view = Utils.findRequiredView(source, R.id.rebook, "method 'rebook'");
        view7f090387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rebook();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still reach the activity.
        BusTripDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is nulled before the views are cleared, so the binder counts as unbound even
        // if a later statement throws.
        this.target = null;

        // Each view field of the activity is set to null, so the activity no longer holds views
        // from this layout; later reads of these fields in the activity return null.
        target.toolbar = null;
        target.toolbarText = null;
        target.tripStart = null;
        target.tripEnd = null;
        target.trip_tv1 = null;
        target.trip_tv2 = null;
        target.trip_tv3 = null;
        target.trip_tv4 = null;
        target.orderStatusTv = null;
        target.planTime = null;
        target.tripOrderTime = null;
        target.tripOrderName = null;
        target.tripOrderCardId = null;
        target.tripOrderPrice = null;
        target.tripTakePrice = null;
        target.tripPrice = null;
        target.tripPriceTip = null;
        target.statusFrame = null;
        target.j_status = null;
        target.j_name = null;
        target.j_color = null;
        target.j_carNum = null;
        target.j_carType = null;
        target.j_phone = null;
        target.payFrame = null;
        target.countDown = null;
        target.cancelFrame = null;
        target.changesFrame = null;
        target.nowTime = null;
        target.nowTv = null;
        target.busId = null;
        target.busTv2 = null;
        target.tripType = null;
        target.orderTrip2 = null;
        target.pickFrame = null;
        target.pickTip = null;
        target.tripStatus = null;
        target.tripStatus2 = null;
        target.tripId = null;
        target.tripId2 = null;
        target.discount = null;
        target.reBookFrame = null;
        target.payLayout = null;
        target.payTitle = null;
        target.payWay = null;
        target.remarkTv = null;
        target.remark = null;
        target.mpv_circle_view1 = null;
        target.mpv_circle_view2 = null;
        target.line = null;
        target.pgRy = null;
        target.childFrame = null;
        target.childNum = null;
        target.tripTip = null;

        // Detaching each listener releases the captured activity from the view, so a click that
        // arrives after unbind() no longer calls into the activity.
        view7f09047d.setOnClickListener(null);
        view7f09047d = null;
        view7f0900c3.setOnClickListener(null);
        view7f0900c3 = null;
        view7f0902fa.setOnClickListener(null);
        view7f0902fa = null;
        view7f0900d0.setOnClickListener(null);
        view7f0900d0 = null;
        view7f0900cd.setOnClickListener(null);
        view7f0900cd = null;
        view7f090388.setOnClickListener(null);
        view7f090388 = null;
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
    }
}
