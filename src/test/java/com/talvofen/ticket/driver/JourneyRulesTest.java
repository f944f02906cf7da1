/*
 * Robolectric tests run the driver app against the test server. Trips books and pays a
 * business-car order, AppHarness logs the driver in, and each test clicks through the driver's
 * screens and waits on what their views show. The first test has the check refused before pick-up,
 * then marks both passengers absent and sees departure refused. The second cancels an order on the
 * server and checks the home row and the income page.
 */
package com.talvofen.ticket.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.driver.OrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the driver's journey rests on: check only while picking up, no departure with nobody aboard, cancelled journeys. */
@RunWith(RobolectricTestRunner.class)
public class JourneyRulesTest {

    @After
    public void tearDown() {
        // ARouter is a process-wide singleton, so destroying it after each test keeps its state
        // out of the next one.
        ARouter.getInstance().destroy();
    }

    @Test
    public void checkNeedsPickUpAndAnEmptyCarIsRefusedDeparture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        String sid = Trips.passenger("13660000008");
        Trips.child(sid, "13660000008");
        Trips.paidCar(sid, 1, "14:00-16:00");
        Activity home = AppHarness.loginDriver("13900000003");
        Ui.row(home, Trips.day(1) + " 14:00").performClick();
        // Keeping a controller for the started details screen lets the test pause and resume that
        // same activity later.
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class, AppHarness.nextStarted()).setup();
        Activity details = screen.get();
        Ui.status(details, "未出发");

        CarJourneyTest.passengerRow(details, 1).findViewById(R.id.customer_check).performClick();
        assertEquals("开始接乘客才能开始核验", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.take_passenger).performClick();
        // Consumes the intent that the pick-up click started; pause and resume then bring the
        // details screen back to read its new status.
        AppHarness.nextStarted();
        screen.pause().resume();
        Ui.status(details, "接客中");
        // Passengers are marked absent from row 1 down to row 0, each confirmed in its dialog.
        // With nobody aboard the departure request is refused, and the button offers to apply
        // again.
        for (int i = 1; i >= 0; i--) {
            CarJourneyTest.passengerRow(details, i).findViewById(R.id.customer_none).performClick();
            CarJourneyTest.confirm();
        }
        Ui.status(details, "已核验");
        details.findViewById(R.id.handle_btn).performClick();
        Ui.status(details, "申请拒绝");
        assertEquals("申请出发", ((TextView) details.findViewById(R.id.handle_btn)).getText().toString());
    }

    @Test
    public void journeyWhosePassengersCancelledShowsAsCancelled() {
        String sid = Trips.passenger("13660000009");
        JsonObject o = Trips.paidCar(sid, 1, "06:00-08:00");
        // The cancellation goes through the passenger's own session, so the driver's screens learn
        // of it only from the server.
        Trips.ok(sid, "GET", "app/order/bussiness/cancel/" + o.get("id").getAsLong(), null);

        Activity home = AppHarness.loginDriver("13900000003");
        View item = Ui.row(home, Trips.day(1) + " 06:00");
        assertNotNull(Ui.text(item, "已取消"));

        // the income of a range up to that day counts it with its order's amount
        Activity money = DriverPagesTest.drawer(home, R.id.navigation_item_money);
        money.findViewById(R.id.tv_end_time).performClick();
        // The date dialog is picked out by type; the first child of its content holds the
        // DatePicker at index 1 and the view clicked at index 2.
        ViewGroup pick = (ViewGroup) ((ViewGroup) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CardDatePickerDialog)
                .findFirst().get().findViewById(android.R.id.content)).getChildAt(0);
        // DatePicker months count from 0, so a month part of "03" is passed as 2.
        String[] day = Trips.day(1).split("-");
        ((DatePicker) pick.getChildAt(1)).updateDate(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        pick.getChildAt(2).performClick();
        money.findViewById(R.id.tv_query).performClick();
        // The query answers asynchronously, so the test waits until the cancelled-trip count reads
        // 1.
        AppHarness.await(() -> "1".contentEquals(((TextView) money.findViewById(R.id.tv_person_cancel_trip_num)).getText()));
        // The amount is actualPrice cast to float and printed by String.valueOf, so 88 reads
        // "88.0".
        assertEquals(String.valueOf((float) o.get("actualPrice").getAsDouble()), ((TextView) money.findViewById(R.id.tv_person_cancel_money)).getText().toString());
    }
}
