/*
 * Exercises LoginActivity and the login helpers of AppHarness against the StubServer. A first
 * passenger login lands on MainActivity with a masked phone number in the drawer header. The
 * passenger form refuses each bad input with a toast, and a driver login records the chosen
 * identity in Hawk and MMKV. A session that the server replaces or no longer knows sends the app
 * back to LoginActivity. Tests that open the form keep its controller in login for tearDown, and
 * chooser() and pick() drive the dialog registered under "identity_dialog".
 */
package com.talvofen.ticket.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.bean.model.UserInstance;
import com.talvofen.ticket.databinding.ActivityLoginBinding;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.account.PersonalActivity;
import com.talvofen.ticket.module.driver.HomeActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Passenger login by SMS, driver login with identity, forced offline. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * This stays null in tests that log in only through AppHarness, which is why tearDown checks
     * it.
     */
    private ActivityController<LoginActivity> login;

    @After
    public void tearDown() {
        // LoginActivity's mode is static until its onDestroy
        if (login != null) login.pause().stop().destroy();
        AppHarness.closeAll();
        ARouter.getInstance().destroy();
    }

    private ActivityLoginBinding openLogin() {
        AppHarness.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        // bind() over the content root gives typed access to the views the test fills and clicks,
        // without inflating a second copy.
        return ActivityLoginBinding.bind(Acct.root(login.get()));
    }

    @Test
    public void firstPassengerLoginRegistersAndHomeShowsTheUser() {
        Activity home = AppHarness.loginPassenger("13610000001");
        assertEquals(MainActivity.class, home.getClass());
        // A passenger login stores type "1" in both Hawk and the "APP" MMKV store; the driver test
        // below expects "2", and "3" for a taxi driver.
        assertEquals("1", Hawk.get("type"));
        assertEquals("1", MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE).getString("type", null));
        assertFalse(TextUtils.isEmpty(UserInstance.getInstance().getSessionId()));
        TextView phone = ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.user_phone);
        // The header fills in asynchronously, so the test waits; for 13610000001 the middle four
        // digits are masked as 136****0001.
        AppHarness.await(() -> "136****0001".contentEquals(phone.getText()));
    }

    @Test
    public void passengerLoginRefusesMissingFieldsUntickedAgreementAndWrongCode() {
        StubServer server = AppHarness.server();
        ActivityLoginBinding v = openLogin();
        // Earlier starts are cleared so the null check at the end sees only what this form
        // started.
        Acct.clearStarted();
        v.login.performClick();
        Acct.toast("请填写手机号码");
        // A ten-digit number starting with 2 is refused as malformed, both for login and when a
        // code is requested.
        v.phoneEt.setText("2361000002");
        v.login.performClick();
        Acct.toast("请填写正确的手机号码");
        v.codeTv.performClick();
        Acct.toast("请填写正确的手机号码");
        v.phoneEt.setText("13610000002");
        v.login.performClick();
        Acct.toast("请填写验证码");
        // With a valid number the server issues a code; the second wait checks that the code
        // button has disabled itself before the code is typed.
        v.codeTv.performClick();
        AppHarness.await(() -> server.lastSmsCode("13610000002") != null);
        AppHarness.await(() -> !v.codeTv.isEnabled());
        v.codeEt.setText(server.lastSmsCode("13610000002"));
        v.login.performClick();
        // A correct code is still refused while the agreement box is unticked.
        Acct.toast("您还没有勾选阅读并同意用户协议及隐私协议");
        v.cbAgree.setChecked(true);
        // Acct.wrong returns 111111, or 222222 when the issued code is 111111, so the code typed
        // here never matches.
        v.codeEt.setText(Acct.wrong(server.lastSmsCode("13610000002")));
        v.login.performClick();
        Acct.toast("验证码错误");
        // No screen was started and no session was stored, so every refusal above left the app
        // logged out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(Hawk.get("sessionId"));
    }

    @Test
    public void driverLoginStoresTheChosenIdentity() {
        Activity home = AppHarness.loginTaxiDriver("13900000005");
        assertEquals(HomeActivity.class, home.getClass());
        // The taxi identity stores type "3" and keeps the mobile under driver_phone.
        assertEquals("3", Hawk.get("type"));
        assertTrue(UserInstance.getInstance().isTaxiDriver());
        assertEquals("13900000005", Hawk.get("driver_phone"));

        // A second driver login in the same test replaces the type with "2" in both Hawk and MMKV.
        home = AppHarness.loginDriver("13900000003");
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("2", Hawk.get("type"));
        assertEquals("2", MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE).getString("type", null));
    }

    @Test
    public void driverLoginRulesAndTaxiChoiceOnlyWithTheSwitchOn() {
        ActivityLoginBinding v = openLogin();
        LoginActivity login = (LoginActivity) v.getRoot().getContext();
        // switchTv puts the form in driver mode, which shows the identity chooser row.
        v.switchTv.performClick();
        assertEquals(TextView.VISIBLE, v.rlChooseIdentity.getVisibility());
        v.phoneEt.setText("13900000003");
        v.login.performClick();
        Acct.toast("请输入密码");
        // 654321x is not the seeded password 123456, so the server refuses the login.
        v.pwdEt.setText("654321x");
        v.login.performClick();
        Acct.toast("密码错误");

        // a bus/business-car driver picking the taxi identity is not a taxi account
        assertEquals(2, chooser(login).getAdapter().getItemCount());
        pick(login, "出租车");
        assertEquals("出租车", v.etChoose.getText().toString());
        v.pwdEt.setText("123456");
        v.login.performClick();
        // 13900000003 is not a taxi account, so the correct password combined with the taxi
        // identity still gets the account-missing toast.
        Acct.toast("账号不存在");

        // With the switch off, the reopened chooser lists only the bus and business-car entry.
        TicketApplication.i.isOpenTaxi = false;
        RecyclerView list = chooser(login);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("商务车/巴士", ((TextView) list.getChildAt(0).findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void aLoginOnAnotherPhoneSendsThisOneToLogin() {
        Activity driver = AppHarness.loginDriver("13900000001");
        // A second login for the same driver goes straight to the server, as another phone would,
        // and must return envelope code 200.
        assertEquals(200, Acct.driverLogin("13900000001", "123456"));
        Acct.clearStarted();
        // The refresh makes a request with the now-replaced session; its answer shows the
        // other-device toast and opens LoginActivity.
        driver.findViewById(R.id.btn_refresh).performClick();
        Acct.toast("您的账号已在其他设备登录");
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
    }

    private static RecyclerView chooser(LoginActivity login) {
        // Clicking etChoose shows the dialog fragment, and idling the main looper lets it be added
        // so findFragmentByTag finds it.
        ActivityLoginBinding.bind(Acct.root(login)).etChoose.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog d = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("identity_dialog")).getDialog();
        RecyclerView list = d.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080x1920 creates the rows, so getChildAt and getItemCount
        // reflect the offered identities.
        list.measure(1080 | android.view.View.MeasureSpec.EXACTLY, 1920 | android.view.View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Clicks each row whose tv_area text equals name, then confirms with tv_ok. It relies on
     * chooser() having laid the list out, because only laid-out rows are children.
     */
    private static void pick(LoginActivity login, String name) {
        Dialog d = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("identity_dialog")).getDialog();
        RecyclerView list = d.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_area)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        d.findViewById(R.id.tv_ok).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsInReLogin() {
        MainActivity home = (MainActivity) AppHarness.loginPassenger("13610000003");
        // The nanoTime suffix makes a session value the server cannot have issued earlier in this
        // JVM.
        Hawk.put("sessionId", "gone" + System.nanoTime());
        Acct.clearStarted();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.user_frame).performClick();
        // Opening PersonalActivity makes a request with the unknown session; its failure opens
        // LoginActivity and clears the session held in UserInstance.
        Acct.next(PersonalActivity.class);
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        assertNull(UserInstance.getInstance().getSessionId());

        Activity driver = AppHarness.loginDriver("13900000002");
        Hawk.put("sessionId", "gone" + System.nanoTime());
        Acct.clearStarted();
        // The driver home's refresh takes the same route: an unknown session ends in LoginActivity
        // with the session cleared.
        driver.findViewById(R.id.btn_refresh).performClick();
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        assertNull(UserInstance.getInstance().getSessionId());
    }
}
