/*
 * Test helpers shared by the bus tests, in two kinds: some drive the app's screens under
 * Robolectric (tapping views, laying out list rows, picking calendar days and picker options,
 * following started activities), and others call the server's Service API directly. `ok` blocks on
 * a call's first emission and turns any non-200 code into an AssertionError carrying the server's
 * message, while `refusal` returns that message instead. `certify`, `run` and `add` build on `ok`.
 * `choose` and `orders` chain the screen helpers, and each first clears the queue of started
 * activities so that `next()` returns the activity the following tap launches.
 */
package com.talvofen.ticket.bus;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.entity.BasicResponse;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.AddBusOrder;
import com.talvofen.ticket.bean.BusAddBean;
import com.talvofen.ticket.bean.CertificationBean;
import com.talvofen.ticket.bean.PageBean;
import com.talvofen.ticket.bean.WorkingBean;
import com.talvofen.ticket.bean.WorkingResult;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.module.home.BusFragment;
import com.talvofen.ticket.module.order.OrderActivity;
import com.talvofen.ticket.module.order.OrderBusFragment;
import com.talvofen.ticket.widget.CalendarFragment;

import io.reactivex.Observable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Steps of the bus jobs that several tests take. */
final class Bus {

    /**
     * Only static helpers, so no instances.
     */
    private Bus() {
    }

    static Service api() {
        // Callers ask for the API through this on each request rather than holding one.
        return RetrofitHelper.createApi(Service.class);
    }

