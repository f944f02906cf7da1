/*
 * Exercises the passenger's profile, real-name and emergency-contact screens, the driver's profile
 * and the face-check relaunch, each against AppHarness's server. A test logs in through AppHarness
 * and opens the screen from the navigation drawer or by an intent. It edits the screen's views,
 * then reads the stored user back with Acct.user to see what each save sent. Photo picks are
 * answered by writing a temporary file and delivering its URI as the picker's result. Private
 * fields that hold upload keys are read by reflection through get, and asynchronous loads and
 * saves are awaited rather than asserted at once.
 */
package com.talvofen.ticket.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.ActivityPersonalBinding;
import com.talvofen.ticket.module.account.ContactsActivity;
import com.talvofen.ticket.module.account.DriverActivity;
import com.talvofen.ticket.module.account.FaceActivity;
import com.talvofen.ticket.module.account.FaceOrderActivity;
import com.talvofen.ticket.module.account.ModifyInfoActivity;
import com.talvofen.ticket.module.account.MyContactsActivity;
import com.talvofen.ticket.module.account.PersonalActivity;
import com.talvofen.ticket.module.account.RealNameActivity;
import com.talvofen.ticket.module.account.SecurityActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Profile, real-name, emergency contacts through the passenger's security centre. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        // Granted before each test so the screens' permission checks pass and the camera and photo
        // pickers can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /**
     * Logs the passenger in, then opens the profile by clicking the drawer header's user frame;
     * started activities are cleared first so Acct.next returns the profile screen.
     */
    private static PersonalActivity personal(String passenger) {
        NavigationView nav = AppHarness.loginPassenger(passenger).findViewById(R.id.navigation_view);
        Acct.clearStarted();
        nav.getHeaderView(0).findViewById(R.id.user_frame).performClick();
        return (PersonalActivity) Acct.next(PersonalActivity.class);
    }

    /** Picks a photo in the system picker the screen opened; returns its bytes. */
    private static String pick(Activity screen, String text) throws Exception {
        // The click before this call must already have started the picker for a result; its intent
        // is checked to be a content request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The text is written to a temp file whose file URI comes back as RESULT_OK data, as if
        // the user had chosen it in the picker.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), text.getBytes());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Hands back the same text so the caller can compare it with what the server later serves
        // for the upload.
        return text;
    }

    @Test
    public void profileEditsReachTheServer() throws Exception {
        PersonalActivity p = personal("13610000030");
        TextView phone = p.findViewById(R.id.user_phone);
        // Waits until the profile has loaded the user, shown by the masked phone.
        AppHarness.await(() -> "136****0030".contentEquals(phone.getText()));
        // a real name beside the nickname: the saves below keep the nickname
        AppHarness.send(Hawk.get("sessionId"), "POST", "app/user/certification",
                "{\"certificationName\":\"周夜航\",\"certificationCard\":\"110101199203040306\"}");

        p.findViewById(R.id.user_frame2).performClick();
        Activity modify = Acct.next(ModifyInfoActivity.class);
        TextView name = modify.findViewById(R.id.modify_et);
        // A single space counts as empty, so the save answers with the ask-for-content toast and
        // sends nothing.
        name.setText(" ");
        modify.findViewById(R.id.modify_save).performClick();
        Acct.toast("请输入内容");
        name.setText("小周");
        modify.findViewById(R.id.modify_save).performClick();
        Acct.toast("修改成功");
        // back on the profile, which reloads the user
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(p);
        AppHarness.await(() -> "小周".contentEquals(((TextView) p.findViewById(R.id.user_name)).getText()));

        // The sex row opens a list dialog; clicking item 0 stores sex 1 on the server, and the
        // nickname saved just before stays.
        p.findViewById(R.id.user_frame3).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        AppHarness.await(() -> Acct.user().optInt("sex") == 1);
        assertEquals("小周", Acct.user().optString("userName"));
        ((TextView) p.findViewById(R.id.user_et)).setText("早出晚归");
        // Typing the signature saves it with no separate save click; the wait is on the server's
        // copy.
        AppHarness.await(() -> "早出晚归".equals(Acct.user().optString("personalitySign")));

        p.findViewById(R.id.user_frame1).performClick();
        p.findViewById(R.id.user_frame1).performClick();
        // pick answers the picker the avatar row started and returns the text to expect back.
        String avatar = pick(p, "avatar bytes");
        // the screen keeps the key once the upload's answer is back
        java.lang.reflect.Field key = PersonalActivity.class.getDeclaredField("avatarKey");
        key.setAccessible(true);
        // Polled through the reflection helper because the field is set only when the upload's
        // answer arrives.
        AppHarness.await(() -> get(key, p) != null);
        // Going back after changes asks whether to save; the positive button saves the whole
        // profile.
        p.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Acct.toast("保存信息成功");
        // The full save still carries the nickname and sex set earlier.
        JSONObject u = Acct.user();
        assertEquals("小周", u.getString("userName"));
        assertEquals(1, u.getInt("sex"));
        // The stored avatar URL serves exactly the picked text, so the uploaded bytes reached the
        // server unchanged.
        AppHarness.await(() -> avatar.equals(Acct.get(Acct.user().optString("avatarUrl"))));
    }

    @Test
    public void sexChosenInTheDialogIsKeptByTheToolbarSave() {
        // A different passenger from the other tests, so their saves do not mix.
        PersonalActivity p = personal("13610000034");
        TextView phone = p.findViewById(R.id.user_phone);
        AppHarness.await(() -> "136****0034".contentEquals(phone.getText()));
        p.findViewById(R.id.user_frame3).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        AppHarness.await(() -> Acct.user().optInt("sex") == 1);
        Toolbar bar = ActivityPersonalBinding.bind(Acct.root(p)).topBar.toolbar;
        // Clicks each ImageButton in the toolbar, which reaches its navigation button without an
        // id; that opens the save dialog.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Acct.toast("保存信息成功");
        // The toolbar's save path keeps the sex chosen in the dialog.
        assertEquals(1, Acct.user().optInt("sex"));
    }

    @Test
    public void driverProfileSaveKeepsTheNickname() throws Exception {
        // A driver whose stored nickname and true name are read back in the assertions below.
        AppHarness.loginDriver("13900000002");
        // created only: the first load alone fills the payload the sign's save sends
        DriverActivity d = Robolectric.buildActivity(DriverActivity.class).create().get();
        AppHarness.await(() -> "李师傅".contentEquals(((TextView) d.findViewById(R.id.user_name)).getText()));
        ((TextView) d.findViewById(R.id.user_et)).setText("准点发车");
        // The wait is on the server's copy of the new signature.
        AppHarness.await(() -> "准点发车".equals(Acct.user().optString("personalitySign")));
        JSONObject u = Acct.user();
        // The signature save keeps both names, so it sent the loaded user's fields along with the
        // new sign.
        assertEquals("李师傅", u.getString("userName"));
        assertEquals("李二", u.getString("trueName"));
    }

    @Test
    public void faceCheckRelaunchKeepsThePassengerAndRidingStatus() throws Exception {
        // Starts the app without logging in; the face-order screen works from its intent extras
        // alone.
        AppHarness.start();
        // These are the extras that each relaunch below must carry over.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceOrderActivity.class)
                .putExtra("carType", "BUSINESS_CAR").putExtra("orderId", "7").putExtra("userId", "8")
                .putExtra("orderPassengerId", "9").putExtra("ridingStatus", "HAS_TRAIN");
        FaceOrderActivity face = Robolectric.buildActivity(FaceOrderActivity.class, intent).setup().get();
        // the unlicensed SDK never gets to a failed check: show its error dialog as that would
        java.lang.reflect.Field field = FaceOrderActivity.class.getDeclaredField("errorDialog");
        field.setAccessible(true);
        android.app.Dialog error = (android.app.Dialog) field.get(face);
        // Two passes: one closes the error dialog directly, the other closes the report dialog
        // reached from its yes button; each must relaunch the screen with the same order passenger
        // and riding status.
        for (int close : new int[]{R.id.error_close, R.id.report_close}) {
            // The same dialog object is shown again on the second pass.
            error.show();
            if (close == R.id.report_close) error.findViewById(R.id.yes).performClick();
            // Cleared right before the close so nextStarted returns the relaunch.
            Acct.clearStarted();
            ShadowDialog.getLatestDialog().findViewById(close).performClick();
            Intent again = AppHarness.nextStarted();
            assertEquals(FaceOrderActivity.class.getName(), again.getComponent().getClassName());
            assertEquals("9", again.getStringExtra("orderPassengerId"));
            assertEquals("HAS_TRAIN", again.getStringExtra("ridingStatus"));
        }
    }

    @Test
    public void realNameSendsIdAndPhotosThenFaceCheckFailsWithoutLicence() throws Exception {
        PersonalActivity p = personal("13610000031");
        TextView cert = p.findViewById(R.id.isCertification);
        // The profile shows the not-certified label before the real-name screen is opened.
        AppHarness.await(() -> "未实名".contentEquals(cert.getText()));
        p.findViewById(R.id.user_frame5).performClick();
        RealNameActivity real = (RealNameActivity) Acct.next(RealNameActivity.class);

        // The front and back photos are picked in turn, each answered before the next upload
        // click.
        real.findViewById(R.id.upload1).performClick();
        String front = pick(real, "front of card");
        real.findViewById(R.id.upload2).performClick();
        String back = pick(real, "back of card");
        // Each pair names the screen's private field for one side and the text picked for it; the
        // field holds the server's file key once that upload answers.
        for (String[] side : new String[][]{{"positiveImage", front}, {"reverseImage", back}}) {
            java.lang.reflect.Field key = RealNameActivity.class.getDeclaredField(side[0]);
            key.setAccessible(true);
            // Waits until the key is set and the server's files path for that key serves the
            // picked text.
            AppHarness.await(() -> get(key, real) != null && side[1].equals(Acct.get("files/" + get(key, real))));
        }

        TextView number = real.findViewById(R.id.number_et);
        // With both fields empty the name is asked for first, then the ID number.
        real.findViewById(R.id.go).performClick();
        Acct.toast("请填写真实姓名");
        ((TextView) real.findViewById(R.id.name_et)).setText("周三一");
        real.findViewById(R.id.go).performClick();
        Acct.toast("请填写真实身份证号");
        // Each of these three numbers gets the wrong-format toast.
        for (String bad : new String[]{"11010119901301003X", "11010119900101003", "010101199001010031"}) {
            number.setText(bad);
            real.findViewById(R.id.go).performClick();
            Acct.toast("请填写正确的身份证号");
        }
        // The accepted number ends in a lower-case x and is passed on exactly as typed.
        number.setText("11010119900101003x");
        // Cleared so nextStarted returns the face-check intent.
        Acct.clearStarted();
        real.findViewById(R.id.go).performClick();
        Intent face = AppHarness.nextStarted();
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("周三一", face.getStringExtra("name"));
        assertEquals("11010119900101003x", face.getStringExtra("number"));

        // Launches the face check with the intent the real-name screen built.
        FaceActivity check = Robolectric.buildActivity(FaceActivity.class, face).setup().get();
        // The timeout dialog appears asynchronously, so the wait is for it to be showing.
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("采集超时", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        // Its button closes the face check, and the user stays uncertified on the server.
        dialog.findViewById(R.id.dialog_button).performClick();
        assertTrue(check.isFinishing());
        assertEquals("n", Acct.user().getString("isCertification"));
    }

    /**
     * Lets await lambdas read a reflected field without a checked exception; an access failure
     * becomes an AssertionError that fails the test.
     */
    private static Object get(java.lang.reflect.Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void emergencyContactsListAddAndDelete() {
        NavigationView nav = AppHarness.loginPassenger("13610000032").findViewById(R.id.navigation_view);
        Acct.clearStarted();
        nav.getMenu().performIdentifierAction(R.id.navigation_item_security, 0);
        Activity security = Acct.next(SecurityActivity.class);
        // The passenger's security centre hides the change-password row.
        assertEquals(View.GONE, security.findViewById(R.id.modify_pwd).getVisibility());
        security.findViewById(R.id.contacts).performClick();
        Intent intent = AppHarness.nextStarted();
        assertEquals(MyContactsActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent through its own controller, so the list can be paused and
        // resumed below.
        ActivityController<MyContactsActivity> list = Robolectric.buildActivity(MyContactsActivity.class, intent).setup();
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        AppHarness.await(() -> rows.getAdapter() != null);
        // A new passenger starts with no contacts.
        assertEquals(0, rows.getAdapter().getItemCount());

        list.get().findViewById(R.id.add_contacts).performClick();
        Activity add = Acct.next(ContactsActivity.class);
        // A new contact has no delete button.
        assertEquals(View.GONE, add.findViewById(R.id.contacts_delete).getVisibility());
        // Checks run in order: name missing, then a ten-digit phone, then success, which finishes
        // the add screen.
        add.findViewById(R.id.add_contacts).performClick();
        Acct.toast("请输入姓名");
        ((TextView) add.findViewById(R.id.contacts_name)).setText("妈妈");
        ((TextView) add.findViewById(R.id.contacts_phone)).setText("1361000003");
        add.findViewById(R.id.add_contacts).performClick();
        Acct.toast("请输入正确的联系电话");
        ((TextView) add.findViewById(R.id.contacts_phone)).setText("13610000033");
        add.findViewById(R.id.add_contacts).performClick();
        Acct.toast("保存成功");
        assertTrue(add.isFinishing());

        // Pausing and resuming the list makes it reload from the server.
        list.pause().resume();
        AppHarness.await(() -> rows.getAdapter().getItemCount() == 1);
        // Tapping the saved row opens it for editing with its phone filled in.
        Acct.laidOut(rows).getChildAt(0).performClick();
        Activity edit = Acct.next(ContactsActivity.class);
        assertEquals("13610000033", ((TextView) edit.findViewById(R.id.contacts_phone)).getText().toString());
        // Delete asks for confirmation; the positive button removes the contact.
        edit.findViewById(R.id.contacts_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Acct.toast("删除紧急联系人成功");
        list.pause().resume();
        AppHarness.await(() -> rows.getAdapter().getItemCount() == 0);
        // The server's own list no longer holds the phone.
        assertFalse(Acct.get("app/user/emergencyContactList").contains("13610000033"));
    }
}
