/*
 * Connects a BsRebookActivity to the views of its layout and later disconnects them. The
 * constructor looks up each required view under a source view, stores it in the activity's
 * matching field, and attaches a debounced click listener wherever a view must call an activity
 * method. Every view that gets a listener is also kept in a private field of this binder, because
 * unbind() needs those references to detach the listeners. The constructor must run once before
 * unbind(), and unbind() can succeed only once, since it clears the target that marks the binding
 * as live.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class BsRebookActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until unbind() and is set to null
     * there, which is how a second unbind() is detected.
     */
    private BsRebookActivity target;

    /**
     * References to the eight views that received click listeners, held only so unbind() can
     * remove those listeners; views bound only to a field are not kept here.
     */
    private View view7f090479;
    private View view7f09046e;
    private View view7f09038a;
    private View view7f090413;
    private View view7f0901a7;
    private View view7f090387;
    private View view7f0903b4;
    private View view7f0903b5;

    public BsRebookActivity_ViewBinding(BsRebookActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final because each anonymous listener below captures this parameter directly,
     * not the field, so the listeners keep reaching the activity until they are removed.
     */
    public BsRebookActivity_ViewBinding(final BsRebookActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException when the id is absent or the view has the
        // wrong type, and the quoted description names the field in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
        // This view is both assigned to a field and wired to a method, so it is found once as a
        // plain View and then cast, letting one lookup serve both roles.
        view = Utils.findRequiredView(source, R.id.trip_start, "field 'tripStart' and method 'tripStart'");
        target.tripStart = Utils.castView(view, R.id.trip_start, "field 'tripStart'", TextView.class);
        view7f090479 = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so rapid taps do not run tripStart twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tripStart();
            }
        });
        // The field is tripEnd but the handler called is trip_end, matching the names as the
        // activity declares them.
        view = Utils.findRequiredView(source, R.id.trip_end, "field 'tripEnd' and method 'trip_end'");
        target.tripEnd = Utils.castView(view, R.id.trip_end, "field 'tripEnd'", TextView.class);
        view7f09046e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.trip_end();
            }
        });
        target.tripType = Utils.findRequiredViewAsType(source, R.id.trip_type, "field 'tripType'", ImageView.class);
        target.orderTrip1 = Utils.findRequiredViewAsType(source, R.id.order_trip1, "field 'orderTrip1'", TextView.class);
        target.tripOrderTime = Utils.findRequiredViewAsType(source, R.id.trip_order_time, "field 'tripOrderTime'", TextView.class);
        target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rebook_frame, "field 'rebookFrame' and method 'rebookFrame'");
        target.rebookFrame = Utils.castView(view, R.id.rebook_frame, "field 'rebookFrame'", RelativeLayout.class);
        view7f09038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rebookFrame();
            }
        });
        view = Utils.findRequiredView(source, R.id.start_point, "field 'start_point' and method 'startPoint'");
        target.start_point = Utils.castView(view, R.id.start_point, "field 'start_point'", TextView.class);
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startPoint();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_point, "field 'end_point' and method 'endPoint'");
        target.end_point = Utils.castView(view, R.id.end_point, "field 'end_point'", TextView.class);
        view7f0901a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endPoint();
            }
        });
        target.timeTv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'timeTv1'", TextView.class);
        target.timeTv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'timeTv2'", TextView.class);
        target.pgRy = Utils.findRequiredViewAsType(source, R.id.pg_ry, "field 'pgRy'", RecyclerView.class);
        target.childNum = Utils.findRequiredViewAsType(source, R.id.child_num, "field 'childNum'", TextView.class);
        target.change_ticket1 = Utils.findRequiredViewAsType(source, R.id.change_ticket1, "field 'change_ticket1'", TextView.class);
        target.change_ticket2 = Utils.findRequiredViewAsType(source, R.id.change_ticket2, "field 'change_ticket2'", TextView.class);
        target.change_ticket3 = Utils.findRequiredViewAsType(source, R.id.change_ticket3, "field 'change_ticket3'", TextView.class);
        target.change_ticket4 = Utils.findRequiredViewAsType(source, R.id.change_ticket4, "field 'change_ticket4'", TextView.class);
        target.change_ticket5 = Utils.findRequiredViewAsType(source, R.id.change_ticket5, "field 'change_ticket5'", TextView.class);
        target.ticketTv = Utils.findRequiredViewAsType(source, R.id.ticketTv, "field 'ticketTv'", TextView.class);
        target.pickTv = Utils.findRequiredViewAsType(source, R.id.pickTv, "field 'pickTv'", TextView.class);
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
        // rebook, ride_point1 and ride_point2 have no activity field, so only their listeners are
        // set and only the binder keeps a reference to each view.
        view = Utils.findRequiredView(source, R.id.rebook, "method 'rebook'");
        view7f090387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rebook();
            }
        });
        view = Utils.findRequiredView(source, R.id.ride_point1, "method 'ridePoint1'");
        view7f0903b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ridePoint1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ride_point2, "method 'ridePoint2'");
        view7f0903b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ridePoint2();
            }
        });
    }

    @Override
    public void unbind() {
        BsRebookActivity target = this.target;
        // The null check makes a repeated unbind() fail with an exception instead of clearing an
        // already-cleared activity a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target field is cleared before any work, so even if a later step throws, this binder
        // is already marked as unbound.
        this.target = null;

        // Clearing each field stops the activity from holding views after unbinding, and any
        // activity code that reads these fields afterwards gets null.
        target.toolbar = null;
        target.toolbarText = null;
        target.tripStart = null;
        target.tripEnd = null;
        target.tripType = null;
        target.orderTrip1 = null;
        target.tripOrderTime = null;
        target.planTime = null;
        target.rebookFrame = null;
        target.start_point = null;
        target.end_point = null;
        target.timeTv1 = null;
        target.timeTv2 = null;
        target.pgRy = null;
        target.childNum = null;
        target.change_ticket1 = null;
        target.change_ticket2 = null;
        target.change_ticket3 = null;
        target.change_ticket4 = null;
        target.change_ticket5 = null;
        target.ticketTv = null;
        target.pickTv = null;
        target.remarkEt = null;

        // Listeners are removed because each one holds the activity; if the listeners stayed
        // attached, a view could still invoke activity methods after unbind().
        view7f090479.setOnClickListener(null);
        view7f090479 = null;
        view7f09046e.setOnClickListener(null);
        view7f09046e = null;
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
        view7f0901a7.setOnClickListener(null);
        view7f0901a7 = null;
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
        view7f0903b4.setOnClickListener(null);
        view7f0903b4 = null;
        view7f0903b5.setOnClickListener(null);
        view7f0903b5 = null;
    }
}
