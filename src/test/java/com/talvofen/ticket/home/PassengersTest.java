/*
 * Exercises the frequent-passenger screen, opened either from the drawer or from the bus booking
 * screen. The add/edit dialog is a DialogFragment looked up by its tag. fill types into it and
 * presses save, and open reports whether it is still showing, which separates a refused entry from
 * an accepted one. The tests check the masking of phone and ID numbers, the client-side validation
 * messages, the server's duplicate refusal, and the locked real-name passenger. They also check
 * that ticked passengers go back to the booking screen, where the price is worked out again.
 */
package com.talvofen.ticket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.home.PassengersActivity;
import com.talvofen.ticket.module.order.ConfirmOrderBusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Frequent passengers: list, add, edit, delete; ticked ones go back to the booking screen. */
@RunWith(RobolectricTestRunner.class)
public class PassengersTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** Fills the add/edit dialog and taps its save button. */
    private static void fill(PassengersActivity screen, String name, String phone, String card) {
        // The dialog is shown asynchronously, so its fragment must exist before its view is read.
        // If the dialog never appears, the test fails in the wait.
        AppHarness.await(() -> screen.getSupportFragmentManager().findFragmentByTag("AddPassengerFragment") != null);
        View d = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AddPassengerFragment")).getView();
        // A null name leaves the name field untouched, while an empty string clears it; the
        // validation test uses the empty string.
        if (name != null) ((EditText) d.findViewById(R.id.pg_name_et)).setText(name);
        ((EditText) d.findViewById(R.id.pg_phone_et)).setText(phone);
        ((EditText) d.findViewById(R.id.pg_num_et)).setText(card);
        // Save is only pressed here. Callers then check a toast or whether the dialog closed to
        // learn whether the save was accepted.
        d.findViewById(R.id.yes).performClick();
    }

    /**
     * True while the add/edit fragment is still registered. A save the app accepts removes it.
     */
    private static boolean open(PassengersActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("AddPassengerFragment") != null;
    }

    @Test
    public void addEditAndDeleteAPassenger() {
        MainActivity home = Home.login("13620000004");
        PassengersActivity screen = Home.drawer(home, R.id.navigation_item_passengers, PassengersActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        screen.findViewById(R.id.add_btn).performClick();
        fill(screen, "李四", "13912345678", "110101199003071234");
        Home.toast("保存乘车人成功");
        // An accepted save closes the dialog and reloads the list with the one new passenger.
        AppHarness.await(() -> !open(screen) && Home.count(list) == 1);
        View row = Home.row(list, 0);
        assertEquals("李四", Home.text(row, R.id.pg_name));
        // Masking keeps the first 3 and last 4 characters of each number. The 11-digit phone
        // 13912345678 gets 4 stars, and the 18-character card 110101199003071234 gets 11 stars.
        assertEquals("139****5678", Home.text(row, R.id.pg_phone));
        assertEquals("110***********1234", Home.text(row, R.id.pg_num));

        // edit: the dialog comes filled from the server; the new name is saved
        row.findViewById(R.id.pg_edit).performClick();
        AppHarness.await(() -> open(screen));
        View d = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AddPassengerFragment")).getView();
        // The edit dialog is filled from a server fetch, so the test waits for the card number to
        // arrive before checking the title.
        AppHarness.await(() -> Home.text(d, R.id.pg_num_et).equals("110101199003071234"));
        assertEquals("编辑乘车人", Home.text(d, R.id.title_tv));
        // Same phone and card with a new name, so the row is updated in place and the count stays
        // at 1.
        fill(screen, "李小四", "13912345678", "110101199003071234");
        AppHarness.await(() -> !open(screen) && Home.text(Home.row(list, 0), R.id.pg_name).equals("李小四"));
        assertEquals(1, Home.count(list));

        // delete after confirming
        Home.row(list, 0).findViewById(R.id.del_pg).performClick();
        ((MaterialDialog) Home.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Home.toast("删除乘车人成功");
        // The row disappears only after the server confirms the delete.
        AppHarness.await(() -> Home.count(list) == 0);
    }

    @Test
    public void entriesAreCheckedAndTheSelfCannotBeChanged() {
        MainActivity home = Home.login("13620000005");
        // Certifying the account makes this person the real-name passenger: listed, locked, and
        // counted in bookings.
        Home.certify("王五", "110101199104051235");
        PassengersActivity screen = Home.drawer(home, R.id.navigation_item_passengers, PassengersActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        screen.findViewById(R.id.add_btn).performClick();
        // The checks run in order: name, then phone, then card. Each refusal leaves the dialog
        // open, so the next fill reuses it. Examples: 1391234 has 7 digits instead of 11, and
        // 11010119900307123 has 17 characters instead of 18.
        fill(screen, "", "13912345678", "110101199003071234");
        Home.toast("请填写姓名");
        fill(screen, "赵六", "1391234", "110101199003071234");
        Home.toast("请填写正确的电话号码");
        fill(screen, "赵六", "13912345678", "11010119900307123");
        Home.toast("请填写正确的身份证号码");
        // the server refuses the card number of a passenger already saved (the user's own); the dialog stays
        fill(screen, "赵六", "13912345678", "110101199104051235");
        Home.toast("该乘客已存在");
        // After the server's refusal the dialog is still registered, so the entry can be corrected
        // without reopening it.
        assertTrue(open(screen));

        // the real-name passenger can be neither edited nor deleted
        AppHarness.await(() -> Home.count(list) == 1);
        View self = Home.row(list, 0);
        assertEquals("王五", Home.text(self, R.id.pg_name));
        // Editing and deleting the real-name row are both blocked, each with its own toast, and no
        // dialog opens.
        self.findViewById(R.id.pg_edit).performClick();
        Home.toast("默认实名乘车人不可修改");
        self.findViewById(R.id.del_pg).performClick();
        Home.toast("默认实名乘车人不可删除");
    }

    @Test
    public void tickedPassengersGoBackToTheBooking() {
        MainActivity home = Home.login("13620000006");
        Home.certify("孙七", "110101199205061236");
        // Home.busConfirm opens a booking for the certified passenger alone, which prices one
        // ticket at 25.00.
        ConfirmOrderBusActivity confirm = Home.busConfirm(home);
        Home.awaitText(confirm, R.id.price_tv, "25.00元");
        PassengersActivity screen = Home.go(confirm.findViewById(R.id.add_pg), PassengersActivity.class);
        // Opened from a booking, the screen shows its selection bar, edit_layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edit_layout).getVisibility());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // This add_pg belongs to the passenger screen. It shares its id with the booking screen's
        // button of the same name.
        assertTrue(screen.findViewById(R.id.add_pg).isShown());
        screen.findViewById(R.id.add_pg).performClick();
        fill(screen, "周八", "13912345679", "110101199306071230");
        AppHarness.await(() -> Home.count(list) == 2);
        // Ticks both rows: the certified self and the passenger just added.
        for (int i = 0; i < 2; i++) {
            CheckBox tick = Home.row(list, i).findViewById(R.id.pg_cb);
            // The checkbox is marked pressed before the click, so the click is taken as a touch
            // and not as a programmatic change.
            tick.setPressed(true);
            tick.performClick();
        }
        // Confirming hands the ticked passengers back to the booking screen and finishes this one.
        screen.findViewById(R.id.confirm_pg).performClick();
        assertTrue(screen.isFinishing());
        RecyclerView chosen = confirm.findViewById(R.id.pg_ry);
        // Both chosen passengers appear on the booking screen, with the newly added one in second
        // place.
        assertEquals(2, Home.count(chosen));
        assertEquals("周八", Home.text(Home.row(chosen, 1), R.id.pg_name));
        // the server prices two tickets
        Home.awaitText(confirm, R.id.price_tv, "50.00元");
    }
}
