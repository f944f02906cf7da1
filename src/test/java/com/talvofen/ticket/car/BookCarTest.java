/*
 * Walks the business-car tab of the home screen against the server through AppHarness: cities, a
 * time slot, pick-up and drop-off points, the booking and confirm screens, then payment. Each test
 * uses its own mobile number, and the checks that read the first row of the order page rely on
 * that passenger having only this test's orders. Car.open pulls started intents in order and
 * builds each activity from them. Screen texts are checked against server data fetched with the
 * stored session. Activities Car builds go into one shared static list, which tearDown empties.
 */
package com.talvofen.ticket.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.home.BookActivity;
import com.talvofen.ticket.module.home.PlaceActivity;
import com.talvofen.ticket.module.order.ConfirmOrderActivity;
import com.talvofen.ticket.module.order.OrderCompleteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Booking a business-car seat from the home tab, to the payment. */
@RunWith(RobolectricTestRunner.class)
public class BookCarTest {

    /**
     * Car.closeAll pauses, stops and destroys every activity Car.open built, newest first, and
     * clears the list, so no screen of one test lives on into the next; the router instance is
     * destroyed as well.
     */
    @After
    public void tearDown() {
        Car.closeAll();
        ARouter.getInstance().destroy();
    }

    /**
     * Free points: the fare 60.00 plus the pick-up surcharge 45.00 gives 105.00, and paying by
     * balance must take exactly that from the wallet.
     */
    @Test
    public void freePointsShowSurchargeAndBalancePayCompletes() {
        // Car.passenger logs in, certifies the real name through the server and grants location
        // before starting the home screen; Car.mpv waits until the MpvFragment has a view.
        Activity main = Car.passenger("13640000001");
        View v = Car.mpv(main);
        // The start city comes first, because the end city is refused without it; Car.place
        // searches the name in the next started list, taps the first hit and waits until that list
        // finishes.
        v.findViewById(R.id.location_start).performClick();
        Car.place("新市区");
        v.findViewById(R.id.location_end).performClick();
        Car.place("天山区");
        assertEquals("天山区", Car.text(v, R.id.location_end));
        // Car.slot keeps the first day in the date picker and then presses pick on the slot dialog
        // it opens.
        Car.slot(v.findViewById(R.id.time_picker));
        // Car.freePoint goes through the pick screen's search screen, waits until the address
        // shows the keyword, then confirms.
        v.findViewById(R.id.free_start).performClick();
        Car.freePoint("地窝堡");
        v.findViewById(R.id.free_end).performClick();
        Car.freePoint("人民广场");
        // the server prices the pick-up by the distance to the circuit's free centres
        Car.awaitText(v, R.id.fy_tv2, "45.00");
        // pj_tv2 holds the fare alone; the sum 60.00 + 45.00 appears only on the confirm screen.
        assertTrue(Car.text(v, R.id.pj_tv2).contains("60.00"));

        v.findViewById(R.id.ride).performClick();
        // Car.open(Class) discards started intents until one names BookActivity, so other launches
        // on the way do not break the step.
        Activity book = Car.open(BookActivity.class);
        AppHarness.await(() -> Car.text(book, R.id.book_price).contains("60.00"));
        book.findViewById(R.id.ride).performClick();
        Activity confirm = Car.open(ConfirmOrderActivity.class);
        // 60.00 fare plus 45.00 surcharge gives 105.00.
        AppHarness.await(() -> Car.text(confirm, R.id.price_tv).contains("105.00"));
        assertEquals("45.00元", Car.text(confirm, R.id.pick_tv));
        // The balance is read just before paying, so only this payment is measured.
        double before = Car.balance();
        confirm.findViewById(R.id.pay_sure).performClick();
        // Car.dialogWith returns the last showing dialog that holds the id, which here is the pay
        // sheet's balance button.
        Car.dialogWith(R.id.pay_money).findViewById(R.id.pay_money).performClick();
        Activity done = Car.open(OrderCompleteActivity.class);
        AppHarness.await(() -> Car.text(done, R.id.order_price).contains("105.00"));
        assertEquals(before - 105, Car.balance(), 0.001);
        // The completion screen carries the order id as the extra "orderId", which is used to
        // fetch the order from the server.
        String id = done.getIntent().getStringExtra("orderId");
        JsonObject o = Car.order(id);
        assertEquals("PAY_SUCC", o.get("orderStatus").getAsString());
        assertEquals("SPECIAL", o.get("pointType").getAsString());
        // The order keeps the full name of the search hit, not the typed keyword "地窝堡".
        assertEquals("地窝堡国际机场", o.get("startPointName").getAsString());
        // dispatched to a seeded business car
        assertEquals("HAVE_SENT_THE_SINGLE", o.get("journeyStatus").getAsString());
    }

