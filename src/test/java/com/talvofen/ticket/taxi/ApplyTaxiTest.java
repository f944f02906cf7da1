/*
 * Drives the passenger app under Robolectric through applying to drive a taxi. The passenger taxi
 * home's apply entry opens a form, which is checked, filled with two area choices from a chooser
 * dialog, and sent with one picture per document grid. Reopening it then shows the record
 * read-only and under audit. The other cases show a banned mobile being sent by a tip dialog to
 * login, and the how-to page loading server text into a WebView. After each test, tearDown closes
 * every screen and destroys the router instance, so nothing opened here carries over.
 */
package com.talvofen.ticket.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.taxi.passenger.ApplyTipFragmentDialog;
import com.talvofen.ticket.module.taxi.passenger.ChooseAreaFragment;
import com.talvofen.ticket.module.taxi.passenger.UserTaxiHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Joining as a taxi driver and its how-to, from the passenger's taxi page. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTaxiTest {

    @After
    public void tearDown() {
        // Screens are closed before the router instance is destroyed, so no open screen still
        // holds it.
        AppHarness.closeAll();
        ARouter.getInstance().destroy();
    }

    /** No record opens the form; it is filled, pictures uploaded, sent; the next visit shows it under audit. */
    @Test
    public void applyToDriveATaxi() {
        // Camera and storage are granted up front so that the picture steps below reach the picker
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Logs in, certifies through the server and grants location before starting the app.
        Activity main = Taxi.passenger("13650000008", true);
        View home = Taxi.await(main, UserTaxiHomeFragment.class).getView();
        Taxi.click(home, R.id.ll_apply);
        // Taxi.next skips any queued home screens, so the intent opened here is the form itself.
        Activity apply = AppHarness.open(Taxi.next());
        View form = apply.findViewById(android.R.id.content);
        // Lets queued work and the form's first loads run before the first tap.
        AppHarness.await(() -> true);

        // An empty form is refused, and the check reported first is the gender one.
        Taxi.click(form, R.id.tv_submit);
        assertTrue(ShadowToast.showedToast("请选择性别"));
        ((EditText) apply.findViewById(R.id.et_name)).setText("申请人");
        Taxi.click(form, R.id.tv_man);
        ((EditText) apply.findViewById(R.id.et_biz_number)).setText("TX20260008");
        // Each call opens the chooser under that field and takes its last entry, which is how the
        // district comes back as the value checked when the form is reopened.
        area(apply, R.id.ll_city);
        area(apply, R.id.ll_district);
        ((EditText) apply.findViewById(R.id.et_car_number)).setText("A·T3108");
        ((EditText) apply.findViewById(R.id.et_car_brand)).setText("现代");
        ((EditText) apply.findViewById(R.id.et_car_color)).setText("蓝色");
        ((EditText) apply.findViewById(R.id.et_car_model)).setText("出租车");
        // With the privacy box ticked, the only thing still missing is the pictures, and the ID
        // card grid is the one reported.
        Taxi.click(form, R.id.iv_privacy_check);
        Taxi.click(form, R.id.tv_submit);
        assertTrue(ShadowToast.showedToast("请上传身份证"));
        // The ID card grid comes first, matching the toast above.
        int[] grids = {R.id.rv_id_card, R.id.rv_driving_license, R.id.rv_vehicle_license, R.id.rv_car};
        for (int grid : grids) {
            // Row 0's add cell starts the picker, and the picker's intent is taken from the queue
            // so a result can be fed back to it.
            Taxi.clickRow(apply.findViewById(grid), 0, R.id.rl_add);
            Intent picker = Taxi.next();
            shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, photo(apply));
        }
        Taxi.click(form, R.id.tv_submit);
        // Waits for the success toast because submitting goes through the network.
        AppHarness.await(() -> ShadowToast.showedToast("提交成功，请等待审核"));
        assertEquals("您的申请正在审核中", Taxi.text(apply, R.id.tv_apply_status));

        // The home view captured earlier is still live, so tapping apply again opens a fresh form
        // that loads the stored record.
        Taxi.click(home, R.id.ll_apply);
        Activity again = AppHarness.open(Taxi.next());
        // The district only appears once the record has loaded, so the assertions below wait on
        // it.
        AppHarness.await(() -> "西城区".equals(Taxi.text(again, R.id.et_district)));
        assertEquals("您的申请正在审核中", Taxi.text(again, R.id.tv_apply_status));
        assertEquals(View.GONE, again.findViewById(R.id.tv_submit).getVisibility());
        // The car grid holds exactly one item, matching the single picture sent for it.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_car)).getAdapter().getItemCount());
    }

    /** A mobile whose driver record staff banned gets the tip, which leads to the login. */
    @Test
    public void decidedApplicationLeadsToLogin() {
        // The server holds a banned driver record for this mobile, so apply shows a tip dialog
        // instead of the form.
        Activity main = Taxi.passenger("13650000009", true);
        Taxi.click(Taxi.await(main, UserTaxiHomeFragment.class).getView(), R.id.ll_apply);
        Taxi.click(Taxi.await(main, ApplyTipFragmentDialog.class).getView(), R.id.tv_login_now);
        assertEquals(LoginActivity.class.getName(), Taxi.next().getComponent().getClassName());
    }

    /** The how-to page shows the server's text. */
    @Test
    public void taxiHowTo() {
        // No login is needed: the app is started without a session.
        View home = Taxi.await(AppHarness.start(), UserTaxiHomeFragment.class).getView();
        Taxi.click(home, R.id.ll_teach);
        Activity web = AppHarness.open(Taxi.next());
        WebView view = web.findViewById(R.id.webView);
        // Waits until loadDataWithBaseURL has been called at all, since the text arrives from the
        // server.
        AppHarness.await(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("出租车使用说明"));
    }

    /** Opens the area chooser under the view and takes its last entry. */
    private static void area(Activity apply, int id) {
        apply.findViewById(id).performClick();
        View dialog = Taxi.await(apply, ChooseAreaFragment.class).getView();
        RecyclerView rv = dialog.findViewById(R.id.recyclerView);
        // Count minus one is the last row, and id 0 makes clickRow tap the row itself.
        Taxi.clickRow(rv, rv.getAdapter().getItemCount() - 1, 0);
        Taxi.click(dialog, R.id.tv_ok);
        // Lets the chosen area reach the form before the next field is used.
        AppHarness.await(() -> true);
    }

    /** The picker's answer: one photo file. */
    private static Intent photo(Activity a) {
        try {
            // The file is created in the activity's cache directory.
            File f = File.createTempFile("photo", ".jpg", a.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(f)) {
                // A few bytes are written so the picture file is not empty.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            }
            Intent data = new Intent();
            // The picture's URI is returned as clip data, which is where this result is read from.
            data.setClipData(ClipData.newRawUri("photo", Uri.fromFile(f)));
            return data;
        } catch (IOException e) {
            // Turns the checked IOException into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
