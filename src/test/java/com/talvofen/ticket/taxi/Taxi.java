package com.talvofen.ticket.taxi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.taxi.passenger.ShakeOrderFragmentDialog;
import com.talvofen.ticket.module.taxi.passenger.UserTaxiHomeFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;



/** Steps the taxi tests share. */
final class Taxi {

    private Taxi() {
    }

    /**
     * The next activity started, skipping home screens: SplashActivity may open its home screen twice
     * (its timer and its io-thread answer both navigate), so a late duplicate can be queued.
     */
    static Intent next() {
        while (true) {
            Intent it = AppHarness.nextStarted();
            String c = it.getComponent() == null ? "" : it.getComponent().getClassName();
            if (!c.endsWith(".MainActivity") && !c.endsWith(".HomeActivity")) return it;
        }
    }

    /** Calls the server as the stored session would (setup the app offers no screen for). */
    static String call(String path, String json) {
        return call(Hawk.get("sessionId"), path, json);
    }

    /** Calls the server with the given session (another phone's). */
    static String call(String sid, String path, String json) {
        return AppHarness.send(sid, "POST", path, json);
    }

    /** The session of a taxi driver logged in on another phone. */
    static String driverPhone(String mobile) {
        String r = call(null, "app/user/login", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"123456\",\"userType\":\"TAXI\"}");
        return com.google.gson.JsonParser.parseString(r).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("bussData").get("sessionId").getAsString();
    }

    /** A push for the logged-in user arrives (JPush hands it to MyReceiver). */
    static void push(String type, long orderId) {
        com.tencent.mmkv.MMKV kv = com.tencent.mmkv.MMKV.mmkvWithID("APP", com.tencent.mmkv.MMKV.MULTI_PROCESS_MODE);
        cn.jpush.android.api.NotificationMessage m = new cn.jpush.android.api.NotificationMessage();
        m.notificationContent = type;
        m.notificationExtras = "{\"type\":\"" + type + "\",\"orderId\":\"" + orderId + "\",\"userId\":\"" + kv.getString("userId", "") + "\"}";
        new com.talvofen.ticket.receiver.MyReceiver().getNotification(RuntimeEnvironment.getApplication(), m);
    }

    /** A logged-in passenger; certified (the face step has no licence here, so through the server) and with location permission. */
    static Activity passenger(String mobile, boolean certified) {
        return passenger(mobile, certified, true);
    }

    static Activity passenger(String mobile, boolean certified, boolean located) {
        AppHarness.loginPassenger(mobile);
        if (certified) {
            call("app/user/certification", "{\"certificationName\":\"乘客" + mobile.substring(7)
                    + "\",\"certificationCard\":\"11010119900101" + mobile.substring(7) + "\"}");
        }
        if (located) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return AppHarness.start();
    }

    /** Hailing a taxi as a user does it: located start, destination picked by keyword, taxi hailed; the order page's intent. */
    static Intent hail(String mobile, String keyword) {
        hailFrom(passenger(mobile, true), keyword);
        return next();
    }