    /**
     * Fixed stops chosen through a tag are paid by WeChat, which leaves the order WAIT_PAY; a
     * second order for the same time is refused.
     */
    @Test
    public void fixedStopsByTagWeChatLeavesUnpaidAndSameTimeIsRefused() {
        Activity main = Car.passenger("13640000002");
        View v = Car.mpv(main);
        v.findViewById(R.id.location_start).performClick();
        Car.place("新市区");
        v.findViewById(R.id.location_end).performClick();
        Car.place("天山区");
        Car.slot(v.findViewById(R.id.time_picker));
        // fixed pick-up through the stop-type tags of the circuit: "机场" holds the airport only
        v.findViewById(R.id.fixed_start).performClick();
        // The stop list is laid out on each poll, because the tag row exists only once the rows
        // are bound; the check goes on until it holds 3 tags.
        Activity stops = Car.open(Car.next());
        RecyclerView list = stops.findViewById(R.id.place_ry);
        AppHarness.await(() -> {
            Car.layout(list);
            RecyclerView tags = stops.findViewById(R.id.tag_ry);
            return tags != null && tags.getAdapter().getItemCount() == 3;
        });
        // Tag 0 opens a second list with only that tag's stops.
        Car.clickRow(stops.findViewById(R.id.tag_ry), 0);
        Activity tagged = Car.loaded(Car.open(Car.next()));
        ((EditText) tagged.findViewById(R.id.pick_et)).setText("客运");
        // A search for "客运" gives no hit inside this tag, which shows the tag filters the stops.
        assertEquals(0, ((RecyclerView) tagged.findViewById(R.id.search_ry)).getAdapter().getItemCount());
        ((EditText) tagged.findViewById(R.id.pick_et)).setText("地窝堡");
        Car.clickRow(tagged.findViewById(R.id.search_ry), 0);
        AppHarness.await(() -> true);
        assertEquals("地窝堡国际机场", Car.text(v, R.id.fixed_start));
        v.findViewById(R.id.fixed_end).performClick();
        Car.place("人民广场");
        // For fixed stops the fare shows in pj_tv1, not pj_tv2.
        Car.awaitText(v, R.id.pj_tv1, "60.00");

        v.findViewById(R.id.ride).performClick();
        Activity book = Car.open(BookActivity.class);
        AppHarness.await(() -> Car.text(book, R.id.book_price).contains("60.00"));
        book.findViewById(R.id.ride).performClick();
        Activity confirm = Car.open(ConfirmOrderActivity.class);
        AppHarness.await(() -> Car.text(confirm, R.id.price_tv).contains("60.00"));
        // fixed stops carry no pick-up surcharge
        assertEquals("0.00元", Car.text(confirm, R.id.pick_tv));
        confirm.findViewById(R.id.pay_sure).performClick();
        Car.dialogWith(R.id.pay_wx).findViewById(R.id.pay_wx).performClick();
        AppHarness.await(() -> true);
        // Without a WeChat payment the order stays unpaid; it is read as row 0 of this passenger's
        // order page.
        JsonObject o = Car.call("POST", "app/order/bussiness/page", "{\"pageIndex\":1}").getAsJsonArray("bussData").get(0).getAsJsonObject();
        assertEquals("WAIT_PAY", o.get("orderStatus").getAsString());
        assertEquals("CONVENTION", o.get("pointType").getAsString());

        // the same passenger at the same time again: the server refuses, the app offers the order list
        book.findViewById(R.id.ride).performClick();
        // The booking screen is still open, so its ride button opens a new confirm screen for the
        // same slot.
        Activity again = Car.open(ConfirmOrderActivity.class);
        again.findViewById(R.id.pay_sure).performClick();
        Dialog refused = Car.dialogWith(R.id.message);
        assertTrue(Car.text(refused.getWindow().getDecorView(), R.id.message).contains("存在相同时间订单"));
        // Answering "no" in the refusal dialog starts the order list; only the class-name suffix
        // is checked.
        refused.findViewById(R.id.no).performClick();
        assertTrue(Car.next().getComponent().getClassName().endsWith("OrderActivity"));
    }

