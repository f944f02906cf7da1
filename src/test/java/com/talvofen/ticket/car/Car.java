package com.talvofen.ticket.car;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.home.MpvFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/** Steps the business-car tests share. */
final class Car {

    private Car() {
    }

    /** Calls the server with the stored session (for what the app offers no screen here); returns the envelope's data. */
    static JsonObject call(String method, String path, String json) {
        return as(Hawk.get("sessionId"), method, path, json);
    }

    /** The same with the given session (a driver's, logged in by driver(mobile)). */
    static JsonObject as(String sid, String method, String path, String json) {
        JsonObject e = JsonParser.parseString(AppHarness.send(sid, method, path, json)).getAsJsonObject();
        JsonObject d = e.getAsJsonObject("data");
        d.add("code", e.get("code"));
        return d;
    }

    /** The session of a seeded business-car driver (password 123456), for the driver's side of a trip. */
    static String driver(String mobile) {
        return as(null, "POST", "app/user/login", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"123456\",\"userType\":\"DRIVER\"}")
                .getAsJsonObject("bussData").get("sessionId").getAsString();
    }

    static JsonObject order(String id) {
        return call("GET", "app/order/bussiness/" + id, null).getAsJsonObject("bussData");
    }

    static String tomorrow() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** An order 北京路客运站 → 人民广场 (fixed stops of circuit 13) tomorrow at the hour, as BookActivity sends it; paid by balance if asked. */
    static JsonObject book(String hour, boolean pay) {
        return book(hour, pay, 0);
    }

    static JsonObject book(String hour, boolean pay, long userCouponId) {
        JsonObject added = call("POST", "app/order/bussiness/add", request(hour, userCouponId)).getAsJsonObject("bussData");
        if (pay) call("GET", "app/order/pay/balance/pay/BUSINESS_CAR/" + added.get("orderNo").getAsString(), null);
        return order(added.get("id").getAsString());
    }

    /** That order's request (Confirm) as BookActivity sends it, the user himself the passenger. */
    static String request(String hour, long userCouponId) {
        long self = call("POST", "app/user/passenger/page", "{\"pageIndex\":1}").getAsJsonArray("bussData").get(0)
                .getAsJsonObject().get("id").getAsLong();
        return "{\"childCircuitId\":13,\"startId\":302,\"endId\":401,"
                + "\"pointType\":\"CONVENTION\",\"circuitStart\":\"北京路客运站\",\"circuitEnd\":\"人民广场\",\"startPointName\":\"北京路客运站\","
                + "\"startPointLatitude\":43.858,\"startPointLongitude\":87.57,\"endPointName\":\"人民广场\",\"endPointLatitude\":43.793,"
                + "\"endPointLongitude\":87.627,\"startSecondCategoryName\":\"新市区\",\"endSecondCategoryName\":\"天山区\",\"planDateTime\":\""
                + tomorrow() + " " + hour + ":00\",\"planTimeQuantum\":\"" + hour + "\",\"userCouponId\":" + userCouponId + ",\"passengerList\":[{\"id\":" + self + "}]}";
    }

    /** The list of the first fragment of the type shown in the activity (searched through child fragments). */
    static RecyclerView list(Activity a, Class<? extends Fragment> type) {
        View[] v = new View[1];
        AppHarness.await(() -> (v[0] = find(((FragmentActivity) a).getSupportFragmentManager(), type)) != null);
        return v[0].findViewById(R.id.recyclerView);
    }

