/*
 * Wires a DriverRouteActivity to its layout. The constructor assigns forty required views to the
 * activity's fields and attaches debounced click handlers to twenty-five views, each calling one
 * no-argument method on the activity. Fifteen of the clicked views are also fields, and ten are
 * bound for clicks only. The view7f fields carry those twenty-five views from the constructor to
 * unbind, which nulls all forty fields, detaches every listener, and may run only once.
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

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

public class DriverRouteActivity_ViewBinding implements Unbinder {
    private DriverRouteActivity target;

    /**
     * Holds one clicked view per field, in the order the constructor binds them. Unbind uses these
     * fields to detach the listeners, and for the ten click-only views they are the binding's only
     * reference.
     */
    private View view7f09012e;
    private View view7f090126;
    private View view7f09012f;
    private View view7f090127;
    private View view7f090077;
    private View view7f0902a6;
    private View view7f0900eb;
    private View view7f0902e6;
    private View view7f0900c9;
    private View view7f0900ca;
    private View view7f09032e;
    private View view7f0902a3;
    private View view7f09032d;
    private View view7f0902a2;
    private View view7f090183;
    private View view7f0903f1;
    private View view7f090386;
    private View view7f0901dc;
    private View view7f090078;
    private View view7f090079;
    private View view7f09007a;
    private View view7f09007b;
    private View view7f09007c;
    private View view7f09007d;
    private View view7f09007e;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content view; otherwise the first required lookup throws IllegalStateException.
     */
    public DriverRouteActivity_ViewBinding(DriverRouteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous click listener below captures it and calls its
     * methods directly.
     */
    public DriverRouteActivity_ViewBinding(final DriverRouteActivity target, View source) {
        this.target = target;

        // Reused for each clicked view. The view is found untyped, cast where a field needs it,
        // remembered in its view7f field, and then given its listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
        // The Baidu MapView is looked up like any other view. This binding only stores it and
        // calls none of its methods.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bMapView, "field 'mMapView'", MapView.class);
        target.cusName = Utils.findRequiredViewAsType(source, R.id.cus_name, "field 'cusName'", TextView.class);
        // cus_start is both a field and a click target. castView throws, naming the field, if the
        // view is not a TextView, and the click runs cus_start on the activity.
        view = Utils.findRequiredView(source, R.id.cus_start, "field 'cusStart' and method 'cus_start'");
        target.cusStart = Utils.castView(view, R.id.cus_start, "field 'cusStart'", TextView.class);
        view7f09012e = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // forwarding one to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cus_start();
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_end, "field 'cusEnd' and method 'cus_end'");
        target.cusEnd = Utils.castView(view, R.id.cus_end, "field 'cusEnd'", TextView.class);
        view7f090126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cus_end();
            }
        });
        // Plain lookups: each throws IllegalStateException naming the quoted field if the ID is
        // absent or the view is of another class. A layout change therefore fails at construction
        // rather than later as a null field.
        target.cusRemark = Utils.findRequiredViewAsType(source, R.id.cus_remark, "field 'cusRemark'", TextView.class);
        target.cusIv = Utils.findRequiredViewAsType(source, R.id.cus_iv, "field 'cusIv'", ImageView.class);
        target.cusIv0 = Utils.findRequiredViewAsType(source, R.id.cus_iv0, "field 'cusIv0'", ImageView.class);
        target.cusName0 = Utils.findRequiredViewAsType(source, R.id.cus_name0, "field 'cusName0'", TextView.class);
        // cus_start0 and cus_end0 repeat the cus_start pattern with their own IDs, fields and
        // handlers. No handler is shared between the two.
        view = Utils.findRequiredView(source, R.id.cus_start0, "field 'cusStart0' and method 'cus_start0'");
        target.cusStart0 = Utils.castView(view, R.id.cus_start0, "field 'cusStart0'", TextView.class);
        view7f09012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cus_start0();
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_end0, "field 'cusEnd0' and method 'cus_end0'");
        target.cusEnd0 = Utils.castView(view, R.id.cus_end0, "field 'cusEnd0'", TextView.class);
        view7f090127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cus_end0();
            }
        });
        target.cusRemark0 = Utils.findRequiredViewAsType(source, R.id.cus_remark0, "field 'cusRemark0'", TextView.class);
        // These eight LinearLayouts are only assigned here. The binding never changes their
        // visibility or contents.
        target.driver_not_start = Utils.findRequiredViewAsType(source, R.id.driver_not_start, "field 'driver_not_start'", LinearLayout.class);
        target.driver_route_all = Utils.findRequiredViewAsType(source, R.id.driver_route_all, "field 'driver_route_all'", LinearLayout.class);
        target.driver_route_check = Utils.findRequiredViewAsType(source, R.id.driver_route_check, "field 'driver_route_check'", LinearLayout.class);
        target.driver_route_refuse = Utils.findRequiredViewAsType(source, R.id.driver_route_refuse, "field 'driver_route_refuse'", LinearLayout.class);
        target.driver_route_complete = Utils.findRequiredViewAsType(source, R.id.driver_route_complete, "field 'driver_route_complete'", LinearLayout.class);
        target.driver_route_way = Utils.findRequiredViewAsType(source, R.id.driver_route_way, "field 'driver_route_way'", LinearLayout.class);
        target.driver_route_end = Utils.findRequiredViewAsType(source, R.id.driver_route_end, "field 'driver_route_end'", LinearLayout.class);
        target.driver_route_cancel = Utils.findRequiredViewAsType(source, R.id.driver_route_cancel, "field 'driver_route_cancel'", LinearLayout.class);
        target.pgNumber = Utils.findRequiredViewAsType(source, R.id.pg_number, "field 'pgNumber'", TextView.class);
        target.driverNumber = Utils.findRequiredViewAsType(source, R.id.driver_number, "field 'driverNumber'", TextView.class);
        // back_order, no_road, check_pg and over_road are each checked as a Button and are also
        // click targets. Turning any of them into another view class in the layout makes castView
        // throw.
        view = Utils.findRequiredView(source, R.id.back_order, "field 'back_order' and method 'backOrder'");
        target.back_order = Utils.castView(view, R.id.back_order, "field 'back_order'", Button.class);
        view7f090077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_road, "field 'no_road' and method 'noRoad'");
        target.no_road = Utils.castView(view, R.id.no_road, "field 'no_road'", Button.class);
        view7f0902a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noRoad();
            }
        });
        view = Utils.findRequiredView(source, R.id.check_pg, "field 'check_pg' and method 'checkPg'");
        target.check_pg = Utils.castView(view, R.id.check_pg, "field 'check_pg'", Button.class);
        view7f0900eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkPg();
            }
        });
        view = Utils.findRequiredView(source, R.id.over_road, "field 'over_road' and method 'overRoad'");
        target.over_road = Utils.castView(view, R.id.over_road, "field 'over_road'", Button.class);
        view7f0902e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.overRoad();
            }
        });
        // Further plain lookups, with the same failure on a missing ID or a wrong class.
        target.childPiao = Utils.findRequiredViewAsType(source, R.id.child_piao, "field 'childPiao'", TextView.class);
        target.childPiao0 = Utils.findRequiredViewAsType(source, R.id.child_piao0, "field 'childPiao0'", TextView.class);
        target.pgStatus = Utils.findRequiredViewAsType(source, R.id.pg_status, "field 'pgStatus'", TextView.class);
        target.pgStatus0 = Utils.findRequiredViewAsType(source, R.id.pg_status0, "field 'pgStatus0'", TextView.class);
        target.route_body = Utils.findRequiredViewAsType(source, R.id.route_body, "field 'route_body'", LinearLayout.class);
        target.route_body1 = Utils.findRequiredViewAsType(source, R.id.route_body1, "field 'route_body1'", LinearLayout.class);
        // call_phone and call_phone0 are cast to ImageView rather than Button, but their clicks
        // use the same debounced listener.
        view = Utils.findRequiredView(source, R.id.call_phone, "field 'call_phone' and method 'call_phone'");
        target.call_phone = Utils.castView(view, R.id.call_phone, "field 'call_phone'", ImageView.class);
        view7f0900c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call_phone();
            }
        });
        view = Utils.findRequiredView(source, R.id.call_phone0, "field 'call_phone0' and method 'call_phone0'");
        target.call_phone0 = Utils.castView(view, R.id.call_phone0, "field 'call_phone0'", ImageView.class);
        view7f0900ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call_phone0();
            }
        });
        // pre_pg, next_pg, pre_driver and next_driver follow the field-plus-click pattern. The
        // handler ignores the clicked view p0 and calls the method with no argument.
        view = Utils.findRequiredView(source, R.id.pre_pg, "field 'pre_pg' and method 'pre_pg'");
        target.pre_pg = Utils.castView(view, R.id.pre_pg, "field 'pre_pg'", Button.class);
        view7f09032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pre_pg();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_pg, "field 'next_pg' and method 'next_pg'");
        target.next_pg = Utils.castView(view, R.id.next_pg, "field 'next_pg'", Button.class);
        view7f0902a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next_pg();
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_driver, "field 'pre_driver' and method 'pre_driver'");
        target.pre_driver = Utils.castView(view, R.id.pre_driver, "field 'pre_driver'", Button.class);
        view7f09032d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pre_driver();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_driver, "field 'next_driver' and method 'next_driver'");
        target.next_driver = Utils.castView(view, R.id.next_driver, "field 'next_driver'", Button.class);
        view7f0902a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next_driver();
            }
        });
        // driverLine is a TextView; setOnClickListener also marks a view clickable, so it responds
        // to taps without any other setting.
        view = Utils.findRequiredView(source, R.id.driver_line, "field 'driverLine' and method 'driverLine'");
        target.driverLine = Utils.castView(view, R.id.driver_line, "field 'driverLine'", TextView.class);
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.driverLine();
            }
        });
        // From send_go on, views are bound for clicks only. The description names just the method,
        // no activity field is assigned, and the view7f field is the binding's only handle on the
        // view.
        view = Utils.findRequiredView(source, R.id.send_go, "method 'sendGo'");
        view7f0903f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendGo();
            }
        });
        view = Utils.findRequiredView(source, R.id.re_send_go, "method 'reSendGo'");
        view7f090386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reSendGo();
            }
        });
        view = Utils.findRequiredView(source, R.id.go_now, "method 'goNow'");
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goNow();
            }
        });
        // back_order1 through back_order7 each call their own method. None of them shares a
        // handler with back_order, which calls backOrder.
        view = Utils.findRequiredView(source, R.id.back_order1, "method 'backOrder1'");
        view7f090078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOrder1();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_order2, "method 'backOrder2'");
        view7f090079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOrder2();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_order3, "method 'backOrder3'");
        view7f09007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOrder3();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_order4, "method 'backOrder4'");
        view7f09007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOrder4();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_order5, "method 'backOrder5'");
        view7f09007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOrder5();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_order6, "method 'backOrder6'");
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOrder6();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_order7, "method 'backOrder7'");
        view7f09007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOrder7();
            }
        });
    }

    /**
     * Releases everything the constructor bound. Call it once, with the views no longer needed.
     */
    @Override
    public void unbind() {
        DriverRouteActivity target = this.target;
        // Nulling this.target before clearing the fields makes any second call throw here, instead
        // of running against fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all forty view fields so the activity no longer holds references to the layout,
        // including the MapView. The views themselves are not modified.
        target.toolbar = null;
        target.toolbarText = null;
        target.mMapView = null;
        target.cusName = null;
        target.cusStart = null;
        target.cusEnd = null;
        target.cusRemark = null;
        target.cusIv = null;
        target.cusIv0 = null;
        target.cusName0 = null;
        target.cusStart0 = null;
        target.cusEnd0 = null;
        target.cusRemark0 = null;
        target.driver_not_start = null;
        target.driver_route_all = null;
        target.driver_route_check = null;
        target.driver_route_refuse = null;
        target.driver_route_complete = null;
        target.driver_route_way = null;
        target.driver_route_end = null;
        target.driver_route_cancel = null;
        target.pgNumber = null;
        target.driverNumber = null;
        target.back_order = null;
        target.no_road = null;
        target.check_pg = null;
        target.over_road = null;
        target.childPiao = null;
        target.childPiao0 = null;
        target.pgStatus = null;
        target.pgStatus0 = null;
        target.route_body = null;
        target.route_body1 = null;
        target.call_phone = null;
        target.call_phone0 = null;
        target.pre_pg = null;
        target.next_pg = null;
        target.pre_driver = null;
        target.next_driver = null;
        target.driverLine = null;

        // Listeners are detached in the order they were attached. Each one captured the
        // constructor's target rather than this.target, so a listener left attached would keep the
        // activity reachable through its view.
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f090126.setOnClickListener(null);
        view7f090126 = null;
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f090127.setOnClickListener(null);
        view7f090127 = null;
        view7f090077.setOnClickListener(null);
        view7f090077 = null;
        view7f0902a6.setOnClickListener(null);
        view7f0902a6 = null;
        view7f0900eb.setOnClickListener(null);
        view7f0900eb = null;
        view7f0902e6.setOnClickListener(null);
        view7f0902e6 = null;
        view7f0900c9.setOnClickListener(null);
        view7f0900c9 = null;
        view7f0900ca.setOnClickListener(null);
        view7f0900ca = null;
        view7f09032e.setOnClickListener(null);
        view7f09032e = null;
        view7f0902a3.setOnClickListener(null);
        view7f0902a3 = null;
        view7f09032d.setOnClickListener(null);
        view7f09032d = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        // The ten click-only views are released from here on. The activity has no field for them,
        // so this is their only cleanup.
        view7f0903f1.setOnClickListener(null);
        view7f0903f1 = null;
        view7f090386.setOnClickListener(null);
        view7f090386 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
        view7f09007a.setOnClickListener(null);
        view7f09007a = null;
        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
        // After this last reference is cleared the binding holds nothing. Any further unbind call
        // throws at the null check above.
        view7f09007e.setOnClickListener(null);
        view7f09007e = null;
    }
}