    /**
     * Car.request builds the Confirm request that BookActivity sends, here for circuit 13 tomorrow
     * at 15:00 with the coupon; the screen must show 50.00 − 3.00 = 47.00.
     */
    @Test
    public void chosenCouponComesOffTheConfirmedPrice() {
        Car.passenger("13640000011");
        Car.call("GET", "app/user/coupon/receive/3", null);
        long coupon = Car.call("POST", "app/user/coupon/userCoupon/page", "{\"pageIndex\":1}").getAsJsonArray("bussData")
                .get(0).getAsJsonObject().get("id").getAsLong();
        // BookActivity hands the request on with the coupon chosen: 50.00 less 3.00
        ARouter.getInstance().build("/ticket/ConfirmOrderActivity").withString("confirm", Car.request("15:00", coupon))
                .withString("startName", "新市区").withString("endName", "天山区").withDouble("adultPrice", 50).navigation();
        Activity confirm = Car.open(ConfirmOrderActivity.class);
        // The whole text is compared, the unit included, so "47.00元" must match exactly.
        AppHarness.await(() -> Car.text(confirm, R.id.price_tv).equals("47.00元"));
        confirm.findViewById(R.id.pay_sure).performClick();
        Dialog sheet = Car.dialogWith(R.id.pay_money);
        // The pay sheet repeats the discounted price rather than the 50.00 fare.
        assertEquals("47.00元", Car.text(sheet.getWindow().getDecorView(), R.id.pay_price));
        double before = Car.balance();
        sheet.findViewById(R.id.pay_money).performClick();
        Car.open(OrderCompleteActivity.class);
        // The wallet drops by 47, not by 50.
        assertEquals(before - 47, Car.balance(), 0.001);
    }