    /** On the passenger home: waits for the located start, picks the destination and taps "hail". */
    static void hailFrom(Activity main, String keyword) {
        View home = await(main, UserTaxiHomeFragment.class).getView();
        AppHarness.await(() -> !"定位中".equals(text(home, R.id.tv_start_point)));
        click(home, R.id.tv_end_point);
        pick(main, keyword);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.tv_take_taxi);
    }

    /** A shake order as a user does it: a located passenger shakes the phone and orders in the dialog; the order page's intent. */
    static Intent shake(String mobile) {
        // the phone's accelerometer; it must exist before the taxi page starts listening
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(acc);
        Activity main = passenger(mobile, true);
        View home = await(main, UserTaxiHomeFragment.class).getView();
        AppHarness.await(() -> !"定位中".equals(text(home, R.id.tv_start_point)));
        SensorManager sm = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[]{0, 0, 9.8f}).build());
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[]{40, 30, 9.8f}).build());
        click(await(main, ShakeOrderFragmentDialog.class).getView(), R.id.tv_order_now);
        return next();
    }

    /** Like AppHarness.await, but within 3 s: quicker than the screens' own 10 s polls. */
    static void soon(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 3000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not within 3 s");
            AppHarness.await(() -> true);
        }
    }

    /** Opens a screen and lets its first loads (it may load twice: on create and on resume) come in. */
    static Activity open(Intent it) {
        Activity a = AppHarness.open(it);
        long end = System.currentTimeMillis() + 500;
        AppHarness.await(() -> System.currentTimeMillis() > end);
        return a;
    }

    /** The row of the order in a screen's list of loaded orders (its field of that name), -1 if absent. */
    static int rowOf(Object screen, String field, long orderId) {
        try {
            Class<?> c = screen.getClass();
            while (!java.util.Arrays.stream(c.getDeclaredFields()).anyMatch(x -> x.getName().equals(field))) c = c.getSuperclass();
            java.lang.reflect.Field f = c.getDeclaredField(field);
            f.setAccessible(true);
            java.util.List<?> l = (java.util.List<?>) f.get(screen);
            for (int i = 0; l != null && i < l.size(); i++) {
                if ((long) l.get(i).getClass().getMethod("getId").invoke(l.get(i)) == orderId) return i;
            }
            return -1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen's network is down: its api now calls a closed port. */
    static void offline(Object screen) {
        String url = System.getProperty(com.app.common.network.RetrofitHelper.BASE_URL_PROPERTY);
        System.setProperty(com.app.common.network.RetrofitHelper.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField("api");
            f.setAccessible(true);
            f.set(screen, com.app.common.network.RetrofitHelper.createApi(com.talvofen.ticket.common.Service.class));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty(com.app.common.network.RetrofitHelper.BASE_URL_PROPERTY, url);
        }
    }

    static <T extends Fragment> T await(Activity a, Class<T> type) {
        return awaitShown(a, type, f -> true);
    }

    /** Waits for a shown fragment of the type that meets the condition (several of a type may exist). */
    static <T extends Fragment> T awaitShown(Activity a, Class<T> type, java.util.function.Predicate<T> ok) {
        Object[] f = new Object[1];
        AppHarness.await(() -> (f[0] = shown(a, type, ok)) != null);
        return type.cast(f[0]);
    }

    static <T extends Fragment> T shown(Activity a, Class<T> type, java.util.function.Predicate<T> ok) {
        return first(((FragmentActivity) a).getSupportFragmentManager(), type, ok);
    }

    private static <T extends Fragment> T first(FragmentManager fm, Class<T> type, java.util.function.Predicate<T> ok) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && ok.test(type.cast(f))) return type.cast(f);
            T c = f.isAdded() ? first(f.getChildFragmentManager(), type, ok) : null;
            if (c != null) return c;
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays out a list and gives its row's view. */
    static View row(RecyclerView rv, int row) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(row);
    }

    /** Clicks a list's row (or the row's view of the given id). */
    static void clickRow(RecyclerView rv, int row, int id) {
        View v = row(rv, row);
        (id == 0 ? v : v.findViewById(id)).performClick();
    }

    /** Runs a TaxiPickLocationActivity the caller started: types the keyword, takes the first suggestion, hands the result back. */
    static void pick(Activity caller, String keyword) {
        Intent it = next();
        Activity pick = AppHarness.open(it);
        ((EditText) pick.findViewById(R.id.pick_et)).setText(keyword);
        RecyclerView rv = pick.findViewById(R.id.recycler_view);
        AppHarness.await(() -> rv.getAdapter().getItemCount() > 0);
        clickRow(rv, 0, R.id.ll_content);
        AppHarness.await(pick::isFinishing);
        shadowOf(caller).receiveResult(it, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppHarness.await(() -> true);
    }
}