    /** Real-name certification through the server call RealNameActivity makes (its face step can't pass here). */
    static void certify(String name, String card) {
        CertificationBean bean = new CertificationBean();
        bean.setCertificationName(name);
        bean.setCertificationCard(card);
        // Going through `ok` means a refused certification fails the test here rather than at a
        // later booking step.
        ok(api().certification(bean));
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of that type among those the manager holds now, or null when
        // none matches.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    /** The row view at an adapter position, laid out as on a phone screen. */
    static View row(RecyclerView rv, int position) {
        // The condition `getItemCount() > position` waits for at least position + 1 items, so row
        // 1 needs two items.
        AppHarness.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        int exactly = View.MeasureSpec.EXACTLY;
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at a fixed 1080×1920 size. A position that falls outside that area gets no holder, and
        // the assert below fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    static String text(View root, int id) {
        // The id must name a TextView under root: any other view type fails the cast.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a running day (yyyy-MM-dd) in the calendar the screen has just opened. */
    static void pickDay(FragmentManager fm, String day) {
        // The manager must be the one the screen used for the calendar: the child manager for
        // BusFragment, the activity's manager for RebookActivity.
        AppHarness.await(() -> fm.findFragmentByTag("CalendarFragment") != null);
        CalendarFragment cal = (CalendarFragment) fm.findFragmentByTag("CalendarFragment");
        AppHarness.await(() -> cal.getView() != null);
        // `substring(8)` takes the dd part and `parseInt` drops a leading zero, so "…-05" is
        // searched as "5". `find` returns the first matching cell, so if the calendar shows the
        // same number twice, the earlier view wins.
        View cell = find(cal.getView(), String.valueOf(Integer.parseInt(day.substring(8))));
        assertNotNull("day " + day, cell);
        cell.performClick();
        AppHarness.await(() -> true);
    }

    private static View find(View v, String text) {
        // A match needs all three: a TextView, a click listener, and exactly this text.
        // `contentEquals` compares the CharSequence, so styled text still matches.
        if (v instanceof TextView && v.hasOnClickListeners() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // The search is depth-first in child order and stops at the first hit.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Confirms the option at index in the picker dialog now showing. */
    static void pickOption(int index) {
        // The value index is set on `options1` and confirmed with `pick_btn`, so index must lie
        // within the picker's range.
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) d.findViewById(R.id.options1)).setValue(index);
        d.findViewById(R.id.pick_btn).performClick();
    }

    static String toast() {
        // This is the latest toast of the run, which may come from an earlier step, so callers
        // await a specific text.
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent next() {
        return AppHarness.nextStarted();
    }

    static void clearStarted() {
        // Empties the queue so that the next `next()` returns only what a later tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static <T extends Activity> T open(Intent i, Class<T> type) {
        // Checks the intent's explicit component before opening it, so a wrong screen fails with
        // both class names.
        if (!type.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("started " + i.getComponent().getClassName() + ", expected " + type.getName());
        }
        return type.cast(AppHarness.open(i));
    }

    static String day(int fromToday) {
        // `86400000L` makes the product a long, so large offsets don't overflow int. The result is
        // now plus whole days, formatted: `day(0)` is today and `day(3)` is three days ahead.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    /** On the bus tab: start 东城, the destination in row endRow, a running day and the slot at index slot. */
    static void choose(BusFragment bus, int endRow, String day, int slot) {
        View v = bus.getView();
        // Cleared first so the `next()` at each picker step returns that picker and not an earlier
        // activity.
        clearStarted();
        v.findViewById(R.id.location_start).performClick();
        row(AppHarness.open(next()).findViewById(R.id.recyclerView), 1).performClick();
        v.findViewById(R.id.location_end).performClick();
        row(AppHarness.open(next()).findViewById(R.id.recyclerView), endRow).performClick();
        v.findViewById(R.id.time_picker).performClick();
        // BusFragment hosts the calendar in its child fragment manager.
        pickDay(bus.getChildFragmentManager(), day);
        v.findViewById(R.id.time_stage).performClick();
        // Waits for a showing dialog that has `options1`, so `pickOption` doesn't act on an
        // earlier dialog.
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        pickOption(slot);
    }

    /** The run at index run of a line's departure day + " " + time, as BuyTicketActivity lists them. */
    static WorkingResult run(String line, String dayTime, int run) {
        WorkingBean w = new WorkingBean();
        w.setCircuitName(line);
        // dayTime is "yyyy-MM-dd HH:mm". The ":00" adds seconds, as in `day(1) + " 14:00"`
        // becoming "… 14:00:00".
        w.setWoringDateTime(dayTime + ":00");
        // run indexes the returned list, so asking for more runs than the server lists throws.
        return ok(api().working(w)).get(run);
    }

    /** Adds an order for the user's own passenger entry as ConfirmOrderBusActivity's pay button does. */
    static Observable<BasicResponse<AddBusOrder>> add(WorkingResult run, int children) {
        PageBean p = new PageBean();
        p.setPageIndex(1);
        // A single page of up to 100 entries, which is attached whole as the order's passengers.
        p.setPageSize(100);
        BusAddBean b = new BusAddBean();
        b.setCircuitName(run.getCircuitName());
        b.setStartPointName(run.getCircuitStart());
        b.setEndPointName(run.getCircuitEnd());
        b.setWorkingId(run.getId());
        b.setPassengerList(ok(api().getPassengerList(p)));
        b.setChildrenCount(children);
        // "n" books without a coupon.
        b.setIsUserCoupon("n");
        // Returned without subscribing, so callers pick `ok` or `refusal` to run it.
        return api().addBus(b);
    }

    static <T> T ok(Observable<BasicResponse<T>> call) {
        BasicResponse<T> r = call.blockingFirst();
        // Any code other than 200 fails the test with the server's error message.
        if (r.getCode() != 200) throw new AssertionError(r.getData().getErrMsg());
        return r.getData().getBussData();
    }

    /** The server's refusal message of a call (null if it succeeded). */
    static String refusal(Observable<? extends BasicResponse<?>> call) {
        BasicResponse<?> r = call.blockingFirst();
        // Unlike `ok`, a refusal is returned rather than thrown, so tests can assert the exact
        // message.
        return r.getCode() == 200 ? null : r.getData().getErrMsg();
    }

    /** My trips in the home drawer, then the bus-order tab and its state tab (0 all, 1 waiting, 2 paid, 3 cancelled). */
    static RecyclerView orders(MainActivity home, int state) {
        clearStarted();
        ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.navigation_item_trip, 0);
        OrderActivity orders = open(next(), OrderActivity.class);
        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(1);
        OrderBusFragment tab = fragment(orders.getSupportFragmentManager(), OrderBusFragment.class);
        ((ViewPager) tab.getView().findViewById(R.id.order_list_vp)).setCurrentItem(state);
        // Maps the state index to the tab's orderStatus argument. The "all" tab is found by an
        // empty string. A state outside 0–3 throws ArrayIndexOutOfBounds.
        String[] states = {"", "WAIT_PAY", "PAY_SUCC", "CANCEL"};
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (states[state].equals(f.getArguments().getString("orderStatus"))) return f.getView().findViewById(R.id.recyclerView);
        }
        // Reached when no child fragment carries the wanted orderStatus.
        throw new AssertionError("no tab " + state);
    }
}
