/*
 * Books an intercity bus ticket end to end from the bus tab of the home screen. The passenger
 * chooses the line, date and slot, passes the real-name guide, picks a run, adds a child and a
 * coupon, pays from the wallet, and then opens the paid order. The Bus helpers find the fragment,
 * make the choices, read texts and rows, and open each started screen. Amounts are checked on each
 * screen as the price changes. A second test checks that picking a new destination clears the date
 * and slot chosen for the old line.
 */
package com.talvofen.ticket.bus;

import static com.talvofen.ticket.bus.Bus.next;
import static com.talvofen.ticket.bus.Bus.open;
import static com.talvofen.ticket.bus.Bus.row;
import static com.talvofen.ticket.bus.Bus.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.account.RealNameActivity;
import com.talvofen.ticket.module.home.BusFragment;
import com.talvofen.ticket.module.home.BuyTicketActivity;
import com.talvofen.ticket.module.home.UseCouponActivity;
import com.talvofen.ticket.module.order.BusTripDetailsActivity;
import com.talvofen.ticket.module.order.ConfirmOrderBusActivity;
import com.talvofen.ticket.module.order.OrderCompleteBusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Book a bus ticket from the bus tab and pay it from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class BookBusTicketTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void booksWithChildAndCouponAndPaysFromBalance() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13630000001");
        BusFragment bus = Bus.fragment(home.getSupportFragmentManager(), BusFragment.class);
        View v = bus.getView();
        // The notice loads asynchronously, so the full string is compared only after it has
        // arrived.
        AppHarness.await(() -> text(v, R.id.home_tv).contains("实名认证后即可购票"));
        assertEquals("    城际巴士每日运行，欢迎乘坐    实名认证后即可购票", text(v, R.id.home_tv));
        // The banner's first child is a ViewPager whose adapter is set once the banners load; two
        // are expected.
        AppHarness.await(() -> ((ViewPager) ((ViewGroup) v.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        assertEquals(2, ((ViewPager) ((ViewGroup) v.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // Riding with nothing chosen is refused with the choose-start-and-destination toast.
        v.findViewById(R.id.ride).performClick();
        assertEquals("请选择出发地和目的地", Bus.toast());

        Bus.choose(bus, 1, Bus.day(1), 0);
        assertEquals("东城", text(v, R.id.location_start));
        assertEquals("西城", text(v, R.id.location_end));
        assertEquals("08:00", text(v, R.id.period_tv));

        // not certified yet: the real-name guide leads to RealNameActivity
        v.findViewById(R.id.ride).performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog().isShowing());
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.yes).performClick();
        assertEquals(RealNameActivity.class.getName(), next().getComponent().getClassName());
        Bus.certify("张三", "110101199001011237");
        // blockingFirst waits for the call's answer, so the server has handled it before the next
        // ride attempt.
        Bus.api().receive("1").blockingFirst();

        // Now certified, riding opens the run list.
        v.findViewById(R.id.ride).performClick();
        BuyTicketActivity buy = open(next(), BuyTicketActivity.class);
        RecyclerView runs = buy.findViewById(R.id.recyclerView);
        View run = row(runs, 0);
        assertEquals("班次：B101", text(run, R.id.shift));
        assertEquals("余票：40张", text(run, R.id.bus_num));
        run.findViewById(R.id.buy_ticket_btn).performClick();

        ConfirmOrderBusActivity confirm = open(next(), ConfirmOrderBusActivity.class);
        // One adult costs 25.00.
        AppHarness.await(() -> text(confirm.findViewById(android.R.id.content), R.id.price_tv).equals("25.00元"));
        assertEquals("110101199001011237", text(confirm.findViewById(android.R.id.content), R.id.user_number));
        assertEquals("发车前3小时内，将不予退票哦", Bus.toast());
        confirm.findViewById(R.id.child_add).performClick();
        // Adding a child raises the price to 37.50, so the child is charged 12.50, half the adult
        // fare.
        AppHarness.await(() -> text(confirm.findViewById(android.R.id.content), R.id.price_tv).equals("37.50元"));
        assertEquals("您有可用的优惠券哦~", text(confirm.findViewById(android.R.id.content), R.id.order_coupon));
        confirm.findViewById(R.id.coupon_frame).performClick();
        UseCouponActivity coupons = open(next(), UseCouponActivity.class);
        row(coupons.findViewById(R.id.recyclerView), 0).performClick();
        AppHarness.await(() -> true);
        // The first coupon takes 5.00 off the price at or above 30: 37.50 − 5.00 = 32.50.
        assertEquals("32.50元", text(confirm.findViewById(android.R.id.content), R.id.price_tv));

        // Pay opens a dialog whose balance option pays at once.
        confirm.findViewById(R.id.pay).performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pay_money) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_money).performClick();
        OrderCompleteBusActivity done = open(next(), OrderCompleteBusActivity.class);
        AppHarness.await(() -> text(done.findViewById(android.R.id.content), R.id.order_price).startsWith("已支付"));
        assertEquals("已支付：32.50元", text(done.findViewById(android.R.id.content), R.id.order_price));
        assertEquals("班次：B101", text(done.findViewById(android.R.id.content), R.id.order_id));
        // After 32.50 has been paid from the wallet, the balance left is 67.50.
        assertEquals(67.5, Bus.ok(Bus.api().getUser()).getWallet().getBalance(), 0.001);

        // the order as the user opens it from here: paid from the wallet, coupon used
        done.findViewById(R.id.look_order).performClick();
        BusTripDetailsActivity details = open(next(), BusTripDetailsActivity.class);
        View d = details.findViewById(android.R.id.content);
        AppHarness.await(() -> text(d, R.id.discount).equals("巴士满30减5"));
        assertEquals("已付款", text(d, R.id.order_status));
        assertEquals("余额支付", text(d, R.id.pay_way));
        assertEquals("1名", text(d, R.id.child_num));
        assertEquals("32.50元", text(d, R.id.trip_price));
    }

    @Test
    public void newDestinationDropsTheDateAndSlotOfTheOldLine() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13630000021");
        BusFragment bus = Bus.fragment(home.getSupportFragmentManager(), BusFragment.class);
        View v = bus.getView();
        // Same line, day and slot as the first test, chosen on a different passenger.
        Bus.choose(bus, 1, Bus.day(1), 0);
        assertEquals("08:00", text(v, R.id.period_tv));
        // the slot was fetched for 东城-西城: another destination takes it away with the date
        Bus.clearStarted();
        v.findViewById(R.id.location_end).performClick();
        // The third row of the destination list is 南城.
        row(AppHarness.open(next()).findViewById(R.id.recyclerView), 2).performClick();
        assertEquals("南城", text(v, R.id.location_end));
        // The date and slot are both reset, so riding now asks for a travel time first.
        assertEquals("请选择时间段", text(v, R.id.period_tv));
        v.findViewById(R.id.ride).performClick();
        assertEquals("请选择出行时间", Bus.toast());
    }
}
