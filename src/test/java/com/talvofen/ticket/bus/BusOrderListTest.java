/*
 * Books a bus ticket through the home bus tab, the run list and the confirm screen, then taps the
 * WeChat and Alipay options on the payment sheet. It expects a "支付失败" toast and the home activity
 * started. Next it opens the waiting tab of the order list and checks the row's status, departure
 * time and countdown. Robolectric's main looper is advanced past 15 minutes to show the countdown
 * stopping at 00:00 while the order stays waiting. Tapping the row must start the details screen
 * with carType "BUS".
 */
package com.talvofen.ticket.bus;

import static com.talvofen.ticket.bus.Bus.next;
import static com.talvofen.ticket.bus.Bus.open;
import static com.talvofen.ticket.bus.Bus.row;
import static com.talvofen.ticket.bus.Bus.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.home.BusFragment;
import com.talvofen.ticket.module.home.BuyTicketActivity;
import com.talvofen.ticket.module.order.BusTripDetailsActivity;
import com.talvofen.ticket.module.order.ConfirmOrderBusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Bus booking's unpaid branches and the order list: WeChat/Alipay leave the order waiting, listed with its 15-minute countdown. */
@RunWith(RobolectricTestRunner.class)
public class BusOrderListTest {

    @After
    public void tearDown() {
        // Runs after each test to tear down the ARouter instance the app used, so the next test
        // starts without it.
        ARouter.getInstance().destroy();
    }

    @Test
    public void unpaidOrderWaitsInTheListWithItsCountdown() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13630000002");
        Bus.certify("李四", "110101199202021234");
        BusFragment bus = Bus.fragment(home.getSupportFragmentManager(), BusFragment.class);
        // Destination row 1, tomorrow, and slot index 1. The run this picks departs at 14:00,
        // which the list row confirms below.
        Bus.choose(bus, 1, Bus.day(1), 1);
        bus.getView().findViewById(R.id.ride).performClick();
        BuyTicketActivity buy = open(next(), BuyTicketActivity.class);
        row(buy.findViewById(R.id.recyclerView), 0).findViewById(R.id.buy_ticket_btn).performClick();
        ConfirmOrderBusActivity confirm = open(next(), ConfirmOrderBusActivity.class);
        // The price arrives asynchronously, so the test waits for "25.00元" before paying.
        AppHarness.await(() -> text(confirm.findViewById(android.R.id.content), R.id.price_tv).equals("25.00元"));
        confirm.findViewById(R.id.pay).performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pay_wx) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pay_wx).performClick();
        sheet.findViewById(R.id.pay_zfb).performClick();
        AppHarness.await(() -> "支付失败".equals(Bus.toast()));
        // After the failed payment the app starts the home activity.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        // State 1 is the waiting-for-payment tab.
        View r = row(Bus.orders(home, 1), 0);
        assertEquals("待支付", text(r, R.id.order_list_status));
        // `substring(11)` skips "yyyy-MM-dd " (11 characters), leaving HH:mm.
        assertEquals("14:00", text(r, R.id.order_list_time).substring(11));
        String left = text(r, R.id.count_down);
        // "14:xx" or "15:xx": just under 15 minutes remain when the row is first read.
        assertTrue(left, left.matches("1[45]:\\d\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        // After 15 simulated minutes the countdown reaches 00:00.
        assertEquals("00:00", text(r, R.id.count_down));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("00:00", text(r, R.id.count_down));
        // One more minute leaves the countdown at 00:00 and the status still waiting.
        assertEquals("待支付", text(r, R.id.order_list_status));
        r.performClick();
        Intent details = next();
        assertEquals(BusTripDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("BUS", details.getStringExtra("carType"));
    }
}
