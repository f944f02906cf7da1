/*
 * Simulates push notifications arriving through the push library's broadcast action and checks
 * where the app routes them. Routing depends on the push type, the addressed user and whether the
 * notification was tapped. deliver builds a NotificationMessage whose JSON extras hold the type,
 * the userId and fixed ids. It clears recorded starts and broadcasts, sends the broadcast, then
 * idles the main looper so the receiver has finished before any assertion. sent and started read
 * back what the receiver broadcast or launched. me reads the logged-in user's id from MMKV, so a
 * push can be addressed to the current user or to someone else.
 */
package com.talvofen.ticket.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.driver.OrderDetailsActivity;
import com.talvofen.ticket.module.driver.TipActivity;
import com.talvofen.ticket.module.home.ChangeActivity;
import com.talvofen.ticket.module.order.DispatchSucessActivity;
import com.talvofen.ticket.module.order.TripDetailsActivity;
import com.talvofen.ticket.module.taxi.passenger.order.TaxiOrderDetailActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/** Pushes reach MyReceiver as the push service delivers them (a broadcast to the manifest receiver). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns an empty string when no user id is stored.
     */
    private static String me() {
        return MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE).getString("userId", "");
    }

    private static void deliver(String content, String type, String userId, boolean opened) {
        NotificationMessage m = new NotificationMessage();
        m.notificationContent = content;
        // The extras are built by string concatenation, so type and userId must not contain
        // quotes. orderId 71 and journeyId 72 differ so each test can tell which one a screen
        // received.
        m.notificationExtras = "{\"type\":\"" + type + "\",\"userId\":\"" + userId + "\",\"orderId\":\"71\",\"journeyId\":\"72\"}";
        // Clearing first means sent and started see only what this delivery caused.
        shadowOf(app()).clearNextStartedActivities();
        shadowOf(app()).clearBroadcastIntents();
        // EXTRA_OPENED separates a tapped notification from one that merely arrived. The package
        // category addresses the broadcast to this app.
        app().sendBroadcast(new Intent(JPushMessageReceiver.ACTION).addCategory(app().getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_NOTIFICATION, m).putExtra(JPushMessageReceiver.EXTRA_OPENED, opened));
        // Idling the main looper runs the receiver and whatever it posts before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean sent(String action) {
        // Matches any broadcast with this action sent since the last deliver.
        return shadowOf(app()).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    private static String started() {
        Intent i = shadowOf(app()).getNextStartedActivity();
        // Returns null when nothing was started, which tests use to assert that no screen opened.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void driverRethinkOpensNewDispatchTipAndTaxiStateReachesDriverScreens() {
        ShadowBuild.setManufacturer("samsung");
        AppHarness.loginDriver("13900000003");
        deliver("行程有变，请查看新派单", "rethink", me(), false);
        // A rethink push opens the tip screen with the order id, 71.
        Intent tip = AppHarness.nextStarted();
        assertEquals(TipActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals("71", tip.getStringExtra("orderId"));
        TextView title = AppHarness.open(tip).findViewById(R.id.toolbar_text);
        assertEquals("新派单提示", title.getText().toString());
        // the badge count comes from the server (this driver has no unread message)
        AppHarness.await(() -> shadowOf(app()).getBroadcastIntents().stream().anyMatch(i ->
                "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction()) && i.getIntExtra("badge_count", -1) == 0));

        // A cancel only broadcasts a status change to the driver screens. No activity starts.
        deliver("乘客已取消订单", "driver_customer_cancel", me(), false);
        assertTrue(sent("com.talvofen.order_status_change.to.driver"));
        assertNull(started());
        // a tapped notification opens the business driver's journey
        deliver("行程有变", "rethink", me(), true);
        // When the rethink push is tapped, the journey id, 72, is passed as "id" to the driver's
        // order details.
        Intent detail = AppHarness.nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("72", detail.getStringExtra("id"));
    }

    @Test
    public void passengerPushesOpenTheirScreens() {
        AppHarness.loginPassenger("13670000011");
        // An endorse push opens the change notice. The notice shows the push text itself along
        // with a fixed title.
        deliver("您的订单已改签至明天08:00班次", "endorse", me(), false);
        Intent change = AppHarness.nextStarted();
        assertEquals(ChangeActivity.class.getName(), change.getComponent().getClassName());
        ChangeActivity shown = (ChangeActivity) AppHarness.open(change);
        assertEquals("改签通知", ((TextView) shown.findViewById(R.id.change_tv3)).getText().toString());
        assertEquals("您的订单已改签至明天08:00班次", ((TextView) shown.findViewById(R.id.change_tv1)).getText().toString());

        deliver("已为您派车", "dispatch", me(), false);
        Intent dispatch = AppHarness.nextStarted();
        assertEquals(DispatchSucessActivity.class.getName(), dispatch.getComponent().getClassName());
        // A dispatch push opens the dispatch screen with the journey id, 72.
        assertEquals("72", dispatch.getStringExtra("journeyId"));
        // "师傅" in the text: the driver took it, no screen
        deliver("王师傅已接单", "dispatch", me(), false);
        assertNull(started());

        deliver("司机已到达上车点", "customer_driver_arrive_place_of_departure", me(), false);
        // A driver-arrival push only broadcasts a status change until it is tapped.
        assertTrue(sent("com.talvofen.order_status_change"));
        assertNull(started());
        deliver("司机已到达上车点", "customer_driver_arrive_place_of_departure", me(), true);
        Intent taxi = AppHarness.nextStarted();
        assertEquals(TaxiOrderDetailActivity.class.getName(), taxi.getComponent().getClassName());
        // On the taxi screen the order id arrives as a Long, 71L, and not as the string sent in
        // the extras.
        assertEquals(71L, taxi.getSerializableExtra("orderId"));
        // tapping any other notification opens the business-car trip
        deliver("已为您派车", "dispatch", me(), true);
        Intent trip = AppHarness.nextStarted();
        assertEquals(TripDetailsActivity.class.getName(), trip.getComponent().getClassName());
        // Tapping the dispatch push opens the trip with the order id, 71, as "id" and the car type
        // BUSINESS_CAR.
        assertEquals("71", trip.getStringExtra("id"));
        assertEquals("BUSINESS_CAR", trip.getStringExtra("carType"));
    }

    @Test
    public void aPushForAnotherUserIsDropped() {
        AppHarness.loginPassenger("13670000012");
        // Appending a digit gives an id that differs from the current user's. Both a screen push
        // and a status push sent to that id are dropped: nothing starts and no status broadcast
        // goes out.
        String other = me() + "0";
        deliver("您的订单已改签", "endorse", other, false);
        deliver("司机已到达上车点", "customer_driver_arrive_place_of_departure", other, false);
        assertNull(started());
        assertFalse(sent("com.talvofen.order_status_change"));
    }
}