    /**
     * The ride button's checks run in order: start city, then the end city needing the start city,
     * then slot and pick-up point, and last real-name certification.
     */
    @Test
    public void rideChecksCitiesAndRealName() {
        // AppHarness.loginPassenger alone, unlike Car.passenger, leaves the user uncertified, so
        // the last tap ends at the real-name guide.
        AppHarness.loginPassenger("13640000003");
        View v = Car.mpv(AppHarness.start());
        v.findViewById(R.id.ride).performClick();
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.location_end).performClick();
        // Tapping the end city before the start city shows a toast instead of opening a list.
        assertEquals("请先选择出发地", ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.location_start).performClick();
        Car.place("新市区");
        v.findViewById(R.id.location_end).performClick();
        Car.place("天山区");
        Car.slot(v.findViewById(R.id.time_picker));
        v.findViewById(R.id.ride).performClick();
        // Cities and slot are set but there is no pick-up point yet.
        assertEquals("请选择上车点", ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.fixed_start).performClick();
        Car.place("北京路");
        v.findViewById(R.id.fixed_end).performClick();
        Car.place("南郊");
        v.findViewById(R.id.ride).performClick();
        // not certified: the real-name guide instead of booking
        Dialog guide = Car.dialogWith(R.id.message);
        assertTrue(Car.text(guide.getWindow().getDecorView(), R.id.message).contains("实名"));
        // The guide's "yes" starts RealNameActivity.
        guide.findViewById(R.id.yes).performClick();
        assertTrue(Car.next().getComponent().getClassName().endsWith("RealNameActivity"));
    }

    /**
     * After a new day or a direction swap, the values picked for the old ones must be cleared.
     */
    @Test
    public void newDateOrSwapDropsTheOldSlotAndFare() {
        Activity main = Car.passenger("13640000021");
        View v = Car.mpv(main);
        v.findViewById(R.id.location_start).performClick();
        Car.place("新市区");
        v.findViewById(R.id.location_end).performClick();
        Car.place("天山区");
        Car.slot(v.findViewById(R.id.time_picker));
        v.findViewById(R.id.fixed_start).performClick();
        Car.place("北京路");
        v.findViewById(R.id.fixed_end).performClick();
        Car.place("人民广场");
        // Waits until a fare has been priced, so the clearing below can be seen.
        Car.awaitText(v, R.id.pj_tv1, "票价: ");

        // a later day, its slot picker closed with back: the slot of the first day goes
        Car.day(v.findViewById(R.id.time_picker), true).findViewById(R.id.back_iv).performClick();
        AppHarness.await(() -> true);
        // Closing the slot picker of the new day with back empties time_tv2.
        assertEquals("", Car.text(v, R.id.time_tv2));
        v.findViewById(R.id.ride).performClick();
        // With no slot, ride is refused with the time-slot toast.
        assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());

        // the other direction: the fare priced for the old one goes
        v.findViewById(R.id.switch_iv).performClick();
        // The swap moves 天山区 into the start city.
        Car.awaitText(v, R.id.location_start, "天山区");
        // The fare returns to its placeholder until it is priced again.
        assertEquals("票价:--元", Car.text(v, R.id.pj_tv1));
    }

    /**
     * An empty refresh must leave only the header row; a stop row kept from before must neither
     * pick a place nor crash.
     */
    @Test
    public void stopListRefreshedEmptyDropsItsOldRows() throws ReflectiveOperationException {
        AppHarness.start();
        // the drop-off stops of 东城区 → 机场区 from the pick-up 东城广场, as the home tab opens them
        ARouter.getInstance().build("/ticket/PlaceActivity").withString("type", "4").withString("startName", "东城区")
                .withString("endName", "机场区").withString("circuitStart", "东城广场").withString("circuitEnd", "")
                .withString("point", "1").withString("click", "home").navigation();
        // Car.loaded waits until the refresh spinner stops, which marks the list data as arrived.
        PlaceActivity a = (PlaceActivity) Car.loaded(Car.open(PlaceActivity.class));
        RecyclerView list = a.findViewById(R.id.place_ry);
        // the header row (frequent places, tags), then the group 东城片区: a tap opens it on its stop
        Car.clickRow(list, 1);
        // Opening the group makes the list header, group and stop, 3 rows in all.
        AppHarness.await(() -> list.getAdapter().getItemCount() == 3);
        Car.layout(list);
        // This row view is kept so it can be tapped after the data behind it is gone.
        View stop = list.getLayoutManager().findViewByPosition(2);
        assertEquals("机场T1", Car.text(stop, R.id.expand_tv2));

        // a pull-to-refresh that finds no stops any more (the pick-up no longer served)
        java.lang.reflect.Field start = PlaceActivity.class.getDeclaredField("circuitStart");
        // circuitStart is a private field, so it is set by reflection to a name that no stops
        // match.
        start.setAccessible(true);
        start.set(a, "无此站");
        ((SwipeRefreshLayout) a.findViewById(R.id.swipeRefreshLayout)).setRefreshing(true);
        a.onRefresh();
        Car.loaded(a);
        // the old stop row is no longer bound to a place: a tap on it neither crashes nor picks
        stop.performClick();
        AppHarness.await(() -> true);
        // A picked place would finish the list activity, as Car.place expects, so a list that is
        // still open means nothing was picked.
        assertFalse(a.isFinishing());
        // After the refresh only the header row is left.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
