package com.talvofen.ticket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.network.RetrofitHelper;
import com.google.android.material.navigation.NavigationView;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.CertificationBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.module.home.BusFragment;
import com.talvofen.ticket.module.home.BuyTicketActivity;
import com.talvofen.ticket.module.home.PickUpBusActivity;
import com.talvofen.ticket.module.order.ConfirmOrderBusActivity;
import com.talvofen.ticket.widget.CalendarFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Steps of the passenger-home jobs that several tests take. */
final class Home {

    private Home() {
    }

    /** A passenger (1362xxxxxxx) who allowed location, logged in on the home screen. */
    static MainActivity login(String mobile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (MainActivity) AppHarness.loginPassenger(mobile);
    }

    static Service api() {
        return RetrofitHelper.createApi(Service.class);
    }

    /** Clicks the view and opens the screen the app starts, checking which one it is. */
    static <T extends Activity> T go(View v, Class<T> type) {
        return open(click(v), type);
    }

    /** Clicks the view and returns the intent of the screen the app starts. */
    static Intent click(View v) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        v.performClick();
        return AppHarness.nextStarted();
    }

    /** Picks a drawer item of the home screen and opens the screen it starts. */
    static <T extends Activity> T drawer(MainActivity home, int item, Class<T> type) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        return open(AppHarness.nextStarted(), type);
    }

    static <T extends Activity> T open(Intent i, Class<T> type) {
        assertEquals(type.getName(), i.getComponent().getClassName());
        return type.cast(AppHarness.open(i));
    }

    /** The row view at an adapter position, laid out as on a phone screen. */
    static View row(RecyclerView rv, int position) {
        AppHarness.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        layout(rv, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** The rows of a list's data (without its header, footer or empty view). */
    static int count(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (rv.getAdapter().getItemViewType(i) == 0) n++;
        return n;
    }

    static void layout(View v, int height) {
        int exactly = View.MeasureSpec.EXACTLY;
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(height, exactly));
        v.layout(0, 0, 1080, height);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows this text; says what it shows if it never does. */
    static void awaitText(Activity a, int id, String expected) {
        try {
            AppHarness.await(() -> expected.equals(text(a, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(a, id));
        }
    }

    /** Waits for a toast with this text. */
    static void toast(String text) {
        AppHarness.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Dialog dialog() {
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Real-name certification through the server call RealNameActivity makes (its face step can't pass here). */
    static void certify(String name, String card) {
        CertificationBean bean = new CertificationBean();
        bean.setCertificationName(name);
        bean.setCertificationCard(card);
        assertEquals(Boolean.TRUE, api().certification(bean).blockingFirst().getData().getBussData());
    }

    /** From the bus tab: 东城 → 西城 tomorrow at 08:00, first run, to the order confirmation. */
    static ConfirmOrderBusActivity busConfirm(MainActivity home) {
        BusFragment bus = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof BusFragment) bus = (BusFragment) f;
        View v = bus.getView();
        row(go(v.findViewById(R.id.location_start), PickUpBusActivity.class).findViewById(R.id.recyclerView), 1).performClick();
        row(go(v.findViewById(R.id.location_end), PickUpBusActivity.class).findViewById(R.id.recyclerView), 1).performClick();
        v.findViewById(R.id.time_picker).performClick();
        String day = new SimpleDateFormat("d").format(new Date(System.currentTimeMillis() + 86400000L));
        BusFragment b = bus;
        AppHarness.await(() -> b.getChildFragmentManager().findFragmentByTag("CalendarFragment") != null);
        CalendarFragment cal = (CalendarFragment) bus.getChildFragmentManager().findFragmentByTag("CalendarFragment");
        AppHarness.await(() -> cal.getView() != null);
        find(cal.getView(), day).performClick();
        v.findViewById(R.id.time_stage).performClick();
        Dialog d = dialog();
        d.findViewById(R.id.pick_btn).performClick();
        BuyTicketActivity buy = go(v.findViewById(R.id.ride), BuyTicketActivity.class);
        return go(row(buy.findViewById(R.id.recyclerView), 0).findViewById(R.id.buy_ticket_btn), ConfirmOrderBusActivity.class);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.hasOnClickListeners() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
