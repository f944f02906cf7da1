/*
 * Driver-side taxi tests. Orders are created through the passenger flows in Taxi, then a seeded
 * driver logs in on the same app, grabs an order from the grab centre and clocks in through
 * ClockInActivity. That page's button is enabled according to the current location against the
 * punch radius, and the ticket.location system property moves that location. Other cases cover a
 * start moved before the first location fix, a shake order whose destination the driver sets after
 * pickup, grabbing an order already cancelled, a driver cancel, and the monthly ranking surviving
 * recreation. The grab helper finds the order's row by reflection, taps grab and confirms the
 * dialog that shows the expected answer.
 */
package com.talvofen.ticket.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationView;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.ClockInParam;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.bean.msg.RefreshBean;
import com.talvofen.ticket.module.taxi.driver.ClockInActivity;
import com.talvofen.ticket.module.taxi.driver.RankDescDialog;
import com.talvofen.ticket.module.taxi.driver.TipDialog;
import com.talvofen.ticket.module.taxi.driver.home.DoneCancelOrderFragment;
import com.talvofen.ticket.module.taxi.driver.home.FindAndSendOrderFragment;
import com.talvofen.ticket.module.taxi.driver.home.GrabCenterFragment;
import com.talvofen.ticket.module.taxi.passenger.BaseFragmentDialog;
import com.talvofen.ticket.module.taxi.passenger.ConfirmDialog;
import com.talvofen.ticket.module.taxi.passenger.TipFragmentDialog;
import com.talvofen.ticket.module.taxi.passenger.order.FragmentFindingSendingFinishCancelOrder;
import com.talvofen.ticket.module.taxi.passenger.order.TaxiOrderListFragment;
import com.talvofen.ticket.utils.PageUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TaxiDriverTest {

    @After
    public void tearDown() {
        AppHarness.closeAll();
        // Clears the moved location so it does not leak into the next test's clock-in page.
        System.clearProperty("ticket.location");
        ARouter.getInstance().destroy();
    }

    /** A passenger's order is grabbed, the driver clocks in at the start and at the destination. */
    @Test
    public void grabPickUpAndDeliver() {
        // The order is placed as a passenger first; the app then switches to the driver's session.
        long id = (Long) Taxi.hail("13650000021", "红山").getSerializableExtra("orderId");
        Activity home = driver("13900000005");
        grab(home, id, "恭喜您抢单成功！立即去接乘客吧！");
        // Several FindAndSendOrderFragment instances may exist, so the one whose status reads
        // picking up is chosen.
        FindAndSendOrderFragment finding = Taxi.awaitShown(home, FindAndSendOrderFragment.class,
                f -> "接客中".equals(Taxi.text(f.getView(), R.id.tv_status)));
        Taxi.click(finding.getView(), R.id.btn_clock_in);
        Activity clock = AppHarness.open(Taxi.next());
        View btn = clock.findViewById(R.id.btn_clock_in);
        // The button only enables after the page has checked the location against the start.
        AppHarness.await(btn::isEnabled);
        btn.performClick();
        assertEquals("已签到打卡成功\n开始送乘客去目的地吧", Taxi.text(Taxi.await(clock, TipDialog.class).getView(), R.id.tv_tip));
        // Two seconds let the tip close itself, after which the clock-in page finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(clock.isFinishing());

        // sending: the destination is 2 km off, so clocking in waits until the driver is there
        FindAndSendOrderFragment sending = Taxi.awaitShown(home, FindAndSendOrderFragment.class, f -> "送客中".equals(Taxi.text(f.getView(), R.id.tv_status)));
        Taxi.click(sending.getView(), R.id.btn_clock_in);
        // The intent is kept so the same clock-in page can be opened again from another position.
        Intent it = Taxi.next();
        Activity away = AppHarness.open(it);
        // the radius is the server's taxiPunchCardScope (500 m)
        AppHarness.await(() -> "未进入打卡范围，请及时到达目的地500m范围内完成签到打卡".equals(Taxi.text(away, R.id.tv_tip_text)));
        // Away from the destination, the driver cannot clock in.
        assertFalse(away.findViewById(R.id.btn_clock_in).isEnabled());
        // Moves the phone to a point near the destination before the page is opened again with the
        // same intent.
        System.setProperty("ticket.location", "43.8100,87.6090");
        Activity there = AppHarness.open(it);
        AppHarness.await(() -> there.findViewById(R.id.btn_clock_in).isEnabled());
        there.findViewById(R.id.btn_clock_in).performClick();
        Taxi.await(there, TipDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After clocking in at the destination, the next screen started is the order detail.
        Activity detail = AppHarness.open(Taxi.next());
        AppHarness.await(() -> "订单已完成".equals(Taxi.text(detail, R.id.tv_order_status)));
        assertEquals("红山公园", Taxi.text(detail, R.id.tv_end));

        // closing the detail goes home, where the order is among the finished ones
        detail.finish();
        // nextStarted is used directly because Taxi.next would skip the home screen that is wanted
        // here.
        Activity home2 = AppHarness.open(AppHarness.nextStarted());
        // The finished-orders tab is the one whose order_status argument is B_FINISH and that has
        // loaded this order.
        DoneCancelOrderFragment done = Taxi.awaitShown(home2, DoneCancelOrderFragment.class,
                f -> "B_FINISH".equals(f.getArguments().getString("order_status")) && Taxi.rowOf(f, "orders", id) >= 0);
        Taxi.clickRow(done.getView().findViewById(R.id.recyclerView), Taxi.rowOf(done, "orders", id), 0);
        Activity again = AppHarness.open(Taxi.next());
        AppHarness.await(() -> "订单已完成".equals(Taxi.text(again, R.id.tv_order_status)));

        // on the passenger's phone: the list shows the order finished, its page the driver
        Activity main = AppHarness.loginPassenger("13650000021");
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.navigation_item_taxi_order, 0);
        Activity list = AppHarness.open(Taxi.next());
        TaxiOrderListFragment all = Taxi.awaitShown(list, TaxiOrderListFragment.class, f -> Taxi.rowOf(f, "orders", id) >= 0);
        // The finished tab holds the order as well.
        Taxi.awaitShown(list, TaxiOrderListFragment.class, f -> "B_FINISH".equals(f.getArguments().getString("order_type")) && Taxi.rowOf(f, "orders", id) >= 0);
        // The cancelled tab hides its list because it has nothing to show.
        Taxi.awaitShown(list, TaxiOrderListFragment.class, f -> "A_CANCEL".equals(f.getArguments().getString("order_type"))
                && f.getView().findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        RecyclerView rows = all.getView().findViewById(R.id.recyclerView);
        Taxi.clickRow(rows, Taxi.rowOf(all, "orders", id), 0);
        assertEquals("已完成", Taxi.text(rows.getLayoutManager().findViewByPosition(Taxi.rowOf(all, "orders", id)), R.id.tv_status));
        Activity page = Taxi.open(Taxi.next());
        View finished = Taxi.await(page, FragmentFindingSendingFinishCancelOrder.class).getView();
        assertEquals("行程已完成", Taxi.text(finished, R.id.tv_order_status));
        // The order page names the driver ahead of the order number.
        assertTrue(Taxi.text(finished, R.id.tv_name_order_num).startsWith("钱师傅｜"));

        // a refresh while the network is down keeps the orders shown
        Taxi.offline(all);
        // A RefreshBean on the event bus makes the list reload.
        EventBus.getDefault().post(new RefreshBean());
        AppHarness.await(() -> ShadowToast.showedToast("网络异常，请稍后重试"));
        // After the failed reload, the loaded rows stay and the list stays visible.
        assertTrue(Taxi.rowOf(all, "orders", id) >= 0);
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    /** The driver moves the start before the first location fix has come in. */
    @Test
    public void startMovedBeforeTheFirstFix() {
        // Queues the clock-in page's intent for a pickup order. The page is only created, so no
        // location fix has come in yet.
        PageUtil.startClockInActivity(null, new ClockInParam("D_FIND_CUSTOMER", 1, 500, "YAO_YI_YAO", 43.793, 87.627, "人民广场", false));
        ActivityController<ClockInActivity> clock = Robolectric.buildActivity(ClockInActivity.class, Taxi.next()).create();
        TaxiOrderInfo moved = new TaxiOrderInfo();
        moved.setTaxiOrderStatus("D_FIND_CUSTOMER");
        moved.setDriverSetPlaceOfDeparture("友好商场");
        moved.setDriverSetPlaceOfDepartureLatitude(43.81);
        moved.setDriverSetPlaceOfDepartureLongitude(87.609);
        // Hands the moved start back as an activity result while the page is still only created.
        shadowOf(clock.get()).callOnActivityResult(202, 3000, new Intent().putExtra("order_info", moved));
        // Only now does the page start, so the result above came in before any fix.
        clock.start().resume().visible();
        TipDialog tip = Taxi.await(clock.get(), TipDialog.class);
        assertEquals("位置调整成功", Taxi.text(tip.getView(), R.id.tv_tip));
        // the tip closes itself 1.5 s later; if the driver has left the app by then, on return
        clock.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // While the page is stopped, the tip stays up after the timer.
        assertTrue(tip.isAdded());
        clock.restart().start().resume();
        // On return the tip goes away.
        AppHarness.await(() -> !tip.isAdded());
    }

    /** A shake order; the driver moves the start, clocks in, then sets the destination. */
    @Test
    public void shakeOrderGetsItsDestinationFromTheDriver() {
        // The shake flow places an order without a destination.
        long id = (Long) Taxi.shake("13650000022").getSerializableExtra("orderId");
        Activity home = driver("13900000006");
        GrabCenterFragment list = Taxi.await(home, GrabCenterFragment.class);
        AppHarness.await(() -> Taxi.rowOf(list, "orders", id) >= 0);
        View row = Taxi.row(list.getView().findViewById(R.id.recyclerView), Taxi.rowOf(list, "orders", id));
        // A shake order shows a placeholder instead of an end point in the grab list.
        assertEquals("待与乘客确认目的地", Taxi.text(row, R.id.tv_end));
        grab(home, id, "恭喜您抢单成功！立即去接乘客吧！");

        // For a shake order, the pickup button's text says it clocks in on meeting the passenger.
        FindAndSendOrderFragment finding = Taxi.awaitShown(home, FindAndSendOrderFragment.class,
                f -> "已接到乘客，签到打卡".equals(Taxi.text(f.getView(), R.id.tv_btn)));
        Taxi.click(finding.getView(), R.id.btn_clock_in);
        Activity clock = AppHarness.open(Taxi.next());
        AppHarness.await(() -> clock.findViewById(R.id.btn_clock_in).isEnabled());
        Taxi.click(clock.findViewById(android.R.id.content), R.id.btn_adjust_start);
        // Adjusts the start through the picker launched from the clock-in page.
        Taxi.pick(clock, "人民广场");
        assertEquals("位置调整成功", Taxi.text(Taxi.await(clock, TipDialog.class).getView(), R.id.tv_tip));
        // Lets the adjustment tip close before the clock-in tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        clock.findViewById(R.id.btn_clock_in).performClick();
        Taxi.awaitShown(clock, TipDialog.class, f -> Taxi.text(f.getView(), R.id.tv_tip).startsWith("已签到打卡成功"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(clock.isFinishing());

        // After pickup, the same button asks for the destination and opens the picker from home.
        AppHarness.await(() -> "已完成接客打卡，请设置乘客目的地".equals(Taxi.text(finding.getView(), R.id.tv_btn)));
        Taxi.click(finding.getView(), R.id.btn_clock_in);
        Taxi.pick(home, "友好");
        FindAndSendOrderFragment sending = Taxi.awaitShown(home, FindAndSendOrderFragment.class,
                f -> "送客中".equals(Taxi.text(f.getView(), R.id.tv_status)));
        assertEquals("友好商场", Taxi.text(sending.getView(), R.id.tv_end));
        // The adjusted start shows alongside the destination the driver set.
        assertEquals("人民广场", Taxi.text(sending.getView(), R.id.tv_start2));

        // back at the grab centre later, the underway order is offered to resume
        Activity later = AppHarness.loginTaxiDriver("13900000006");
        View tip = Taxi.await(later, BaseFragmentDialog.class).getView();
        assertEquals("订单类型：摇一摇", Taxi.text(tip, R.id.tv_order_type));
        Taxi.click(tip, R.id.tv_look_now);
        Taxi.awaitShown(later, FindAndSendOrderFragment.class, f -> "友好商场".equals(Taxi.text(f.getView(), R.id.tv_end)));
    }

    /** Grab and clock-in error paths and the ranking: a cancelled order can't be grabbed; a grabbed one is cancelled; the ranking. */
    @Test
    public void lostRaceCancelAndRanking() {
        long gone = (Long) Taxi.hail("13650000024", "红山").getSerializableExtra("orderId");
        // The session stored after the first hail is that passenger's. It is captured before the
        // second hail replaces it.
        String passenger = com.orhanobut.hawk.Hawk.get("sessionId");
        long id = (Long) Taxi.hail("13650000025", "友好").getSerializableExtra("orderId");
        Activity home = driver("13900000005");
        GrabCenterFragment list = Taxi.await(home, GrabCenterFragment.class);
        AppHarness.await(() -> Taxi.rowOf(list, "orders", gone) >= 0);

        // the first passenger cancels on their phone before the driver taps
        Taxi.call(passenger, "app/taxi/order/user/cancel", "{\"id\":" + gone + ",\"taxiOrderCancelReason\":\"计划更改，取消用车\"}");
        // Grabbing the cancelled order gets the already-taken-or-cancelled answer.
        grab(home, gone, "订单已被抢或已取消");
        // The list then drops that row.
        AppHarness.await(() -> Taxi.rowOf(list, "orders", gone) < 0);
        grab(home, id, "恭喜您抢单成功！立即去接乘客吧！");
        FindAndSendOrderFragment finding = Taxi.awaitShown(home, FindAndSendOrderFragment.class,
                f -> "接客中".equals(Taxi.text(f.getView(), R.id.tv_status)));
        // The driver cancels the grabbed order and confirms in the tip dialog.
        Taxi.click(finding.getView(), R.id.ll_cancel);
        Taxi.click(Taxi.await(home, TipFragmentDialog.class).getView(), R.id.tv_ok);
        AppHarness.await(() -> ShadowToast.showedToast("取消成功"));
        // Once cancelled, the order's content is hidden.
        AppHarness.await(() -> finding.getView().findViewById(R.id.ll_content).getVisibility() == View.GONE);

        // the ranking, its explanation shown once, this month's grabs of the driver
        home.findViewById(R.id.rank_list).performClick();
        Activity rank = AppHarness.open(Taxi.next());
        // The ranking page opens with its explanation dialog, which loads text into a WebView.
        android.webkit.WebView desc = Taxi.await(rank, RankDescDialog.class).getView().findViewById(R.id.webView);
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("奖励说明"));
        // Waits for the driver's grab count to load; it is not 0 because this test grabbed an
        // order.
        AppHarness.await(() -> !"0".equals(Taxi.text(rank, R.id.tv_order_num)));
        assertEquals("我的抢单", Taxi.text(rank, R.id.tv_order_num_text));
        assertFalse("0".equals(Taxi.text(rank, R.id.tv_rank)));

        // turned sideways, the page is made anew and still shows the same numbers
        String count = Taxi.text(rank, R.id.tv_order_num);
        String place = Taxi.text(rank, R.id.tv_rank);
        ActivityController<? extends Activity> turned = Robolectric.buildActivity(rank.getClass(), rank.getIntent()).setup();
        turned.recreate();
        // Both values must reappear after recreation.
        AppHarness.await(() -> count.equals(Taxi.text(turned.get(), R.id.tv_order_num))
                && place.equals(Taxi.text(turned.get(), R.id.tv_rank)));
    }

    /** A seeded taxi driver logs in on this phone, location allowed. */
    private static Activity driver(String mobile) {
        // Logs in first, then grants location, so that the grant applies to the pages opened from
        // here on.
        Activity home = AppHarness.loginTaxiDriver(mobile);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return home;
    }

    /** Taps "grab" on the order in the grab centre and confirms the answer shown. */
    private static void grab(Activity home, long id, String answer) {
        GrabCenterFragment grab = Taxi.await(home, GrabCenterFragment.class);
        RecyclerView rv = grab.getView().findViewById(R.id.recyclerView);
        // Waits until the grab list has loaded the order, since its row is found by id.
        AppHarness.await(() -> Taxi.rowOf(grab, "orders", id) >= 0);
        // Taps the row's grab button rather than the row itself.
        Taxi.clickRow(rv, Taxi.rowOf(grab, "orders", id), R.id.tv_grab_now);
        // Only a confirm dialog showing the expected answer is accepted, and its OK is tapped.
        Taxi.click(Taxi.awaitShown(home, ConfirmDialog.class, f -> answer.equals(Taxi.text(f.getView(), R.id.tv_content))).getView(), R.id.tv_ok);
    }
}
