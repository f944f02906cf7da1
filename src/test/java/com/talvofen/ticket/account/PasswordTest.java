/*
 * Drives the account screens under Robolectric against AppHarness's server: registering a new
 * passenger, resetting a driver's forgotten password by SMS code, and changing a driver's password
 * from the security centre. Each flow clicks through the screens' bound views and reads the SMS
 * code the server issued. It offers a wrong code first and then the right one, and checks the
 * toast each step shows. The two driver flows share one account, so each puts its password back in
 * a finally block.
 */
package com.talvofen.ticket.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.ActivityForgetPasswordBinding;
import com.talvofen.ticket.databinding.ActivityLoginBinding;
import com.talvofen.ticket.databinding.ActivityModifyPasswordBinding;
import com.talvofen.ticket.databinding.ActivityRegisterBinding;
import com.talvofen.ticket.databinding.ActivitySecurityBinding;
import com.talvofen.ticket.module.account.ForgetPasswordActivity;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.account.ModifyPasswordActivity;
import com.talvofen.ticket.module.account.RegisterActivity;
import com.talvofen.ticket.module.account.SecurityActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Register, forgotten password, change password from the security centre. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Driver account shared by both password tests; after a reset its old password "123456" no
     * longer works, so each test restores it when it ends.
     */
    private static final String DRIVER = "13900000004";
    /**
     * Set only by openLogin; tests that log in through AppHarness leave it null, which is why
     * tearDown checks it.
     */
    private ActivityController<LoginActivity> login;

    @After
    public void tearDown() {
        // Runs the login screen through the rest of its lifecycle so it does not outlive the test.
        if (login != null) login.pause().stop().destroy();
        // ARouter is a process-wide singleton; destroying it keeps routing state from carrying
        // over to the next test.
        ARouter.getInstance().destroy();
    }

    private ActivityLoginBinding openLogin() {
        AppHarness.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Cleared after setup so Acct.next returns the screen the next click starts, not one the
        // login screen started on its own.
        Acct.clearStarted();
        return ActivityLoginBinding.bind(Acct.root(login.get()));
    }

    @Test
    public void registerChecksTheMobileThenRegistersWithTheSmsCode() {
        // passenger mode keeps this "注册新用户" link hidden; its listener is the program's way in
        openLogin().loginTv.performClick();
        ActivityRegisterBinding r = ActivityRegisterBinding.bind(Acct.root(Acct.next(RegisterActivity.class)));
        r.phoneEt.setText("13900000001");
        // A number the server already has is refused at the code request.
        r.codeTv.performClick();
        Acct.toast("该手机号码已经注册，请直接登录");
        // Ten digits: registration is refused on the format alone, before any code is checked.
        r.phoneEt.setText("1361000001");
        r.register.performClick();
        Acct.toast("请填写正确的手机号码");
        r.phoneEt.setText("13610000010");
        r.codeTv.performClick();
        // Reads the code the server issued for this number, so the wrong-code path can run before
        // the successful one.
        String code = Acct.code("13610000010");
        r.codeEt.setText(Acct.wrong(code));
        r.register.performClick();
        Acct.toast("验证码错误");
        r.codeEt.setText(code);
        r.register.performClick();
        Acct.toast("注册成功！");
        Activity home = Acct.next(MainActivity.class);
        // After a successful registration the server holds no pending code for the number.
        assertNull(AppHarness.server().lastSmsCode("13610000010"));
        assertEquals("1", Hawk.get("type"));
        assertNotNull(Hawk.get("sessionId"));
        // the new user's session is the one the home's calls carry
        TextView phone = ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.user_phone);
        AppHarness.await(() -> "136****0010".contentEquals(phone.getText()));
    }

    @Test
    public void forgottenDriverPasswordIsResetBySms() {
        ActivityLoginBinding v = openLogin();
        // Switches the login screen to driver mode, where the same link opens the
        // forgotten-password screen.
        v.switchTv.performClick();
        v.loginTv.performClick();
        ActivityForgetPasswordBinding f = ActivityForgetPasswordBinding.bind(Acct.root(Acct.next(ForgetPasswordActivity.class)));
        f.phoneEt.setText("13610000011");
        f.codeTv.performClick();
        // A number with no account is refused at the code request.
        Acct.toast("该手机号未注册");
        try {
            f.phoneEt.setText(DRIVER);
            f.codeTv.performClick();
            String code = Acct.code(DRIVER);
            f.pwdEt1.setText("abc12345");
            f.pwdEt2.setText("abc1234");
            // The passwords differ only by their last character, and that mismatch is reported
            // before the code is checked.
            f.resetPwd.performClick();
            Acct.toast("两次密码不一致");
            f.pwdEt2.setText("abc12345");
            f.codeEt.setText(Acct.wrong(code));
            f.resetPwd.performClick();
            Acct.toast("验证码错误");
            f.codeEt.setText(code);
            f.resetPwd.performClick();
            Acct.toast("修改密码成功");
            // The old password now fails with 500 and the new one logs in with 200.
            assertEquals(500, Acct.driverLogin(DRIVER, "123456"));
            assertEquals(200, Acct.driverLogin(DRIVER, "abc12345"));
        } finally {
            // Runs even when an assertion fails, so the other test finds the shared driver account
            // with its usual password.
            Acct.restorePwd(DRIVER);
        }
    }

    @Test
    public void driverChangesPasswordFromTheSecurityCentre() {
        NavigationView nav = AppHarness.loginDriver(DRIVER).findViewById(R.id.navigation_view);
        Acct.clearStarted();
        nav.getMenu().performIdentifierAction(R.id.navigation_item_security, 0);
        ActivitySecurityBinding s = ActivitySecurityBinding.bind(Acct.root(Acct.next(SecurityActivity.class)));
        // The driver's security centre shows the change-password row; the passenger's hides it.
        assertEquals(View.VISIBLE, s.modifyPwd.getVisibility());
        s.call.performClick();
        // The call row starts a screen that is told the caller is a driver.
        assertEquals("DRIVER", AppHarness.nextStarted().getStringExtra("userType"));
        s.modifyPwd.performClick();
        ActivityModifyPasswordBinding m = ActivityModifyPasswordBinding.bind(Acct.root(Acct.next(ModifyPasswordActivity.class)));
        // The phone field is filled from the loaded user, so it is awaited before the code is
        // requested.
        AppHarness.await(() -> DRIVER.equals(m.phoneEt.getText().toString()));
        try {
            m.codeTv.performClick();
            String code = Acct.code(DRIVER);
            // With both password fields still empty, the password check fails before the code is
            // looked at.
            m.resetPwd.performClick();
            Acct.toast("请填写正确的密码");
            m.pwdEt1.setText("xyz12345");
            m.pwdEt2.setText("xyz12345");
            m.codeEt.setText(Acct.wrong(code));
            m.resetPwd.performClick();
            Acct.toast("验证码错误");
            m.codeEt.setText(code);
            m.resetPwd.performClick();
            Acct.toast("修改密码成功");
            assertEquals(200, Acct.driverLogin(DRIVER, "xyz12345"));
        } finally {
            Acct.restorePwd(DRIVER);
        }
    }
}
