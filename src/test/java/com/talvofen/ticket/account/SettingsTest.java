/*
 * Covers the settings screen and what hangs off it: logging out, cancelling the account, the about
 * and privacy documents, the permissions list, the documents reached from the login screen and
 * drawer, and the APK upload opened by a long press. Screens open after a passenger logs in
 * through AppHarness and picks a drawer menu item, and Acct.next returns each screen a click
 * started. Documents are read back from the WebView's last loadDataWithBaseURL call. The upload
 * test writes a file into shared storage, then removes it and any directories it created in a
 * finally block.
 */
package com.talvofen.ticket.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityLoginBinding;
import com.talvofen.ticket.databinding.ActivitySettingBinding;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.account.PermissionsManagerActivity;
import com.talvofen.ticket.module.account.SettingActivity;
import com.talvofen.ticket.module.home.UpFileActivity;
import com.talvofen.ticket.module.home.WebViewActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Settings, documents, APK upload. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /**
     * Each test passes its own passenger number so accounts do not mix.
     */
    private static ActivitySettingBinding settings(String passenger) {
        NavigationView nav = AppHarness.loginPassenger(passenger).findViewById(R.id.navigation_view);
        Acct.clearStarted();
        nav.getMenu().performIdentifierAction(R.id.navigation_item_setting, 0);
        return ActivitySettingBinding.bind(Acct.root(Acct.next(SettingActivity.class)));
    }

    /** The document the WebViewActivity shows once the server has answered. */
    private static String document(Activity web, String title) {
        assertEquals(title, ((TextView) web.findViewById(R.id.toolbar_text)).getText().toString());
        WebView view = web.findViewById(R.id.webView);
        // The page is loaded only after the server answers, so the WebView's shadow is polled
        // until it records a load.
        AppHarness.await(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        ActivitySettingBinding s = settings("13610000020");
        s.loginOut.performClick();
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        // Log-out drops the session, keeps the phone and privacy consent, and clears the MMKV
        // type.
        assertNull(Hawk.get("sessionId"));
        // the screens left behind call the server without the old session
        assertEquals(401, RetrofitHelper.createApi(Service.class).getUser().blockingFirst().getCode());
        assertEquals("13610000020", Hawk.get("phone"));
        assertEquals("true", Hawk.get("Privacy"));
        assertNull(MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE).getString("type", null));
    }

    @Test
    public void settingsRowsCancellationPermissionsAndDocuments() {
        ActivitySettingBinding s = settings("13610000021");
        s.btnCancellation.performClick();
        // The cancellation dialog's no button leaves the session in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(Hawk.contains("sessionId"));
        s.btnCancellation.performClick();
        // The yes button drops the session and opens login.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        assertNull(Hawk.get("sessionId"));
        // the local cancellation leaves the MMKV store as it was
        assertEquals("1", MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE).getString("type", null));

        s.aboutUs.performClick();
        assertTrue(document(Acct.next(WebViewActivity.class), "关于我们").contains("<h3>关于我们</h3>"));
        s.btnPrivacy.performClick();
        assertTrue(document(Acct.next(WebViewActivity.class), "隐私协议").contains("<h3>隐私协议</h3>"));

        // Only the camera is granted, so the list shows one row still to enable and one already
        // enabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        s.btnPermissions.performClick();
        Activity perms = Acct.next(PermissionsManagerActivity.class);
        RecyclerView list = perms.findViewById(R.id.recyclerView);
        // OR-ing each size with EXACTLY builds an exact 1080x1920 measure spec; the layout pass
        // then creates the rows that getChildAt reads below.
        list.measure(1080 | android.view.View.MeasureSpec.EXACTLY, 1920 | android.view.View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1080, 1920);
        assertEquals("去开启", ((TextView) list.getChildAt(0).findViewById(R.id.txtPIsOpen)).getText().toString());
        assertEquals("已开启", ((TextView) list.getChildAt(1).findViewById(R.id.txtPIsOpen)).getText().toString());
        perms.findViewById(R.id.btnGotoSetting).performClick();
        // The button sends the user to the app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppHarness.nextStarted().getAction());
    }

    @Test
    public void documentsComeFromTheServer() {
        AppHarness.start();
        // Set up directly, with no session, to reach the login screen's agreement and privacy
        // links.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityLoginBinding v = ActivityLoginBinding.bind(Acct.root(login.get()));
        Acct.clearStarted();
        v.loginTip.performClick();
        assertTrue(document(Acct.next(WebViewActivity.class), "用户协议").contains("<h3>用户协议</h3>"));
        v.btnPrivacy.performClick();
        assertTrue(document(Acct.next(WebViewActivity.class), "隐私协议").contains("<h3>隐私协议</h3>"));
        // The login screen is finished before the passenger logs in through AppHarness.
        login.pause().stop().destroy();

        NavigationView nav = AppHarness.loginPassenger("13610000022").findViewById(R.id.navigation_view);
        Acct.clearStarted();
        nav.getMenu().performIdentifierAction(R.id.navigation_item_instructions, 0);
        assertTrue(document(Acct.next(WebViewActivity.class), "购买须知").contains("<h3>购票须知</h3>"));
    }

    @Test
    public void longPressOnSettingsTitleUploadsTheNamedApk() throws Exception {
        ActivitySettingBinding s = settings("13610000023");
        // A long press on the settings title opens the upload screen.
        s.topBar.toolbarText.performLongClick();
        Activity up = Acct.next(UpFileActivity.class);
        // the device's shared storage, where the screen looks for the file
        File dir = new File("/storage/emulated/0/DingTalk");
        // True only when this test created the directory, so the cleanup never removes a directory
        // that was already there.
        boolean made = !dir.exists() && dir.mkdirs();
        File apk = new File(dir, "acct-test.apk");
        try {
            Files.write(apk.toPath(), "apk bytes".getBytes());
            ((TextView) up.findViewById(R.id.et)).setText("acct-test");
            // The name was typed without its .apk ending; the uploaded file's URL lands on the
            // clipboard.
            up.findViewById(R.id.up).performClick();
            ClipboardManager cm = (ClipboardManager) up.getSystemService(Context.CLIPBOARD_SERVICE);
            AppHarness.await(cm::hasPrimaryClip);
            String url = cm.getPrimaryClip().getItemAt(0).getText().toString();
            // The URL points at AppHarness's server and keeps the .apk ending.
            assertTrue(url.startsWith(AppHarness.server().baseUrl()) && url.endsWith(".apk"));
            String[] got = new String[1];
            // Polls the URL until the server serves the bytes written above.
            AppHarness.await(() -> "apk bytes".equals(got[0] = get(url)));
            // a good upload is not reported as failed
            AppHarness.await(() -> "onSuccess".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            apk.delete();
            if (made) {
                // Walks from the created directory up towards the root; File.delete removes only
                // empty directories, so an ancestor that holds other files stays.
                for (File f = dir; !f.getPath().equals("/"); f = f.getParentFile()) f.delete();
            }
        }
    }

    /**
     * Fetches a URL with a plain OkHttp client; a non-2xx answer or an I/O failure gives null,
     * which keeps the caller's await polling.
     */
    private static String get(String url) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.isSuccessful() ? r.body().string() : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
