/*
 * Books and pays a bus ticket through the API, then opens it from the paid tab of the order list.
 * The test rebooks it on the rebooking screen: a day from the calendar, slot index 1 (14:00), and
 * the first run listed on the choice screen. Confirming without a day is refused with a toast
 * first. After the move, the reopened details show the new run and time. The target run has one
 * seat fewer, and the original run is back to its count from before the booking.
 */
package com.talvofen.ticket.bus;

import static com.talvofen.ticket.bus.Bus.next;
import static com.talvofen.ticket.bus.Bus.open;
import static com.talvofen.ticket.bus.Bus.row;
import static com.talvofen.ticket.bus.Bus.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.AddBusOrder;
import com.talvofen.ticket.bean.WorkingResult;
import com.talvofen.ticket.module.home.ChoiceActivity;
import com.talvofen.ticket.module.order.BusTripDetailsActivity;
import com.talvofen.ticket.module.order.RebookActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A paid bus ticket moved to another day, slot and run. */
@RunWith(RobolectricTestRunner.class)
public class RebookBusTicketTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void paidTicketMovesToTheChosenRun() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13630000007");
        Bus.certify("周八", "110101199606061239");
        WorkingResult from = Bus.run("东城-西城", Bus.day(1) + " 08:00", 0);
        AddBusOrder o = Bus.ok(Bus.add(from, 0));
        Bus.ok(Bus.api().payBalance("BUS", o.getOrderNo()));
        // Seats on the target run are read before the rebook so the one-seat drop can be checked.
        int seatsLeft = Bus.run("东城-西城", Bus.day(3) + " 14:00", 0).getUnsoldNum();

        // State 2 is the paid tab.
        row(Bus.orders(home, 2), 0).performClick();
        Intent opened = next();
        View d = open(opened, BusTripDetailsActivity.class).findViewById(android.R.id.content);
        AppHarness.await(() -> text(d, R.id.order_status).equals("已付款"));
        assertTrue(d.findViewById(R.id.rebook_btn).isShown());
        d.findViewById(R.id.rebook_btn).performClick();
        RebookActivity rebook = open(next(), RebookActivity.class);
        // Tapping rebook before choosing anything only shows a toast.
        rebook.findViewById(R.id.rebook).performClick();
        assertEquals("请选择出行时间", Bus.toast());
        rebook.findViewById(R.id.rebook_frame1).performClick();
        // RebookActivity hosts the calendar in its own fragment manager.
        Bus.pickDay(rebook.getSupportFragmentManager(), Bus.day(3));
        rebook.findViewById(R.id.rebook_frame2).performClick();
        AppHarness.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        Bus.pickOption(1);
        assertEquals("14:00", text(rebook.findViewById(android.R.id.content), R.id.rebook_time2));
        rebook.findViewById(R.id.rebook_frame3).performClick();
        ChoiceActivity choice = open(next(), ChoiceActivity.class);
        View run = row(choice.findViewById(R.id.recyclerView), 0);
        assertEquals("班次：B103", text(run, R.id.shift));
        run.findViewById(R.id.buy_ticket_btn).performClick();
        assertEquals("B103", text(rebook.findViewById(android.R.id.content), R.id.rebook_time3));
        rebook.findViewById(R.id.rebook).performClick();
        // The screen finishes on success, and the toast is read after that.
        AppHarness.await(rebook::isFinishing);
        assertEquals("改签成功", Bus.toast());

        // Reopened with the stored intent to read the moved order.
        View moved = open(opened, BusTripDetailsActivity.class).findViewById(android.R.id.content);
        AppHarness.await(() -> text(moved, R.id.bus_tv2).equals("B103"));
        assertEquals(Bus.day(3) + " 14:00", text(moved, R.id.now_tv));
        assertEquals(seatsLeft - 1, Bus.run("东城-西城", Bus.day(3) + " 14:00", 0).getUnsoldNum());
        // `from` was read before booking, so equal counts mean the old seat was returned.
        assertEquals(from.getUnsoldNum(), Bus.run("东城-西城", Bus.day(1) + " 08:00", 0).getUnsoldNum());
    }
}
