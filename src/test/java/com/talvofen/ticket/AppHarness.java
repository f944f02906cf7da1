package com.talvofen.ticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.app.common.network.RetrofitHelper;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.databinding.ActivityLoginBinding;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.home.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.StubServer;

/** Test helper: the backend replacement on a free local port, and waiting for the app's async work. */
public final class AppHarness {

    private static StubServer server;

    private AppHarness() {
    }

    /** Starts the server once per test JVM and points the app's base-URL setting at it. */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * Calls the server as another client would (set-up the app has no screen for): a path of the server or a
     * whole URL, JSON body or null, the session or null; returns the answer's body.
     */
    public static String send(String sessionId, String method, String path, String json) {
        // OkHttp takes no body on GET and DELETE and needs one (maybe empty) on POST and PUT
        RequestBody body = json == null && ("GET".equals(method) || "DELETE".equals(method)) ? null
                : RequestBody.create(MediaType.parse("application/json"), json == null ? "" : json);
        Request.Builder b = new Request.Builder().url(path.startsWith("http") ? path : server().baseUrl() + path)
                .method(method, body);
        if (sessionId != null) {
            b.header(RetrofitHelper.SESSION_HEADER, sessionId);
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends every activity still alive, so the screens' polling timers stop and don't reach into later tests
     * with another user's session.
     */
    public static void closeAll() {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        for (Stage st : Stage.values()) {
            if (st == Stage.DESTROYED || st == Stage.PRE_ON_CREATE) continue;
            for (Activity a : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(st))) {
                try {
                    if (st == Stage.RESUMED) in.callActivityOnPause(a);
                    if (st != Stage.STOPPED) in.callActivityOnStop(a);
                    in.callActivityOnDestroy(a);
                } catch (RuntimeException ignored) {
                    // already torn down in part
                }
            }
        }
    }

    /** Runs the main looper until the condition holds (network calls run on Rx io threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The program's start with consent given before: SplashActivity routes by the stored role. */
    public static Activity start() {
        server();
        Hawk.put("Privacy", "true");
        Robolectric.buildActivity(SplashActivity.class).setup();
        return open(nextStarted());
    }

    /** Builds and shows the activity an intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Passenger login as a user does it: phone, SMS code from the server, agreement ticked; lands on the passenger home. */
    public static Activity loginPassenger(String mobile) {
        start();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ActivityLoginBinding views = ActivityLoginBinding.bind(
                ((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        views.phoneEt.setText(mobile);
        views.codeTv.performClick();
        await(() -> server.lastSmsCode(mobile) != null);
        views.codeEt.setText(server.lastSmsCode(mobile));
        views.cbAgree.setChecked(true);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        views.login.performClick();
        Intent home = nextStarted();
        controller.pause().stop().destroy();
        return open(home);
    }

    /** Driver login for a business-car/bus driver of the seed (password 123456); lands on the driver home. */
    public static Activity loginDriver(String mobile) {
        return loginAsDriver(mobile, false);
    }

    /** Driver login for a taxi driver of the seed (password 123456): identity "出租车" picked in the chooser. */
    public static Activity loginTaxiDriver(String mobile) {
        return loginAsDriver(mobile, true);
    }

    private static Activity loginAsDriver(String mobile, boolean taxi) {
        start();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ActivityLoginBinding views = ActivityLoginBinding.bind(
                ((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        views.switchTv.performClick();
        views.phoneEt.setText(mobile);
        views.pwdEt.setText("123456");
        if (taxi) {
            views.etChoose.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) login.getSupportFragmentManager()
                    .findFragmentByTag("identity_dialog")).getDialog();
            androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.recyclerView);
            int exactly = android.view.View.MeasureSpec.EXACTLY;
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                android.view.View row = list.getChildAt(i);
                if ("出租车".contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_area)).getText())) {
                    row.performClick();
                }
            }
            dialog.findViewById(R.id.tv_ok).performClick();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        views.login.performClick();
        Intent home = nextStarted();
        controller.pause().stop().destroy();
        return open(home);
    }
}
