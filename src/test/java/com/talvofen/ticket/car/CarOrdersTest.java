/*
 * Checks what a passenger sees of business-car orders once they exist: the trip card on the home
 * tab, the order lists from the navigation drawer, trip details, the completion page, and the
 * dispatch and change notices. Most orders are made straight on the server with Car.book, for
 * circuit 13 tomorrow at a given hour and paid by balance when asked. The UI is then driven over
 * them, and results are checked with Car.order and Car.balance. Started intents are consumed in
 * order through Car.next, and some tests clear that queue first so the next intent is the one
 * caused by their own tap.
 */
package com.talvofen.ticket.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.order.OrderCompleteActivity;
import com.talvofen.ticket.module.order.TripDetailsActivity;
import com.talvofen.ticket.module.order.OldOrderMpvListFragment;
import com.talvofen.ticket.module.order.OrderMpvListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The passenger's business-car orders after booking. */
@RunWith(RobolectricTestRunner.class)
public class CarOrdersTest {

    /**
     * As in BookCarTest, activities built by Car and the router are torn down after each test.
     */
    @After
    public void tearDown() {
        Car.closeAll();
        ARouter.getInstance().destroy();
    }

    /**
     * Runs the drawer menu item and opens whichever activity it starts next, built from the
     * intent's class name.
     */
    private static Activity orders(Activity main, int item) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        return Car.open(Car.next());
    }

    @Test
    public void currentTripShowsOnHomeAndOpensItsDetails() {
        Car.passenger("13640000004");
        // A paid order is dispatched at once, which the card shows as "已派单".
        JsonObject o = Car.book("09:00", true);
        View v = Car.mpv(AppHarness.start());
        AppHarness.await(() -> v.findViewById(R.id.jouerney_frame).getVisibility() == View.VISIBLE);
        assertEquals("新市区", Car.text(v, R.id.trip_start));
        assertEquals("已派单", Car.text(v, R.id.order_status));
        v.findViewById(R.id.jouerney_frame).performClick();
        // The trip card starts details with the order id in the extra "id".
        Intent it = Car.next();
        assertEquals(o.get("id").getAsString(), it.getStringExtra("id"));
        Activity details = Car.open(it);
        // the driver by surname: 王三 shows as 王师傅
        AppHarness.await(() -> Car.text(details, R.id.j_name).equals(o.get("driverName").getAsString().charAt(0) + "师傅"));
        // The plate number is shown as the server stores it.
        assertEquals(o.get("busNumber").getAsString(), Car.text(details, R.id.j_carNum));
    }

    @Test
    public void waitingOrdersArePaidOrCancelledFromTheList() {
        Activity main = Car.passenger("13640000006");
        // Two unpaid orders; the one booked later is row 0 of the list, as the assertions on
        // second show.
        JsonObject first = Car.book("10:00", false);
        JsonObject second = Car.book("11:00", false);
        RecyclerView rv = Car.list(orders(main, R.id.navigation_item_trip), OrderMpvListFragment.class);
        AppHarness.await(() -> rv.getAdapter().getItemCount() >= 2);
        double before = Car.balance();
        // Clears earlier launches, so Car.next after payment returns the completion intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Car.clickIn(rv, 0, R.id.tv_pay);
        Car.dialogWith(R.id.pay_money).findViewById(R.id.pay_money).performClick();
        Intent done = Car.next();
        assertEquals(second.get("id").getAsString(), done.getStringExtra("orderId"));
        assertEquals("PAY_SUCC", Car.order(second.get("id").getAsString()).get("orderStatus").getAsString());
        // The wallet drops by the order's actualPrice.
        assertEquals(before - second.get("actualPrice").getAsDouble(), Car.balance(), 0.001);
        // Row 1 holds the first order, which is cancelled while still unpaid.
        Car.clickIn(rv, 1, R.id.tv_cancel);
        AppHarness.await(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("CANCEL", Car.order(first.get("id").getAsString()).get("orderStatus").getAsString());
        // a paid order can't be cancelled as a waiting one
        assertEquals("订单状态不可取消", Car.call("GET", "app/order/bussiness/cancelWaitPay/" + second.get("id").getAsString(), null)
                .get("errMsg").getAsString());
    }

    @Test
    public void orderDetailsCallTheDriverAndCancelPaidWithRefund() {
        Activity main = Car.passenger("13640000007");
        Car.call("GET", "app/user/coupon/receive/3", null);
        long coupon = Car.call("POST", "app/user/coupon/userCoupon/page", "{\"pageIndex\":1}").getAsJsonArray("bussData")
                .get(0).getAsJsonObject().get("id").getAsLong();
        // Read before booking: after cancelling, the balance must be this value again, so the
        // discounted price paid is refunded in full.
        double start = Car.balance();
        JsonObject o = Car.book("12:00", false, coupon);
        RecyclerView rv = Car.list(orders(main, R.id.navigation_item_trip), OrderMpvListFragment.class);
        Car.clickIn(rv, 0, R.id.tv_pay);
        Car.dialogWith(R.id.pay_money).findViewById(R.id.pay_money).performClick();
        // Consumes the completion intent; the queue is then cleared so the row tap's intent comes
        // next.
        Car.next();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Read after payment, when driver name and phone are set.
        JsonObject paid = Car.order(o.get("id").getAsString());
        Car.clickRow(rv, 0);
        Activity details = Car.open(TripDetailsActivity.class);
        AppHarness.await(() -> Car.text(details, R.id.j_name).equals(paid.get("driverName").getAsString().charAt(0) + "师傅"));
        assertEquals("余额支付", Car.text(details, R.id.pay_way));
        assertTrue(details.findViewById(R.id.pay_way).isShown() && details.findViewById(R.id.cancel_btn).isShown());
        // The discount line shows the coupon's name and −3.00.
        AppHarness.await(() -> Car.text(details, R.id.discount).equals("通用立减3元 -3.00元"));
        details.findViewById(R.id.contact_driver).performClick();
        Intent dial = Car.next();
        while (dial.getAction() == null) dial = Car.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + paid.get("driverPhone").getAsString(), dial.getDataString());

        details.findViewById(R.id.cancel_btn).performClick();
        Car.dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        AppHarness.await(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // more than 2 hours before departure: the whole price goes back to the wallet
        assertEquals(start, Car.balance(), 0.001);
        assertEquals("CANCEL", Car.order(o.get("id").getAsString()).get("orderStatus").getAsString());
    }

    /**
     * With order id "0" the load fails, and "look order" must then start nothing.
     */
    @Test
    public void completionPageOpensItsOrderOnlyOnceLoaded() {
        Car.passenger("13640000012");
        // an order the server doesn't know: the page's request fails
        ARouter.getInstance().build("/ticket/OrderCompleteActivity").withString("orderId", "0").navigation();
        Activity done = Car.open(OrderCompleteActivity.class);
        AppHarness.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        done.findViewById(R.id.look_order).performClick();
        // Nothing was queued by the tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void oldOrdersOfThePreviousSystemAreListed() {
        Activity main = Car.passenger("13640000005");
        Activity old = orders(main, R.id.navigation_item_bs_order);
        RecyclerView rv = Car.list(old, OldOrderMpvListFragment.class);
        AppHarness.await(() -> rv.getAdapter().getItemCount() >= 1);
        Car.layout(rv);
        // The address shows start and end city joined by "-".
        assertEquals("新市区-天山区", Car.text(rv.getLayoutManager().findViewByPosition(0), R.id.order_list_address));
        // the old system's driver and car, and its balance payment
        assertEquals("已完成：王师傅 A·S2001", Car.text(rv.getLayoutManager().findViewByPosition(0), R.id.pd_success));
        Car.clickRow(rv, 0);
        Activity details = Car.open(Car.next());
        // A tap on an old order opens the same TripDetailsActivity as current orders do.
        assertTrue(details instanceof TripDetailsActivity);
        AppHarness.await(() -> Car.text(details, R.id.pay_way).equals("余额支付"));
        // the old order stays out of the current list
        assertEquals(0, Car.call("POST", "app/order/bussiness/page", "{\"pageIndex\":1}").getAsJsonArray("bussData").size());
    }

    @Test
    public void dispatchNoticeShowsDriverAndCarAndChangeNoticeItsText() {
        Car.passenger("13640000008");
        JsonObject o = Car.book("13:00", true);
        // The journey id is read from the field "jouerneyId", spelled as the server returns it.
        ARouter.getInstance().build("/ticket/DispatchSucessActivity").withString("journeyId", o.get("jouerneyId").getAsString()).navigation();
        Activity notice = Car.open(Car.next());
        AppHarness.await(() -> Car.text(notice, R.id.j_name).equals(o.get("driverName").getAsString()));
        assertEquals(o.get("busNumber").getAsString(), Car.text(notice, R.id.j_carNum));
        // Car.request lists one passenger, the user, so the count is "1".
        assertEquals("1", Car.text(notice, R.id.dispatch_num));
        // The change notice shows the title and msg extras as given.
        ARouter.getInstance().build("/ticket/ChangeActivity").withString("title", "改签通知").withString("msg", "您的订单已改签").navigation();
        Activity change = Car.open(Car.next());
        assertEquals("改签通知", Car.text(change, R.id.change_tv3));
        assertEquals("您的订单已改签", Car.text(change, R.id.change_tv1));
    }
}
