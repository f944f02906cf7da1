/*
 * Takes a bus driver through a paid bus run in the driver app. The driver finds the run on the
 * home list, opens BusOrderDetailsActivity, marks each passenger on board or not, then departs and
 * arrives with the same button. Each step's ridingStatus and journeyStatus are read back from the
 * server through bus. The passenger helper finds a row by its index within one tab of the details
 * pager, counting only rows that carry a check button. Other tests cover name masking on those
 * rows and a finish that the server refuses before departure.
 */
package com.talvofen.ticket.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.driver.BusOrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A bus driver's run: its tickets checked, departure and arrival. */
@RunWith(RobolectricTestRunner.class)
public class BusJourneyTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** The passenger rows of a tab (rows holding a check button). */
    static View passenger(Activity details, int tab, int i) {
        Ui.root(details);
        // tab is the pager child's index: 0 is the first tab, and 1 is the tab the last test
        // reaches as 已核验.
        RecyclerView rv = ((ViewGroup) details.findViewById(R.id.home_vp)).getChildAt(tab).findViewById(R.id.recyclerView);
        int n = 0;
        for (int k = 0; k < rv.getChildCount(); k++) {
            // n++ == i compares before it increments, so i = 0 returns the first row with a check
            // button and i = 1 the second; rows without one never shift the count.
            if (rv.getChildAt(k).findViewById(R.id.customer_check) != null && n++ == i) return rv.getChildAt(k);
        }
        throw new AssertionError("no passenger row " + i);
    }

    @Test
    public void busDriverChecksTicketsDepartsAndArrives() {
        AppHarness.server();
        String sid = Trips.passenger("13660000003");
        Trips.child(sid, "13660000003");
        JsonObject o = Trips.paidBus(sid, 3, "14:00");

        Activity home = AppHarness.loginDriver("13900000001");
        // a bus driver has no "已取消" tab
        Ui.shows(home, "系统取消");
        // Ui.text returning null means no view shows the text anywhere on the home screen.
        assertEquals(null, Ui.text(home, "已取消"));
        // The row is found by its label, built from the same day offset 3 and time that paidBus
        // was given.
        View item = Ui.row(home, Trips.day(3) + " 14:00");
        assertNotNull(Ui.text(item, "班次：B103"));
        item.performClick();
        // Tapping the row starts an activity rather than showing it, so the intent is captured and
        // opened by hand.
        Intent open = AppHarness.nextStarted();
        assertEquals(BusOrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        Activity details = AppHarness.open(open);
        Ui.shows(details, "未出发");

        // the child boards by confirmation; the adult is marked not on board
        View check = passenger(details, 0, 1).findViewById(R.id.customer_check);
        // Checking both isShown and a laid-out height makes sure the button is really reachable
        // before the tap, not merely inflated.
        assertTrue(check.isShown() && check.getHeight() > 0);
        check.performClick();
        CarJourneyTest.confirm();
        // The server is polled until it reports the change, because the click's request completes
        // asynchronously.
        AppHarness.await(() -> "HAS_TRAIN".equals(CarJourneyTest.riding(bus(sid, o), 1)));
        View none = passenger(details, 0, 0).findViewById(R.id.customer_none);
        assertTrue(none.isShown() && none.getHeight() > 0);
        none.performClick();
        CarJourneyTest.confirm();
        AppHarness.await(() -> "NOT_ON_BOARD".equals(CarJourneyTest.riding(bus(sid, o), 0)));
        Ui.shows(details, "已核验");

        // lets_go serves both to depart and to arrive; the status texts show which press did what.
        View go = details.findViewById(R.id.lets_frame).findViewById(R.id.lets_go);
        go.performClick();
        CarJourneyTest.confirm();
        Ui.shows(details, "行程中");
        Ui.shows(details, "到达目的地");
        go.performClick();
        CarJourneyTest.confirm();
        Ui.shows(details, "已完成");
        // At arrival the boarded child becomes DELIVERY and the whole run becomes FINISH.
        assertEquals("DELIVERY", CarJourneyTest.riding(bus(sid, o), 1));
        assertEquals("FINISH", bus(sid, o).get("journeyStatus").getAsString());
    }

    @Test
    public void passengerNamesAreMaskedByTheirOwnLength() {
        // the booker's real name is one character; the friend travelling along has three
        String sid = Trips.passenger("13660000005", "李");
        JsonObject friend = new JsonObject();
        friend.addProperty("passengerName", "王小明");
        friend.addProperty("passengerCardCode", "110101198501010005");
        Trips.ok(sid, "POST", "app/user/passenger/savePassenger", friend);
        Trips.paidBus(sid, 5, "14:00");

        Activity home = AppHarness.loginDriver("13900000001");
        Ui.row(home, Trips.day(5) + " 14:00").performClick();
        Activity details = AppHarness.open(AppHarness.nextStarted());
        Ui.shows(details, "未出发");
        // each name is masked by its own length: "王小明" shows as "王**", "李" stays as it is
        assertEquals("李", ((TextView) passenger(details, 0, 0).findViewById(R.id.customer_name)).getText().toString());
        // Masking keeps the first character and replaces each remaining one with *, so 王小明 becomes
        // 王** and 李 has nothing left to hide.
        assertEquals("王**", ((TextView) passenger(details, 0, 1).findViewById(R.id.customer_name)).getText().toString());
        // A null here proves the full name appears nowhere on the details screen.
        assertEquals(null, Ui.text(details, "王小明"));
    }

    static JsonObject bus(String sid, JsonObject o) {
        // This is the bus counterpart of CarJourneyTest.order, and it is fetched fresh on every
        // call so that awaits see new states.
        return Trips.ok(sid, "GET", "app/order/bus/" + o.get("id").getAsLong(), null).getAsJsonObject("bussData");
    }

    @Test
    public void finishOnTheSecondPassengerRowNamesItsOwnOrder() {
        AppHarness.server();
        String sid = Trips.passenger("13660000004");
        Trips.child(sid, "13660000004");
        JsonObject o = Trips.paidBus(sid, 4, "14:00");
        // both board (the adult's face check needs the licensed SDK, so the server's call stands in)
        Trips.board(Trips.driver("13900000001"), o);

        Activity home = AppHarness.loginDriver("13900000001");
        Ui.row(home, Trips.day(4) + " 14:00").performClick();
        Activity details = AppHarness.open(AppHarness.nextStarted());
        Ui.shows(details, "已核验");
        // "已核验" tab: one order, two passengers; the second row's finish goes out with that order,
        // which the server refuses before departure
        View done = passenger(details, 1, 1).findViewById(R.id.customer_done);
        assertTrue(done.isShown() && done.getHeight() > 0);
        done.performClick();
        CarJourneyTest.confirm();
        // The refusal arrives as a toast, and the run stays undeparted.
        AppHarness.await(() -> "订单状态不能变为FINISH".equals(ShadowToast.getTextOfLatestToast()));
    }
}
