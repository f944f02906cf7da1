/*
 * Two flows over a bus order made through the API. In the first, a paid order appears in the
 * recent trips list, and opening it shows the details screen in its paid state. In the second, a
 * waiting order is opened from the order list, paid from the wallet on its details screen, and
 * then cancelled. The wallet goes from 100.0 to 75.0 and back to 100.0. Reopening the same stored
 * intent gives a fresh details screen after each change.
 */
package com.talvofen.ticket.bus;

import static com.talvofen.ticket.bus.Bus.next;
import static com.talvofen.ticket.bus.Bus.open;
import static com.talvofen.ticket.bus.Bus.row;
import static com.talvofen.ticket.bus.Bus.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.AddBusOrder;
import com.talvofen.ticket.module.home.BusFragment;
import com.talvofen.ticket.module.home.RecentActivity;
import com.talvofen.ticket.module.order.BusTripDetailsActivity;
import com.talvofen.ticket.module.order.OrderCompleteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recent bus trips and an opened bus order: pay it, cancel it with the server's refund. */
@RunWith(RobolectricTestRunner.class)
public class BusTripDetailsTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void recentTripOpensItsDetails() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13630000005");
        Bus.certify("赵六", "110101199404041235");
        AddBusOrder o = Bus.ok(Bus.add(Bus.run("东城-西城", Bus.day(1) + " 14:00", 0), 0));
        // Paid from the wallet, so the trip shows as paid in recent trips and on its details
        // screen.
        Bus.ok(Bus.api().payBalance("BUS", o.getOrderNo()));

        BusFragment bus = Bus.fragment(home.getSupportFragmentManager(), BusFragment.class);
        Bus.clearStarted();
        bus.getView().findViewById(R.id.recent_tv).performClick();
        RecentActivity recent = open(next(), RecentActivity.class);
        View r = row(recent.findViewById(R.id.recyclerView), 0);
        assertEquals("东城", text(r, R.id.buy_ticket_tag1));
        assertEquals(Bus.day(1) + " 14:00", text(r, R.id.trip_time));
        // The recent row's status line joins the state with the driver and vehicle, exactly as
        // expected here.
        assertEquals("已完成：张师傅  A·B1001", text(r, R.id.recent_trip_status));
        r.findViewById(R.id.trip_frame).performClick();
        BusTripDetailsActivity details = open(next(), BusTripDetailsActivity.class);
        View d = details.findViewById(android.R.id.content);
        // The details load asynchronously, so the test waits for the paid status first.
        AppHarness.await(() -> text(d, R.id.order_status).equals("已付款"));
        assertEquals("B103", text(d, R.id.bus_tv2));
        assertEquals("未出发", text(d, R.id.trip_status2));
        assertEquals("本次不使用优惠券", text(d, R.id.discount));
    }

    @Test
    public void waitingOrderIsPaidThenCancelledForAFullRefund() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13630000006");
        Bus.certify("孙七", "110101199505051232");
        // Day-after-tomorrow, run index 1 of the 08:00 slot, left unpaid.
        Bus.ok(Bus.add(Bus.run("东城-西城", Bus.day(2) + " 08:00", 1), 0));
        row(Bus.orders(home, 1), 0).performClick();
        // Kept so the same details screen can be reopened after paying.
        Intent opened = next();
        View d = open(opened, BusTripDetailsActivity.class).findViewById(android.R.id.content);
        AppHarness.await(() -> text(d, R.id.order_status).equals("待支付"));
        assertTrue(d.findViewById(R.id.pay_now).isShown() && d.findViewById(R.id.cancel_now).isShown());
        assertTrue(text(d, R.id.count_down).matches("1[45]:\\d\\d"));
        d.findViewById(R.id.pay_now).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shows the fare as "25.0", unlike the "25.00元" format on other screens.
        assertEquals("25.0", text(sheet.findViewById(android.R.id.content), R.id.pay_price));
        sheet.findViewById(R.id.pay_money).performClick();
        // the app's details screen leads a balance payment to the business-car completion page
        assertEquals(OrderCompleteActivity.class.getName(), next().getComponent().getClassName());
        // 100.0 minus the 25.0 fare.
        assertEquals(75.0, Bus.ok(Bus.api().getUser()).getWallet().getBalance(), 0.001);

        // Reopened with the stored intent so the screen shows the order's new paid state.
        View paid = open(opened, BusTripDetailsActivity.class).findViewById(android.R.id.content);
        AppHarness.await(() -> text(paid, R.id.order_status).equals("已付款"));
        assertEquals("余额支付", text(paid, R.id.pay_way));
        assertTrue(paid.findViewById(R.id.cancel_btn).isShown() && paid.findViewById(R.id.pay_way).isShown());
        paid.findViewById(R.id.cancel_btn).performClick();
        // `yes` confirms the cancel dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        AppHarness.await(() -> text(paid, R.id.order_status).equals("已取消"));
        assertEquals("取消订单成功", Bus.toast());
        assertEquals("退款金额", text(paid, R.id.trip_price_tip));
        assertEquals("25.00元", text(paid, R.id.trip_price));
        // The 25.00 refund brings the wallet from 75.0 back to 100.0.
        assertEquals(100.0, Bus.ok(Bus.api().getUser()).getWallet().getBalance(), 0.001);
    }
}
