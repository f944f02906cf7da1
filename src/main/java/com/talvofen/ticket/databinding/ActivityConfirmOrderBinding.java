/*
 * Binds the views of the confirm-order screen layout to typed fields so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind; both paths end in bind. bind looks up every
 * required child by id, stops at the first one it cannot find, and otherwise passes all of them to
 * the private constructor. The resulting object holds only final references, so it is a fixed
 * snapshot of one inflated view tree.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * One instance belongs to exactly one inflated tree; creating a second binding for the same root
 * repeats the lookups and yields a separate object pointing at the same view instances.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts
     * the root to that type before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once in the constructor, and bind never passes null, so
     * callers can use them without null checks for the life of the binding.
     */
    @NonNull
    public final TextView adultNum;

    @NonNull
    public final TextView adultTicketTitle;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout busId;

    @NonNull
    public final TextView busTv1;

    @NonNull
    public final TextView busTv2;

    @NonNull
    public final TextView buyTv;

    @NonNull
    public final RelativeLayout childFrame;

    @NonNull
    public final TextView childNum;

    @NonNull
    public final TextView childTicketTitle;

    @NonNull
    public final RelativeLayout couponFrame;

    @NonNull
    public final TextView couponTitle;

    @NonNull
    public final TextView endTv;

    @NonNull
    public final TextView endTv1;

    @NonNull
    public final TextView endTv2;

    /**
     * Declared as a plain View, so the layout may use any view class for this id without bind
     * failing on a type mismatch.
     */
    @NonNull
    public final View line;

    /**
     * The declared field type constrains the layout: the generic lookup result is assigned to a
     * TextView local in bind, so a view of an incompatible class under this id throws
     * ClassCastException there rather than reporting a missing view.
     */
    @NonNull
    public final TextView mpvCircleView1;

    @NonNull
    public final TextView mpvCircleView2;

    @NonNull
    public final RelativeLayout newFrame;

    @NonNull
    public final RelativeLayout nowTime;

    @NonNull
    public final TextView orderCoupon;

    @NonNull
    public final TextView orderDate;

    @NonNull
    public final TextView orderDate1;

    @NonNull
    public final ImageView orderIv;

    @NonNull
    public final TextView orderNew;

    @NonNull
    public final TextView orderPerson;

    @NonNull
    public final TextView orderPrice;

    @NonNull
    public final TextView orderTime1;

    /**
     * Both pay and paySure are Buttons bound to distinct ids; nothing here attaches click handling
     * to either, so the owning screen must add listeners after binding.
     */
    @NonNull
    public final Button pay;

    @NonNull
    public final Button paySure;

    /**
     * Only the RecyclerView reference is captured; no adapter or layout manager is set here, and
     * the list stays empty until the caller supplies them.
     */
    @NonNull
    public final RecyclerView pgRy;

    @NonNull
    public final RelativeLayout pickFrame;

    @NonNull
    public final TextView pickTv;

    @NonNull
    public final RelativeLayout planTime;

    @NonNull
    public final TextView priceDetails;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final LinearLayout remarkFrame;

    @NonNull
    public final TextView remarkTv;

    @NonNull
    public final TextView startTv;

    @NonNull
    public final TextView startTv1;

    @NonNull
    public final TextView startTv2;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNumber;

    /**
     * Private so that bind is the only way to create an instance, which guarantees every argument
     * has already been checked as non-null.
     */
    private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView adultNum,
            @NonNull TextView adultTicketTitle, @NonNull ImageView back, @NonNull RelativeLayout busId,
            @NonNull TextView busTv1, @NonNull TextView busTv2, @NonNull TextView buyTv,
            @NonNull RelativeLayout childFrame, @NonNull TextView childNum, @NonNull TextView childTicketTitle,
            @NonNull RelativeLayout couponFrame, @NonNull TextView couponTitle, @NonNull TextView endTv,
            @NonNull TextView endTv1, @NonNull TextView endTv2, @NonNull View line, @NonNull TextView mpvCircleView1,
            @NonNull TextView mpvCircleView2, @NonNull RelativeLayout newFrame, @NonNull RelativeLayout nowTime,
            @NonNull TextView orderCoupon, @NonNull TextView orderDate, @NonNull TextView orderDate1,
            @NonNull ImageView orderIv, @NonNull TextView orderNew, @NonNull TextView orderPerson,
            @NonNull TextView orderPrice, @NonNull TextView orderTime1, @NonNull Button pay,
            @NonNull Button paySure, @NonNull RecyclerView pgRy, @NonNull RelativeLayout pickFrame,
            @NonNull TextView pickTv, @NonNull RelativeLayout planTime, @NonNull TextView priceDetails,
            @NonNull TextView priceTv, @NonNull LinearLayout remarkFrame, @NonNull TextView remarkTv,
            @NonNull TextView startTv, @NonNull TextView startTv1, @NonNull TextView startTv2,
            @NonNull TextView userName, @NonNull TextView userNumber) {
        // Plain field assignments in parameter order; the argument order in bind's constructor
        // call must match this parameter list exactly, because many neighbouring parameters share
        // the type TextView and a swap would still compile.
        this.rootView = rootView;
        this.adultNum = adultNum;
        this.adultTicketTitle = adultTicketTitle;
        this.back = back;
        this.busId = busId;
        this.busTv1 = busTv1;
        this.busTv2 = busTv2;
        this.buyTv = buyTv;
        this.childFrame = childFrame;
        this.childNum = childNum;
        this.childTicketTitle = childTicketTitle;
        this.couponFrame = couponFrame;
        this.couponTitle = couponTitle;
        this.endTv = endTv;
        this.endTv1 = endTv1;
        this.endTv2 = endTv2;
        this.line = line;
        this.mpvCircleView1 = mpvCircleView1;
        this.mpvCircleView2 = mpvCircleView2;
        this.newFrame = newFrame;
        this.nowTime = nowTime;
        this.orderCoupon = orderCoupon;
        this.orderDate = orderDate;
        this.orderDate1 = orderDate1;
        this.orderIv = orderIv;
        this.orderNew = orderNew;
        this.orderPerson = orderPerson;
        this.orderPrice = orderPrice;
        this.orderTime1 = orderTime1;
        this.pay = pay;
        this.paySure = paySure;
        this.pgRy = pgRy;
        this.pickFrame = pickFrame;
        this.pickTv = pickTv;
        this.planTime = planTime;
        this.priceDetails = priceDetails;
        this.priceTv = priceTv;
        this.remarkFrame = remarkFrame;
        this.remarkTv = remarkTv;
        this.startTv = startTv;
        this.startTv1 = startTv1;
        this.startTv2 = startTv2;
        this.userName = userName;
        this.userNumber = userNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received as its root, which is what an activity
        // would pass to setContentView.
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent, so the root's layout parameters from the XML are not
     * resolved against any container and the tree is returned detached.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets a caller supply a parent so the root's layout parameters are generated for that
     * container, and choose whether it is also attached.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater so the call returns the layout's own root rather
        // than the parent; attaching is then done by hand below, which keeps the value handed to
        // bind the layout root in both cases.
        View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
        // With attachToParent true the parent must be non-null, otherwise the addView call below
        // throws NullPointerException.
        if (attachToParent) {
            // Adding after inflation gives the same visible result as inflating with attach set,
            // while still giving bind the inflated root instead of the container.
            parent.addView(root);
        }
        // The freshly inflated tree is validated exactly like a tree passed in from outside, so a
        // layout missing a required id fails here.
        return bind(root);
    }

    /**
     * Works on any view tree, for example one inflated elsewhere, as long as it contains every
     * required id and its root is a LinearLayout.
     */
    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing breaks out with its id, which is reported below.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the failing resource id, while the success path returns from inside the block
        // and never reaches the code after it.
        missingId: {
            // id is assigned before each lookup, not after, so that at a break it names the view
            // that was just searched for and not found.
            id = R.id.adult_num;
            // The lookup searches the descendants of rootView, and the result type is inferred
            // from the local variable.
            TextView adultNum = ViewBindings.findChildViewById(rootView, id);
            if (adultNum == null) {
                break missingId;
            }

            id = R.id.adult_ticket_title;
            TextView adultTicketTitle = ViewBindings.findChildViewById(rootView, id);
            if (adultTicketTitle == null) {
                break missingId;
            }

            // Lookups run in a fixed order and the first null ends the method; if both back and
            // pay were absent, only back would be reported, because its lookup comes first.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bus_id;
            RelativeLayout busId = ViewBindings.findChildViewById(rootView, id);
            if (busId == null) {
                break missingId;
            }

            id = R.id.bus_tv1;
            TextView busTv1 = ViewBindings.findChildViewById(rootView, id);
            if (busTv1 == null) {
                break missingId;
            }

            id = R.id.bus_tv2;
            TextView busTv2 = ViewBindings.findChildViewById(rootView, id);
            if (busTv2 == null) {
                break missingId;
            }

            id = R.id.buy_tv;
            TextView buyTv = ViewBindings.findChildViewById(rootView, id);
            if (buyTv == null) {
                break missingId;
            }

            id = R.id.child_frame;
            RelativeLayout childFrame = ViewBindings.findChildViewById(rootView, id);
            if (childFrame == null) {
                break missingId;
            }

            id = R.id.child_num;
            TextView childNum = ViewBindings.findChildViewById(rootView, id);
            if (childNum == null) {
                break missingId;
            }

            id = R.id.child_ticket_title;
            TextView childTicketTitle = ViewBindings.findChildViewById(rootView, id);
            if (childTicketTitle == null) {
                break missingId;
            }

            id = R.id.coupon_frame;
            RelativeLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
            if (couponFrame == null) {
                break missingId;
            }

            id = R.id.coupon_title;
            TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponTitle == null) {
                break missingId;
            }

            id = R.id.end_tv;
            TextView endTv = ViewBindings.findChildViewById(rootView, id);
            if (endTv == null) {
                break missingId;
            }

            id = R.id.end_tv1;
            TextView endTv1 = ViewBindings.findChildViewById(rootView, id);
            if (endTv1 == null) {
                break missingId;
            }

            id = R.id.end_tv2;
            TextView endTv2 = ViewBindings.findChildViewById(rootView, id);
            if (endTv2 == null) {
                break missingId;
            }

            // Any view class matches here because the local is typed as View, so for this id only
            // absence can make bind fail.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mpv_circle_view1;
            TextView mpvCircleView1 = ViewBindings.findChildViewById(rootView, id);
            if (mpvCircleView1 == null) {
                break missingId;
            }

            id = R.id.mpv_circle_view2;
            TextView mpvCircleView2 = ViewBindings.findChildViewById(rootView, id);
            if (mpvCircleView2 == null) {
                break missingId;
            }

            id = R.id.new_frame;
            RelativeLayout newFrame = ViewBindings.findChildViewById(rootView, id);
            if (newFrame == null) {
                break missingId;
            }

            id = R.id.now_time;
            RelativeLayout nowTime = ViewBindings.findChildViewById(rootView, id);
            if (nowTime == null) {
                break missingId;
            }

            id = R.id.order_coupon;
            TextView orderCoupon = ViewBindings.findChildViewById(rootView, id);
            if (orderCoupon == null) {
                break missingId;
            }

            id = R.id.order_date;
            TextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.order_date1;
            TextView orderDate1 = ViewBindings.findChildViewById(rootView, id);
            if (orderDate1 == null) {
                break missingId;
            }

            id = R.id.order_iv;
            ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
            if (orderIv == null) {
                break missingId;
            }

            id = R.id.order_new;
            TextView orderNew = ViewBindings.findChildViewById(rootView, id);
            if (orderNew == null) {
                break missingId;
            }

            id = R.id.order_person;
            TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
            if (orderPerson == null) {
                break missingId;
            }

            id = R.id.order_price;
            TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
            if (orderPrice == null) {
                break missingId;
            }

            id = R.id.order_time1;
            TextView orderTime1 = ViewBindings.findChildViewById(rootView, id);
            if (orderTime1 == null) {
                break missingId;
            }

            // If an earlier id such as pick_frame were missing, execution would never reach this
            // lookup, so a failure report names one view even when several are absent.
            id = R.id.pay;
            Button pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.pay_sure;
            Button paySure = ViewBindings.findChildViewById(rootView, id);
            if (paySure == null) {
                break missingId;
            }

            id = R.id.pg_ry;
            RecyclerView pgRy = ViewBindings.findChildViewById(rootView, id);
            if (pgRy == null) {
                break missingId;
            }

            id = R.id.pick_frame;
            RelativeLayout pickFrame = ViewBindings.findChildViewById(rootView, id);
            if (pickFrame == null) {
                break missingId;
            }

            id = R.id.pick_tv;
            TextView pickTv = ViewBindings.findChildViewById(rootView, id);
            if (pickTv == null) {
                break missingId;
            }

            id = R.id.plan_time;
            RelativeLayout planTime = ViewBindings.findChildViewById(rootView, id);
            if (planTime == null) {
                break missingId;
            }

            id = R.id.price_details;
            TextView priceDetails = ViewBindings.findChildViewById(rootView, id);
            if (priceDetails == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            // Typed LinearLayout while most containers in this layout are RelativeLayout; changing
            // that container's class in the XML requires the field and this local to follow.
            id = R.id.remark_frame;
            LinearLayout remarkFrame = ViewBindings.findChildViewById(rootView, id);
            if (remarkFrame == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.start_tv;
            TextView startTv = ViewBindings.findChildViewById(rootView, id);
            if (startTv == null) {
                break missingId;
            }

            id = R.id.start_tv1;
            TextView startTv1 = ViewBindings.findChildViewById(rootView, id);
            if (startTv1 == null) {
                break missingId;
            }

            id = R.id.start_tv2;
            TextView startTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startTv2 == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_number;
            TextView userNumber = ViewBindings.findChildViewById(rootView, id);
            if (userNumber == null) {
                break missingId;
            }

            // Reached only when all forty-three lookups returned non-null. The cast of rootView is
            // checked last, so a layout whose root is not a LinearLayout passes every lookup and
            // then throws ClassCastException here instead of the missing-view error.
            return new ActivityConfirmOrderBinding((LinearLayout) rootView, adultNum, adultTicketTitle, back, busId,
                    busTv1, busTv2, buyTv, childFrame, childNum, childTicketTitle, couponFrame, couponTitle, endTv,
                    endTv1, endTv2, line, mpvCircleView1, mpvCircleView2, newFrame, nowTime, orderCoupon, orderDate,
                    orderDate1, orderIv, orderNew, orderPerson, orderPrice, orderTime1, pay, paySure, pgRy, pickFrame,
                    pickTv, planTime, priceDetails, priceTv, remarkFrame, remarkTv, startTv, startTv1, startTv2,
                    userName, userNumber);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.talvofen.ticket:id/pay_sure" when the pay_sure lookup fails. An id unknown to these
        // resources makes this call throw its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name; for a failed pay_sure lookup it
        // reads "Missing required view with ID: com.talvofen.ticket:id/pay_sure". Throwing
        // NullPointerException keeps the failure an unchecked exception, so callers are not forced
        // to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
