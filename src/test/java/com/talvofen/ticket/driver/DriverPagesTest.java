/*
 * Opens the driver's other screens from a logged-in driver's home and checks what they show
 * against data set up through Trips. The screens are: a replanned-order push, the profile and car,
 * the monthly ranking, the income page, the passenger count on a bus row, and the security
 * screens. drawer fires a NavigationView menu item and opens the activity it starts, handing that
 * screen back to the caller. Most tests first create orders, journeys or ratings directly on the
 * server so the screens have data to show.
 */
package com.talvofen.ticket.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.driver.TipActivity;
import com.talvofen.ticket.receiver.MyReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

/** The driver's other pages and the shared screens, opened from the driver's home. */
@RunWith(RobolectricTestRunner.class)
public class DriverPagesTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    static Activity drawer(Activity home, int item) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        return AppHarness.open(AppHarness.nextStarted());
    }

    @Test
    public void replannedOrderPushOpensTheNotice() {
        String sid = Trips.passenger("13660000007");
        JsonObject o = Trips.paidCar(sid, 6, "14:00-16:00");
        AppHarness.loginDriver("13900000003");
        NotificationMessage m = new NotificationMessage();
        m.notificationContent = "订单已重新规划";
        // The extras carry type rethink and the order's id; together with the content they make
        // MyReceiver start TipActivity.
        m.notificationExtras = "{\"type\":\"rethink\",\"orderId\":\"" + o.get("id").getAsLong() + "\",\"userId\":\"3\"}";
        // The push is delivered by calling the receiver's handler directly with a hand-built
        // NotificationMessage.
        new MyReceiver().getNotification(RuntimeEnvironment.getApplication(), m);
        Intent tip = AppHarness.nextStarted();
        assertEquals(TipActivity.class.getName(), tip.getComponent().getClassName());
        Activity notice = AppHarness.open(tip);
        Ui.shows(notice, "东城广场");
        assertNotNull(Ui.text(notice, "机场T1"));
        notice.findViewById(R.id.close).performClick();
        // close finishes the notice immediately.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void profileSignAndCar() {
        Activity home = AppHarness.loginDriver("13900000004");
        home.findViewById(R.id.user_frame).performClick();
        Activity me = AppHarness.open(AppHarness.nextStarted());
        Ui.shows(me, "赵师傅");
        // The phone number is shown masked, with its middle four digits starred: 139****0004.
        assertNotNull(Ui.text(me, "139****0004"));
        assertNotNull(Ui.text(me, "男")); // the app reads any sex but 0 as 男
        ((EditText) me.findViewById(R.id.user_et)).setText("安全第一");
        String driver = com.orhanobut.hawk.Hawk.get("sessionId"); // the app's own session: another login would end it
        // String.valueOf on a JsonElement gives its JSON form, quotes included, so the expected
        // value is "\"安全第一\"".
        AppHarness.await(() -> "\"安全第一\"".equals(String.valueOf(Trips.ok(driver, "GET", "app/user/", null).getAsJsonObject("bussData").get("personalitySign"))));

        View carRow = me.findViewById(R.id.user_frame6);
        Ui.root(me);
        // The car row must be laid out and visible before it is tapped, not just present in the
        // layout.
        assertTrue(carRow.isShown() && carRow.getHeight() > 0);
        carRow.performClick();
        Activity car = AppHarness.open(AppHarness.nextStarted());
        Ui.shows(car, "A·S2002");
        assertNotNull(Ui.text(car, "银色"));
        assertNotNull(Ui.text(car, "赵师傅"));
    }

    @Test
    public void rankingShowsTheRatedDriverFirst() {
        String sid = Trips.passenger("13660000004");
        JsonObject o = Trips.paidCar(sid, 4, "08:00-10:00");
        // The journey is driven to its end first so the passenger is allowed to rate it.
        Trips.drive(Trips.driver("13900000003"), o.get("jouerneyId").getAsLong());
        JsonObject ev = new JsonObject();
        ev.addProperty("id", o.get("id").getAsLong());
        ev.addProperty("environment", 5);
        ev.addProperty("punctuality", 5);
        ev.addProperty("qualityService", 4);
        Trips.ok(sid, "POST", "app/order/bussiness/orderEvaluation", ev);

        // A different driver opens the ranking, showing that it lists all drivers and not just the
        // one viewing it.
        Activity home = AppHarness.loginDriver("13900000001");
        home.findViewById(R.id.rank).performClick();
        Activity rank = AppHarness.open(AppHarness.nextStarted());
        Ui.shows(rank, "月榜");
        AppHarness.await(() -> "王三".contentEquals(((android.widget.TextView) Ui.root(rank).findViewById(R.id.rank_tv1)).getText()));
        // A score text of 0.0分 is also on the page.
        Ui.shows(rank, "0.0分");
        // the list under the podium starts at the fourth place
        assertEquals("4", ((android.widget.TextView) Ui.root(rank).findViewById(R.id.rank_number)).getText().toString());
    }

    @Test
    public void incomeOfTodaysFinishedJourney() {
        // driver 3 is picking up at this slot, so the next order goes to driver 4
        String a = Trips.passenger("13660000005");
        // Driver 3 is left picking up at this slot, so the next order is assigned elsewhere, as
        // the driverId check shows.
        Trips.pickUp(Trips.driver("13900000003"), Trips.paidCar(a, 5, "08:00-10:00").get("jouerneyId").getAsLong());
        String b = Trips.passenger("13660000006");
        Trips.child(b, "13660000006");
        JsonObject o = Trips.paidCar(b, 5, "08:00-10:00");
        assertEquals(4, o.get("driverId").getAsLong());
        Trips.drive(Trips.driver("13900000004"), o.get("jouerneyId").getAsLong());
        double paid = o.get("actualPrice").getAsDouble();

        Activity money = drawer(AppHarness.loginDriver("13900000004"), R.id.navigation_item_money);
        // the first visit explains the ranking with the server's "TaxiAward" text
        AppHarness.await(() -> ((androidx.fragment.app.FragmentActivity) money).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof com.talvofen.ticket.module.taxi.driver.RankDescDialog));
        AppHarness.await(() -> "1".contentEquals(((android.widget.TextView) Ui.root(money).findViewById(R.id.tv_done_trip_num)).getText()));
        // Both sides go through float, so a shown "55" and a fare of 55.0 both become "55.0"
        // regardless of how the screen formats the number.
        assertEquals(String.valueOf((float) paid), String.valueOf(Float.parseFloat(((android.widget.TextView) money.findViewById(R.id.tv_done_total_money)).getText().toString())));
        // The driver's share is 70% of the fare, for example 50 → 35, within 0.01.
        assertEquals(paid * 0.7, Double.parseDouble(((android.widget.TextView) money.findViewById(R.id.tv_done_got_money)).getText().toString()), 0.01);

        // the detail tab lists the journey with its two delivered passengers
        money.findViewById(R.id.tv_money_detail).performClick();
        // The detail tab names the journey as J followed by its id.
        Ui.shows(money, "J" + o.get("jouerneyId").getAsLong());
    }

    @Test
    public void orderListCountsThePassengersOfEveryOrder() {
        // two tickets on one bus run of 40 seats: an adult with a child, and an adult alone
        String a = Trips.passenger("13660000008");
        Trips.child(a, "13660000008");
        Trips.paidBus(a, 5, "14:00");
        Trips.paidBus(Trips.passenger("13660000009"), 5, "14:00");

        Activity home = AppHarness.loginDriver("13900000001");
        View item = Ui.row(home, Trips.day(5) + " 14:00");
        // The adult with a child and the lone adult make 3 passengers on one run.
        assertEquals("当前乘客：3人", ((android.widget.TextView) item.findViewById(R.id.driver_order_num)).getText().toString());
    }

    @Test
    public void sharedScreensOpenForADriver() {
        Activity home = AppHarness.loginDriver("13900000002");
        Activity security = drawer(home, R.id.navigation_item_security);
        assertEquals("DRIVER", security.getIntent().getStringExtra("userType"));
        // contacts, password and alarm open from there
        for (int entry : new int[]{R.id.contacts, R.id.modify_pwd, R.id.call}) {
            security.findViewById(entry).performClick();
            assertNotNull(Ui.root(AppHarness.open(AppHarness.nextStarted())));
        }
        // the alarm button on the home screen opens the alarm screen for a driver of a bus
        home.findViewById(R.id.call).performClick();
        Intent alarm = AppHarness.nextStarted();
        // This driver's home alarm button sends type BUS along with userType DRIVER.
        assertEquals("BUS", alarm.getStringExtra("type"));
        assertEquals("DRIVER", alarm.getStringExtra("userType"));
        AppHarness.open(alarm);
    }
}
