/*
 * Exercises server-side booking rules, mostly by direct API calls through Bus. Tests cover
 * refusing a past or full run, and refusing to book before certification. Others check the price
 * for a run, the seats taken and returned, which changes an order's state allows, and wallet
 * shortfalls. Two tests also drive the screens: one checks that a short balance leaves the order
 * waiting, the other that pay does nothing when no price was loaded.
 */
package com.talvofen.ticket.bus;

import static com.talvofen.ticket.bus.Bus.next;
import static com.talvofen.ticket.bus.Bus.open;
import static com.talvofen.ticket.bus.Bus.refusal;
import static com.talvofen.ticket.bus.Bus.row;
import static com.talvofen.ticket.bus.Bus.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.AddBusOrder;
import com.talvofen.ticket.bean.ConfirmBusBean;
import com.talvofen.ticket.bean.WorkBean;
import com.talvofen.ticket.bean.WorkingResult;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.module.home.BusFragment;
import com.talvofen.ticket.module.home.BuyTicketActivity;
import com.talvofen.ticket.module.order.ConfirmOrderBusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The server's bus rules the booking screens rest on: seats, departure, price, balance and order states. */
@RunWith(RobolectricTestRunner.class)
public class BusRulesTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void pastAndFullRunsAreRefused() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13630000009");
        Bus.certify("吴九", "110101199707071236");
        // 东城-南城 B301 leaves at 00:00 with one seat: today's has left, tomorrow's fills with one ticket
        assertEquals("该班次已发车", refusal(Bus.add(Bus.run("东城-南城", Bus.day(0) + " 00:00", 0), 0)));
        // Tomorrow's 00:00 run has not left and still has its one seat.
        WorkingResult run = Bus.run("东城-南城", Bus.day(1) + " 00:00", 0);
        // Adding a child needs a second seat, so the order is refused with the seat still free.
        assertEquals("余票不足", refusal(Bus.add(run, 1)));
        Bus.ok(Bus.add(run, 0));
        // The one ticket above filled the run.
        assertEquals("余票不足", refusal(Bus.add(run, 0)));

        BusFragment bus = Bus.fragment(home.getSupportFragmentManager(), BusFragment.class);
        // The same full run reached through the UI, which lists 0 seats and refuses the buy tap
        // with a sold-out toast.
        Bus.choose(bus, 2, Bus.day(1), 0);
        bus.getView().findViewById(R.id.ride).performClick();
        View full = row(open(next(), BuyTicketActivity.class).findViewById(R.id.recyclerView), 0);
        assertEquals("余票：0张", text(full, R.id.bus_num));
        full.findViewById(R.id.buy_ticket_btn).performClick();
        assertEquals("本班次已经售罄", Bus.toast());
    }

    @Test
    public void priceComesFromTheLineAndOrderStatesFollowTheRules() {
        AppHarness.loginPassenger("13630000008");
        Service api = Bus.api();
        WorkingResult run = Bus.run("东城-西城", Bus.day(4) + " 14:00", 0);
        // Booking is refused before certification.
        assertEquals("请先完成实名认证", refusal(Bus.add(run, 0)));
        Bus.certify("郑十", "110101199808081233");

        ConfirmBusBean price = new ConfirmBusBean();
        price.setWorkingId(String.valueOf(run.getId()));
        price.setOrderPassengerListBeans(new ArrayList<>());
        // No passengers and 2 children still prices at 25.0.
        price.setChildrenCount(2);
        assertEquals(25.0, Bus.ok(api.confirmBus(price)).getTotalTicketRates(), 0.001);
        AddBusOrder o = Bus.ok(Bus.add(run, 2));
        // 40 seats before the order. The user's passenger entry plus 2 children take 3, leaving
        // 37, at an actual price of 50.0.
        assertEquals(37, Bus.run("东城-西城", Bus.day(4) + " 14:00", 0).getUnsoldNum());
        assertEquals(50.0, Bus.ok(api.busOrder(String.valueOf(o.getId()))).getActualPrice(), 0.001);

        WorkBean move = new WorkBean();
        move.setOrderId(String.valueOf(o.getId()));
        move.setWorkingId(String.valueOf(run.getId()));
        // A waiting (unpaid) order can't be changed.
        assertEquals("该订单不能改签", refusal(api.busChangeTicket(move)));
        assertNull(refusal(api.busCancel(String.valueOf(o.getId()))));
        // Cancelling the waiting order returns all 3 seats: 37 back to 40.
        assertEquals(40, Bus.run("东城-西城", Bus.day(4) + " 14:00", 0).getUnsoldNum());
        assertEquals("订单状态不可支付", refusal(api.payBalance("BUS", o.getOrderNo())));
        assertEquals("订单状态不可取消", refusal(api.busCancel(String.valueOf(o.getId()))));
        // It was never paid, so the return price is 0.
        assertEquals(0.0, Bus.ok(api.busOrder(String.valueOf(o.getId()))).getReturnPrice(), 0.001);

        AddBusOrder another = Bus.ok(Bus.add(run, 0));
        // This account's wallet doesn't cover a 25.0 fare.
        assertEquals("余额不足", refusal(api.payBalance("BUS", another.getOrderNo())));
    }

    @Test
    public void shortBalanceLeavesTheOrderWaiting() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13630000004");
        Bus.certify("冯十一", "110101199909091230");
        BusFragment bus = Bus.fragment(home.getSupportFragmentManager(), BusFragment.class);
        Bus.choose(bus, 1, Bus.day(5), 0);
        bus.getView().findViewById(R.id.ride).performClick();
        row(open(next(), BuyTicketActivity.class).findViewById(R.id.recyclerView), 0).findViewById(R.id.buy_ticket_btn).performClick();
        ConfirmOrderBusActivity confirm = open(next(), ConfirmOrderBusActivity.class);
        AppHarness.await(() -> text(confirm.findViewById(android.R.id.content), R.id.price_tv).equals("25.00元"));
        confirm.findViewById(R.id.pay).performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pay_money) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_money).performClick();
        // The balance payment fails with a toast and the order stays on the waiting tab.
        AppHarness.await(() -> "余额不足".equals(Bus.toast()));
        assertEquals("待支付", text(row(Bus.orders(home, 1), 0), R.id.order_list_status));
        // The wallet is unchanged at 10.0, less than the 25.00 fare.
        assertEquals(10.0, Bus.ok(Bus.api().getUser()).getWallet().getBalance(), 0.001);
    }

    @Test
    public void payWaitsForAPrice() {
        AppHarness.loginPassenger("13630000010");
        // a run the server doesn't know: the price request fails
        Bus.clearStarted();
        // workingId "0" is opened directly through the route, bypassing the run list.
        ARouter.getInstance().build("/ticket/ConfirmOrderBusActivity").withString("workingId", "0").navigation();
        ConfirmOrderBusActivity confirm = open(next(), ConfirmOrderBusActivity.class);
        AppHarness.await(() -> "班次不存在".equals(Bus.toast()));
        confirm.findViewById(R.id.pay).performClick();
        // An await whose condition already holds, placed between the tap and the dialog check.
        AppHarness.await(() -> true);
        // no order is sent, so no payment sheet
        for (Dialog d : ShadowDialog.getShownDialogs()) assertNull(d.findViewById(R.id.pay_money));
    }
}
