/*
 * Connects a BusOrderDetailsActivity to its inflated layout. The constructor finds each required
 * view by ID, stores it in the activity's matching field and gives lets_go a click handler; unbind
 * reverses this and may run only once. The view7f090216 field is the only state shared by the two.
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

public class BusOrderDetailsActivity_ViewBinding implements Unbinder {
    private BusOrderDetailsActivity target;

    /**
     * Keeps the lets_go view so that unbind can detach its listener after the letsGo field has
     * already been nulled.
     */
    private View view7f090216;

    /**
     * Searches the window's decor view, so the activity's content view must already be set, or the
     * first required lookup throws.
     */
    public BusOrderDetailsActivity_ViewBinding(BusOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listener below captures it.
     */
    public BusOrderDetailsActivity_ViewBinding(final BusOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the ID is missing
        // from source or the view is of another class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.home_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'mViewPager'", NoScrollViewPager.class);
        target.tripStart = Utils.findRequiredViewAsType(source, R.id.trip_start, "field 'tripStart'", TextView.class);
        target.tripEnd = Utils.findRequiredViewAsType(source, R.id.trip_end, "field 'tripEnd'", TextView.class);
        target.tripOrderTime = Utils.findRequiredViewAsType(source, R.id.trip_order_time, "field 'tripOrderTime'", TextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
        target.orderDetailsNum = Utils.findRequiredViewAsType(source, R.id.order_details_num, "field 'orderDetailsNum'", TextView.class);
        target.detailsIv = Utils.findRequiredViewAsType(source, R.id.details_iv, "field 'detailsIv'", ImageView.class);
        target.checkNum = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'checkNum'", TextView.class);
        target.letsFrame = Utils.findRequiredViewAsType(source, R.id.lets_frame, "field 'letsFrame'", LinearLayout.class);
        // The view is fetched untyped because it serves as both the letsGo field and the click
        // target, and the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.lets_go, "field 'letsGo' and method 'letsGo'");
        target.letsGo = Utils.castView(view, R.id.lets_go, "field 'letsGo'", Button.class);
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.letsGo();
            }
        });
    }

    @Override
    public void unbind() {
        BusOrderDetailsActivity target = this.target;
        // Clearing this.target first makes a second call throw here.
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

        // The listener still holds the constructor's target, so detaching it is what stops this
        // view from keeping the activity reachable.
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
    }
}
