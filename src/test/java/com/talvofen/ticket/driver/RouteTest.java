package com.talvofen.ticket.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.driver.DriverRouteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The business-car route screen: pick-up sequence, departure, drop-off, location upload. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    static void shown(Activity a, int panel) {
        AppHarness.await(() -> a.findViewById(panel).getVisibility() == View.VISIBLE);
    }

    @Test
    public void driverPicksUpDepartsAndDropsOff() {
        AppHarness.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        String sid = Trips.passenger("13660000002");
        Trips.child(sid, "13660000002");
        JsonObject o = Trips.paidCar(sid, 3, "06:00-08:00");
        long journey = o.get("jouerneyId").getAsLong();
        String driver = Trips.driver("13900000003");
        Trips.pickUp(driver, journey);

        Activity home = AppHarness.loginDriver("13900000003");
        driver = com.orhanobut.hawk.Hawk.get("sessionId"); // this login ended the earlier session
        Ui.row(home, Trips.day(3) + " 06:00").performClick();
        Activity details = AppHarness.open(AppHarness.nextStarted());
        Ui.status(details, "接客中");
        details.findViewById(R.id.look_map).performClick();
        Intent open = AppHarness.nextStarted();
        assertEquals(DriverRouteActivity.class.getName(), open.getComponent().getClassName());
        Activity route = AppHarness.open(open);

        // first passenger of the stop: the adult, who does not show up
        shown(route, R.id.start);
        Ui.shows(route, "正在接第 1 位乘客");
        route.findViewById(R.id.no_road).performClick();
        CarJourneyTest.confirm();
        AppHarness.await(() -> "NOT_ON_BOARD".equals(CarJourneyTest.riding(CarJourneyTest.order(sid, o), 0)));
        // the driver's position went to the server
        assertTrue(Trips.journey(driver, journey).has("location"));

        // next card: the child, who boards by confirmation; all checked, the driver applies and leaves once approved
        shown(route, R.id.child_piao);
        route.findViewById(R.id.check_pg).performClick();
        CarJourneyTest.confirm();
        shown(route, R.id.all);
        route.findViewById(R.id.send_go).performClick();
        shown(route, R.id.check);
        shown(route, R.id.complete);
        route.findViewById(R.id.go_now).performClick();
        CarJourneyTest.confirm();

        // drop-off of the child ends the journey
        shown(route, R.id.way);
        Ui.shows(route, "正在送第 2 位乘客");
        // the card starts on the adult, who never boarded: the server refuses a drop-off
        route.findViewById(R.id.over_road).performClick();
        CarJourneyTest.confirm();
        AppHarness.await(() -> "该乘客不在车上".equals(ShadowToast.getTextOfLatestToast()));
        route.findViewById(R.id.next_driver).performClick();
        route.findViewById(R.id.over_road).performClick();
        CarJourneyTest.confirm();
        shown(route, R.id.end);
        assertEquals("DELIVERY", CarJourneyTest.riding(CarJourneyTest.order(sid, o), 1));
        assertEquals("FINISH", Trips.journey(driver, journey).get("journeyStatus").getAsString());
    }

    @Test
    public void markingTheLastPassengerAbsentGoesBackToTheFirst() {
        AppHarness.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        String sid = Trips.passenger("13660000005");
        Trips.child(sid, "13660000005");
        JsonObject o = Trips.paidCar(sid, 4, "06:00-08:00");
        Trips.pickUp(Trips.driver("13900000003"), o.get("jouerneyId").getAsLong());

        Activity home = AppHarness.loginDriver("13900000003");
        Ui.row(home, Trips.day(4) + " 06:00").performClick();
        Activity details = AppHarness.open(AppHarness.nextStarted());
        Ui.status(details, "接客中");
        details.findViewById(R.id.look_map).performClick();
        Activity route = AppHarness.open(AppHarness.nextStarted());
        shown(route, R.id.start);

        // the card moves on to the child, the last passenger, who does not show up
        route.findViewById(R.id.next_pg).performClick();
        shown(route, R.id.child_piao);
        route.findViewById(R.id.no_road).performClick();
        CarJourneyTest.confirm();
        AppHarness.await(() -> "NOT_ON_BOARD".equals(CarJourneyTest.riding(CarJourneyTest.order(sid, o), 1)));
        // the card is back on the first passenger (not past the end), so the next mark is the adult's
        route.findViewById(R.id.no_road).performClick();
        CarJourneyTest.confirm();
        AppHarness.await(() -> "NOT_ON_BOARD".equals(CarJourneyTest.riding(CarJourneyTest.order(sid, o), 0)));
    }
}
