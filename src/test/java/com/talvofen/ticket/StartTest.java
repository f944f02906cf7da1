/*
 * Launches SplashActivity and checks where the start leads. On first launch the privacy dialog
 * shows: accepting stores "Privacy" in Hawk and opens MainActivity, while declining finishes the
 * splash and stores nothing. With consent already stored and type "2" in the "APP" MMKV store, the
 * splash goes to the driver HomeActivity without a dialog. The last case points MMKV at a new path
 * and reruns the application's onCreate after a driver login, then checks the splash still leads
 * home.
 */
package com.talvofen.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.module.driver.HomeActivity;
import com.talvofen.ticket.module.home.SplashActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start, from SplashActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // The returned server is not kept; the call only makes sure each test starts after
        // AppHarness.server() has run.
        AppHarness.server();
    }

    @After
    public void tearDown() {
        // ARouter keeps a process-wide instance, so it is destroyed between tests.
        ARouter.getInstance().destroy();
    }

    @Test
    public void firstLaunchAsksConsentAndAcceptLandsOnPassengerHome() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.yes).performClick();

        assertEquals(MainActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        // Hawk holds the consent as the string "true", not as a Boolean.
        assertEquals("true", Hawk.get("Privacy"));
        // the seed's taxi switch is "y"
        assertEquals(Boolean.TRUE, TicketApplication.i.isOpenTaxi);
    }

    @Test
    public void declineClosesAndSavesNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // R.id.no is the decline button of the same privacy dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());
        assertNull(Hawk.get("Privacy"));
    }

    @Test
    public void laterLaunchOfADriverGoesHomeWithoutDialog() {
        Hawk.put("Privacy", "true");
        // This is the same store, mode and key that LoginTest reads after a driver login; "2"
        // marks a driver.
        MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE).putString("type", "2");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes whether no dialog was ever created or one exists but is not showing.
        assertFalse(dialog != null && dialog.isShowing());
    }

    @Test
    public void aDriversLoginSurvivesARestart() throws Exception {
        AppHarness.loginDriver("13900000004");
        // a new process: nothing of the old one in memory, the app starts again over its files
        MMKV.initialize(File.createTempFile("other", "").getPath());
        // onCreate is called again on the existing application object, so start-up replays against
        // the new MMKV path.
        TicketApplication.i.onCreate();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
    }
}
