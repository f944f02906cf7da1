/*
 * Checks RouteActivity, the passenger's view of the driver, which the route helper reaches from
 * the order details' 查看司机 button. The first test plays the driver directly against the server
 * through Car.as: it sets the journey to receiving, uploads a position, checks the passenger in,
 * starts, and delivers. Along the way it checks the map card's texts, then reopens the finished
 * order and submits a rating. The second test covers an unpaid order with no driver, and an order
 * id the poll cannot load, where the call button starts nothing.
 */
package com.talvofen.ticket.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.order.RouteActivity;
import com.talvofen.ticket.module.order.TripDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/** Following the car on the map, then rating the driver. */
@RunWith(RobolectricTestRunner.class)
public class RouteCarTest {

    @After
    public void tearDown() {
        Car.closeAll();
        // Each test's navigation starts from a newly set-up router.
        ARouter.getInstance().destroy();
    }

    /** The order's details (as a trip notice opens them) → 查看司机 → RouteActivity. */
    private static Activity route(String id) {
        ARouter.getInstance().build("/ticket/TripDetailsActivity").withString("id", id).withString("carType", "BUSINESS_CAR").navigation();
        Activity details = Car.open(TripDetailsActivity.class);
        // Any non-empty status means the details have loaded. This helper accepts paid and unpaid
        // orders alike, unlike the 已付款 wait used for rebooking.
        AppHarness.await(() -> !Car.text(details, R.id.order_status).isEmpty());
        details.findViewById(R.id.look_driver).performClick();
        return Car.open(RouteActivity.class);
    }

    @Test
    public void driverOnTheWayShowsOnTheMapAndTheFinishedTripIsRated() throws InterruptedException {
        Car.passenger("13640000010");
        JsonObject o = Car.book("18:00", true);
        String id = o.get("id").getAsString();
        String j = o.get("jouerneyId").getAsString();
        String drv = Car.driver(o.get("driverPhone").getAsString());
        // Moving the journey to RECEVIEING is what turns the card to 司机已出发.
        Car.as(drv, "POST", "app/journey/driver/updJouerney", "{\"journeyId\":" + j + ",\"journeyStatus\":\"RECEVIEING\"}");
        // The uploaded position is where the distance is measured from, and pickCount 1 gives the
        // 第 1 位 texts awaited below.
        Car.as(drv, "POST", "app/journey/driver/uploadLocation", "{\"journeyId\":\"" + j + "\",\"latitude\":43.88,\"longitude\":87.55,\"pickCount\":1}");

        Activity map = route(id);
        View v = map.getWindow().getDecorView();
        Car.awaitText(v, R.id.driver_status, "司机已出发");
        Car.awaitText(v, R.id.driver_number, "您将在第 1 位被接到");
        Car.awaitText(v, R.id.driver_get, "正在接第 1 位乘客");
        // distance and time from the driver's position to the pick-up point, priced by the server
        Car.awaitText(v, R.id.driver_location, "公里");

        // the driver checks the passenger in, is let go, drives and drops him off
        String passenger = o.getAsJsonArray("orderPassengerList").get(0).getAsJsonObject().get("id").getAsString();
        Car.as(drv, "POST", "app/user/inspection", "{\"orderPassengerId\":" + passenger + ",\"ridingStatus\":\"HAS_TRAIN\"}");
        Car.as(drv, "POST", "app/journey/driver/applyJouerneyStart/" + j, "{}");
        Thread.sleep(2100);
        Car.as(drv, "POST", "app/journey/driver/startAtOnce/BUSINESS_CAR/" + j, "{}");
        Car.as(drv, "POST", "app/order/bussiness/sendUserDelivery", "{\"orderPassengerId\":" + passenger + "}");
        // Delivering the only passenger ends the journey, so the order reads FINISH before the
        // screen is reopened.
        assertEquals("FINISH", Car.order(id).get("journeyStatus").getAsString());

        Activity done = route(id);
        // a finished trip opens on the rating form
        AppHarness.await(() -> done.findViewById(R.id.evaluate_btn).isShown());
        done.findViewById(R.id.evaluate_btn).performClick();
        // Submitting before any bar is set is refused with 请为每一项打分.
        AppHarness.await(() -> "请为每一项打分".equals(ShadowToast.getTextOfLatestToast()));
        ((MaterialRatingBar) done.findViewById(R.id.ratingBar1)).setRating(5);
        ((MaterialRatingBar) done.findViewById(R.id.ratingBar2)).setRating(4);
        ((MaterialRatingBar) done.findViewById(R.id.ratingBar3)).setRating(3);
        done.findViewById(R.id.evaluate_btn).performClick();
        AppHarness.await(() -> "感谢您的评价".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject rated = Car.order(id);
        assertEquals("y", rated.get("isEvaluation").getAsString());
        // Only ratingBar2 was set to 4, so an environment of 4 shows that the second bar feeds
        // that field.
        assertEquals(4, rated.getAsJsonObject("orderEvaluation").get("environment").getAsInt());
    }

    @Test
    public void orderWithoutDriverShowsAnEmptyCardAndCallWaitsForTheOrder() {
        Car.passenger("13640000013");
        // unpaid: no driver assigned yet
        JsonObject o = Car.book("19:00", false);
        Activity map = route(o.get("id").getAsString());
        Car.awaitText(map.getWindow().getDecorView(), R.id.driver_status, "司机未出发");
        // With no driver, the name stays empty rather than showing a placeholder.
        assertEquals("", Car.text(map, R.id.driver_name));

        // an order the poll can't load: calling does nothing
        ARouter.getInstance().build("/ticket/RouteActivity").withString("id", "0").navigation();
        Activity none = Car.open(RouteActivity.class);
        AppHarness.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the queue first means the check below only sees what the call button starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        none.findViewById(R.id.call_phone).performClick();
        long until = System.currentTimeMillis() + 1000;
        // The test waits a full second of real time so anything the click starts has had time to
        // queue; a null then means no activity was started at all.
        AppHarness.await(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