    private static View find(androidx.fragment.app.FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            View c = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (c != null) return c;
        }
        return null;
    }

    /** Clicks the view of the id in the row of a list. */
    static void clickIn(RecyclerView rv, int row, int id) {
        AppHarness.await(() -> rv.getAdapter().getItemCount() > row);
        layout(rv);
        rv.getLayoutManager().findViewByPosition(row).findViewById(id).performClick();
    }

    static double balance() {
        return call("GET", "app/user/", null).getAsJsonObject("bussData").getAsJsonObject("wallet").get("balance").getAsDouble();
    }

    /** A logged-in passenger, real-name certified (the face SDK has no licence here: through the server), location allowed; the home screen. */
    static Activity passenger(String mobile) {
        AppHarness.loginPassenger(mobile);
        call("POST", "app/user/certification", "{\"certificationName\":\"乘客" + mobile.substring(7)
                + "\",\"certificationCard\":\"1101011990" + mobile.substring(3) + "\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return AppHarness.start();
    }

    /** The business-car tab of the home screen, its view laid out. */
    static View mpv(Activity main) {
        Fragment[] f = new Fragment[1];
        AppHarness.await(() -> {
            for (Fragment x : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (x instanceof MpvFragment && x.getView() != null) f[0] = x;
            }
            return f[0] != null;
        });
        return f[0].getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void awaitText(View root, int id, String part) {
        AppHarness.await(() -> text(root, id).contains(part));
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 1920);
    }

    /** Lays out a list and clicks its row. */
    static void clickRow(RecyclerView rv, int row) {
        AppHarness.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > row);
        layout(rv);
        rv.getLayoutManager().findViewByPosition(row).performClick();
    }

    /** A place list once its data has come (the refresh spinner stops). */
    static Activity loaded(Activity a) {
        AppHarness.await(() -> !((SwipeRefreshLayout) a.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        return a;
    }

    /** In a place list the caller opened (PlaceNewActivity, PlaceActivity, GetTagActivity): searches the name and takes the hit. */
    static Activity place(String name) {
        Activity a = loaded(open(AppHarness.nextStarted()));
        ((EditText) a.findViewById(R.id.pick_et)).setText(name);
        clickRow(a.findViewById(R.id.search_ry), 0);
        AppHarness.await(a::isFinishing);
        return a;
    }

    /** Opens the date picker of the view, takes the first day, then the first hour slot offered. */
    static void slot(View button) {
        slot(button, false);
    }

    /** As slot(button), a day later when asked (the day wheel turned one on; at a month's end the month wheel). */
    static void slot(View button, boolean later) {
        day(button, later).findViewById(R.id.pick_btn).performClick();
        AppHarness.await(() -> true);
    }

    /** Opens the date picker of the view and takes the first day (a day later when asked); the slot picker it opens. */
    static Dialog day(View button, boolean later) {
        button.performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pick_btn) != null);
        Dialog day = ShadowDialog.getLatestDialog();
        if (later) {
            NumberPicker d = day.findViewById(R.id.day);
            NumberPicker w = d.getValue() < d.getMaxValue() ? d : day.findViewById(R.id.month);
            int old = w.getValue();
            w.setValue(old + 1);
            shadowOf(w).getOnValueChangeListener().onValueChange(w, old, old + 1);
        }
        day.findViewById(R.id.pick_btn).performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != day);
        return ShadowDialog.getLatestDialog();
    }

    /** In the PickActivity the caller opened: searches the place on the map stand-in, takes it and confirms. */
    static void freePoint(String keyword) {
        Activity pick = open(AppHarness.nextStarted());
        AppHarness.await(() -> true);
        pick.findViewById(R.id.pick_search).performClick();
        Activity search = open(AppHarness.nextStarted());
        ((EditText) search.findViewById(R.id.pick_et)).setText(keyword);
        clickRow(search.findViewById(R.id.recyclerView), 0);
        AppHarness.await(() -> text(pick, R.id.address_tv).contains(keyword));
        pick.findViewById(R.id.ride_btn).performClick();
        AppHarness.await(pick::isFinishing);
    }

    /** The last shown dialog that holds the view. */
    static Dialog dialogWith(int id) {
        Dialog[] d = new Dialog[1];
        AppHarness.await(() -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && x.findViewById(id) != null) d[0] = x;
            return d[0] != null;
        });
        return d[0];
    }

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** Builds and shows the activity an intent names, as AppHarness.open does, and keeps it to close after the test. */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            OPENED.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the activities the test opened, last first, so none stays subscribed to the app's event bus. */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        OPENED.clear();
    }

    /** The next started intent for the activity, skipping others the app started on the way. */
    static Activity open(Class<? extends Activity> type) {
        Intent i = next();
        while (i.getComponent() == null || !i.getComponent().getClassName().equals(type.getName())) i = next();
        return open(i);
    }

    static Intent next() {
        return AppHarness.nextStarted();
    }
}
