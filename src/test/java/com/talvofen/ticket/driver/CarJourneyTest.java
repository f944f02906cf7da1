/*
 * Follows a business-car driver from the home list into OrderDetailsActivity for the journey the
 * server built from a paid order. The driver starts picking up, tries the face check, boards the
 * child, marks the adult absent, applies to start and, once a poll brings approval, starts the
 * journey. confirm and riding are also used by BusJourneyTest: confirm presses the positive button
 * of the latest dialog, and riding reads one passenger's ridingStatus from an order's JSON. The
 * details screen is built with an ActivityController so the test can pause and resume it, as a
 * return from the route screen would.
 */
package com.talvofen.ticket.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.account.FaceOrderActivity;
import com.talvofen.ticket.module.driver.DriverRouteActivity;
import com.talvofen.ticket.module.driver.OrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A business-car driver's journey list, check and start: the journey the server made from a paid order, checked and started. */
@RunWith(RobolectricTestRunner.class)
public class CarJourneyTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** The passenger rows of the details screen's "未核验" tab. */
    static View passengerRow(Activity details, int i) {
        Ui.root(details);
        // The first pager child is the 未核验 tab. Unlike BusJourneyTest.passenger, row i is taken as
        // is, with no filtering.
        RecyclerView rv = (RecyclerView) ((ViewGroup) details.findViewById(R.id.home_vp)).getChildAt(0).findViewById(R.id.recyclerView);
        return rv.getChildAt(i);
    }

    static void confirm() {
        // The cast needs the latest dialog to be an androidx AlertDialog; any other dialog type
        // fails here with a ClassCastException.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String riding(JsonObject order, int i) {
        return order.getAsJsonArray("orderPassengerList").get(i).getAsJsonObject().get("ridingStatus").getAsString();
    }

    static JsonObject order(String sid, JsonObject o) {
        // A fresh fetch on every call lets the awaits below see server-side changes as they land.
        return Trips.ok(sid, "GET", "app/order/bussiness/" + o.get("id").getAsLong(), null).getAsJsonObject("bussData");
    }

    @Test
    public void driverSeesJourneyChecksPassengersAndStartsAfterApproval() {
        AppHarness.server();
        String sid = Trips.passenger("13660000001");
        Trips.child(sid, "13660000001");
        JsonObject o = Trips.paidCar(sid, 2, "14:00-16:00");

        // the driver allows camera and location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the paid order's journey in the "未出发" tab
        Activity home = AppHarness.loginDriver("13900000003");
        // The home row is matched by the slot's start time alone, 14:00 out of 14:00-16:00.
        View item = Ui.row(home, Trips.day(2) + " 14:00");
        assertNotNull(Ui.text(item, "未出发"));
        item.performClick();
        Intent open = AppHarness.nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        // buildActivity(...).setup() keeps the controller, so the test can later pause and resume
        // this exact instance.
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup();
        Activity details = screen.get();
        Ui.shows(details, "未申请");

        // pick-up starts; the route screen opens
        details.findViewById(R.id.take_passenger).performClick();
        assertEquals(DriverRouteActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        // Pausing and resuming stands in for returning from the route screen, after which the
        // status reads 接客中.
        screen.pause().resume(); // back from the route screen
        Ui.shows(details, "接客中");

        // the adult goes to the face check, which the unlicensed SDK cannot run
        passengerRow(details, 0).findViewById(R.id.customer_check).performClick();
        Intent face = AppHarness.nextStarted();
        assertEquals(FaceOrderActivity.class.getName(), face.getComponent().getClassName());
        Activity faceCheck = AppHarness.open(face);
        // The face check's failure comes up as a dialog, so the test waits for one to be both
        // present and showing.
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "采集超时"));
        // Finishing the face check returns the test to the details screen with the adult still
        // unchecked.
        faceCheck.finish();

        // the child is boarded by confirmation, the adult marked as not on board
        passengerRow(details, 1).findViewById(R.id.customer_check).performClick();
        confirm();
        AppHarness.await(() -> "HAS_TRAIN".equals(riding(order(sid, o), 1)));
        passengerRow(details, 0).findViewById(R.id.customer_none).performClick();
        confirm();
        AppHarness.await(() -> "NOT_ON_BOARD".equals(riding(order(sid, o), 0)));

        // all checked: apply to start, the dispatcher's answer comes with a later poll
        Ui.status(details, "已核验");
        details.findViewById(R.id.handle_btn).performClick();
        Ui.status(details, "审核中");
        // Approval arrives through the screen's later poll with no tap, moving 审核中 on to 申请通过.
        // Only then does the same button start the journey.
        Ui.status(details, "申请通过");
        details.findViewById(R.id.handle_btn).performClick();
        Ui.status(details, "行程中");
        // Starting the journey moves the boarded child to ON_THE_ROAD.
        assertEquals("ON_THE_ROAD", riding(order(sid, o), 1));
    }
}
