/*
 * Passenger-side taxi tests. They hail a taxi from the home fragment, picking start and
 * destination through the location picker, and follow the order page while a driver session moves
 * the order on the server and pushes go to the app's receiver. They also force a wait timeout by
 * backdating the server's stored order, check the suggestion distance formula, and walk through
 * the guards that stop a hail. The state helper waits up to 3 s for the status fragment that shows
 * a given status. denyLocation strips the location permissions from the installed package info.
 */
package com.talvofen.ticket.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.account.RealNameActivity;
import com.talvofen.ticket.module.taxi.passenger.TaxiPickLocationActivity;
import com.talvofen.ticket.module.taxi.passenger.TipFragmentDialog;
import com.talvofen.ticket.module.taxi.passenger.UserTaxiHomeFragment;
import com.talvofen.ticket.module.taxi.passenger.order.ChooseCancelReasonDialog;
import com.talvofen.ticket.module.taxi.passenger.order.FragmentFindingSendingFinishCancelOrder;
import com.talvofen.ticket.module.taxi.passenger.order.FragmentOrderWait;
import com.talvofen.ticket.module.taxi.passenger.order.TaxiOrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassengerTaxiTest {

    @After
    public void tearDown() {
        // Closes every screen and then drops the router instance, so each test starts from a new
        // app.
        AppHarness.closeAll();
        ARouter.getInstance().destroy();
    }

    /** Located start, destination picked, order placed, followed, cancelled with a reason. */
    @Test
    public void hailFollowAndCancel() {
        Activity main = Taxi.passenger("13650000001", true);
        View home = Taxi.await(main, UserTaxiHomeFragment.class).getView();
        // The start reads "定位中" until the location resolves. Waiting for that first means the
        // located value cannot later overwrite the start picked by name.
        AppHarness.await(() -> !"定位中".equals(Taxi.text(home, R.id.tv_start_point)));
        // a start picked by name stays once the map has moved there
        Taxi.click(home, R.id.tv_start_point);
        // The picker takes the first suggestion for the keyword and hands its result back to the
        // main screen.
        Taxi.pick(main, "新疆大学");
        assertEquals("新疆大学", Taxi.text(home, R.id.tv_start_point));
        Taxi.click(home, R.id.tv_end_point);
        Taxi.pick(main, "红山");
        // The keyword is a prefix: the field shows the full name of the first suggestion.
        assertEquals("红山公园", Taxi.text(home, R.id.tv_end_point));
        Taxi.click(home, R.id.tv_take_taxi);

        Intent it = Taxi.next();
        assertEquals(TaxiOrderDetailActivity.class.getName(), it.getComponent().getClassName());
        // Taxi.open waits 500 ms so that both the on-create load and the on-resume load land
        // before any assertion.
        Activity detail = Taxi.open(it);
        View wait = Taxi.await(detail, FragmentOrderWait.class).getView();
        assertEquals("新疆大学", Taxi.text(wait, R.id.tv_start));
        assertEquals("红山公园", Taxi.text(wait, R.id.tv_end));

        Taxi.click(wait, R.id.ll_cancel);
        // Cancelling asks for confirmation first, and only then shows the reason dialog.
        Taxi.click(Taxi.await(detail, TipFragmentDialog.class).getView(), R.id.tv_ok);
        View reasons = Taxi.await(detail, ChooseCancelReasonDialog.class).getView();
        Taxi.click(reasons, R.id.tv_ok);
        // OK with no reason chosen is refused with a toast and keeps the dialog open.
        assertTrue(ShadowToast.showedToast("请选择取消原因"));
        // Picks the second reason; id 0 clicks the row itself.
        Taxi.clickRow(reasons.findViewById(R.id.recyclerView), 1, 0);
        Taxi.click(reasons, R.id.tv_ok);
        View done = Taxi.await(detail, FragmentFindingSendingFinishCancelOrder.class).getView();
        assertEquals("行程已取消", Taxi.text(done, R.id.tv_order_status));
        assertEquals("取消类型：用户取消", Taxi.text(done, R.id.tv4));
    }

    /** The order page follows the driver's moves on the other phone, refreshed by the pushes MyReceiver hands on. */
    @Test
    public void orderPageFollowsTheDriver() {
        Intent it = Taxi.hail("13650000003", "友好");
        // The order id travels in the intent as a serializable Long.
        long id = (Long) it.getSerializableExtra("orderId");
        ActivityController<TaxiOrderDetailActivity> c = Robolectric.buildActivity(TaxiOrderDetailActivity.class, it).setup();
        // the passenger switches to another app and back before the driver moves
        c.pause().saveInstanceState(new Bundle()).stop().restart().start().resume();
        Activity page = c.get();
        Taxi.await(page, FragmentOrderWait.class);
        // Logs the seeded driver in through the API. Calls made with that session act as another
        // phone and leave the app's stored session untouched.
        String driver = Taxi.driverPhone("13900000005");

        // The driver takes the order on the server, and the push then tells this page to refresh.
        Taxi.call(driver, "app/taxi/order/driver/race2Control", "{\"id\":" + id + "}");
        Taxi.push("customer_driver_take_in", id);
        // state allows only 3 s, less than the page's 10 s poll, so success shows the push caused
        // the refresh.
        View v = state(page, "等待接客中...");
        assertEquals("A·T3001", Taxi.text(v, R.id.tv_car_no));
        // Cancelling is offered while the passenger waits to be picked up.
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_cancel_order).getVisibility());

        Taxi.call(driver, "app/taxi/order/driver/arriveStart", "{\"id\":" + id + ",\"findCustomerPunchCardLatitude\":43.793,\"findCustomerPunchCardLongitude\":87.627}");
        Taxi.push("customer_driver_arrive_place_of_departure", id);
        v = state(page, "等待送客中...");
        // Once the driver is at the start, the cancel row is hidden.
        assertEquals(View.GONE, v.findViewById(R.id.ll_cancel_order).getVisibility());

        Taxi.call(driver, "app/taxi/order/driver/arriveEnd", "{\"id\":" + id + ",\"sendCustomerPunchCardLatitude\":43.802,\"sendCustomerPunchCardLongitude\":87.593}");
        Taxi.push("customer_driver_arrive_destination", id);
        // The finished page shows the full name of the destination suggestion.
        assertEquals("友好商场", Taxi.text(state(page, "行程已完成"), R.id.tv_end));
    }

    /** Nobody takes the order; when the page's 5 minutes from its creation are up, the system has closed it. */
    @Test
    @SuppressWarnings("unchecked")
    public void untakenOrderIsClosedWhenTheWaitRunsOut() throws ReflectiveOperationException {
        Intent it = Taxi.hail("13650000010", "红山");
        Activity page = Taxi.open(it);
        Taxi.await(page, FragmentOrderWait.class);
        // 5 minutes go by: the server's order was made that long ago, the page's clock moves on as much
        java.lang.reflect.Field db = AppHarness.server().getClass().getDeclaredField("db");
        db.setAccessible(true);
        java.lang.reflect.Field orders = db.getType().getDeclaredField("taxiOrders");
        orders.setAccessible(true);
        com.google.gson.JsonObject o = ((java.util.Map<Long, com.google.gson.JsonObject>) orders.get(db.get(AppHarness.server())))
                .get((Long) it.getSerializableExtra("orderId"));
        // 300000 ms is 5 minutes, so the order now looks as old as the wait allows.
        long made = System.currentTimeMillis() - 300000;
        o.addProperty("createdTime", made);
        // The display string is backdated too, so the numeric and text creation times agree.
        o.addProperty("gmtCreatedStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(made));
        // Advances the main looper's clock by 5 minutes so the page's timed checks run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        // The order was closed by the system, not by the user.
        assertEquals("取消类型：系统超时取消", Taxi.text(state(page, "行程已取消"), R.id.tv4));
    }

    /** A suggestion's distance keeps its part of a metre (0.0075° of latitude is 833.96 m). */
    @Test
    public void suggestionDistanceKeepsItsFraction() {
        // Arguments are longitude then latitude. 0.0075° of latitude times about 111195 m per
        // degree gives 833.96 m, and the 0.001 tolerance fails if the result is rounded to whole
        // metres.
        assertEquals(833.962, TaxiPickLocationActivity.getDistance(87.6, 43.8, 87.6, 43.8075), 0.001);
    }

    /** The page shows the state soon after the push (before its own 10 s poll). */
    private static View state(Activity page, String status) {
        // The one-element array carries the fragment that the lambda finds back out of it.
        Fragment[] f = new Fragment[1];
        // Throws after 3 s if no status fragment with that text is shown.
        Taxi.soon(() -> (f[0] = Taxi.shown(page, FragmentFindingSendingFinishCancelOrder.class,
                x -> status.equals(Taxi.text(x.getView(), R.id.tv_order_status)))) != null);
        return f[0].getView();
    }

    /** Hailing a taxi, its guards and errors: login, real name, location permission, no destination, an open order. */
    @Test
    public void hailGuardsAndErrors() {
        View home = Taxi.await(AppHarness.start(), UserTaxiHomeFragment.class).getView();
        // Without a session, hailing sends the user to login.
        Taxi.click(home, R.id.tv_take_taxi);
        assertEquals(LoginActivity.class.getName(), Taxi.next().getComponent().getClassName());

        home = Taxi.await(Taxi.passenger("13650000005", false), UserTaxiHomeFragment.class).getView();
        // Logged in but not certified, hailing sends the user to real-name certification.
        Taxi.click(home, R.id.tv_take_taxi);
        assertEquals(RealNameActivity.class.getName(), Taxi.next().getComponent().getClassName());

        // no destination; then a second order while the first is open
        View again = Taxi.await(Taxi.passenger("13650000007", true), UserTaxiHomeFragment.class).getView();
        // The start must be located first, so that the only thing missing is the destination.
        AppHarness.await(() -> !"定位中".equals(Taxi.text(again, R.id.tv_start_point)));
        Taxi.click(again, R.id.tv_take_taxi);
        assertTrue(ShadowToast.showedToast("请输入您的目的地"));
        Taxi.hail("13650000007", "红山");
        // The same mobile, with its first order still open, tries again from a freshly started
        // home.
        Taxi.hailFrom(Taxi.passenger("13650000007", true), "友好");
        AppHarness.await(() -> ShadowToast.showedToast("您还有未完成的订单"));
        // hailFrom clears started activities before the tap, so null here means no order page was
        // opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // location refused: no place is picked (the permission is asked for instead)
        Activity main = Taxi.passenger("13650000006", true, false);
        denyLocation();
        View h = Taxi.await(main, UserTaxiHomeFragment.class).getView();
        // Empties the queue so that anything started after this comes from the tap below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Taxi.click(h, R.id.tv_end_point);
        AppHarness.await(() -> true);
        // No picker was started for the destination.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Takes the location permissions out of the installed package, as a user refusing them would. */
    private static void denyLocation() {
        try {
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
            java.util.List<String> keep = new java.util.ArrayList<>();
            // Keeps every requested permission whose name does not contain LOCATION.
            for (String p : pi.requestedPermissions) if (!p.contains("LOCATION")) keep.add(p);
            pi.requestedPermissions = keep.toArray(new String[0]);
            // Reinstalls the package with the trimmed list, so the app now sees location as not
            // requested.
            shadowOf(pm).installPackage(pi);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always be found, so a miss fails the test.
            throw new AssertionError(e);
        }
    }
}
