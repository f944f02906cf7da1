package com.talvofen.ticket.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talvofen.ticket.AppHarness;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Steps the account tests share. */
final class Acct {

    private Acct() {
    }

    /** The root of an activity's content view (for the view-binding bind()). */
    static View root(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits until the latest toast says this. */
    static void toast(String text) {
        AppHarness.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Forgets the activities started so far. */
    static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The next started activity, which must be of this class; opened as the system would. */
    static Activity next(Class<? extends Activity> type) {
        Intent intent = AppHarness.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppHarness.open(intent);
    }

    /** An SMS code other than the one the server sent. */
    static String wrong(String code) {
        return "111111".equals(code) ? "222222" : "111111";
    }

    /** Posts JSON to the server as a client would (checks and set-up the app has no screen for); the envelope's code. */
    static int post(String path, String json) {
        try {
            return new JSONObject(AppHarness.send(null, "POST", path, json)).getInt("code");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int driverLogin(String mobile, String pwd) {
        return post("app/user/login", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + pwd + "\",\"userType\":\"DRIVER\"}");
    }

    /** Puts a seeded driver's password back to 123456 (the server is shared by all tests of the JVM). */
    static void restorePwd(String mobile) {
        post("base/verifyCode/sendMsgVerifyCode", "{\"account\":\"" + mobile + "\",\"verifyCodeType\":\"USER_RESETPWD\"}");
        post("app/user/forget", "{\"mobile\":\"" + mobile + "\",\"newPWD\":\"123456\",\"confirmNewPWD\":\"123456\",\"validCode\":\""
                + AppHarness.server().lastSmsCode(mobile) + "\"}");
    }

    /** The SMS code the server made for this mobile, once the app has had its answer too. */
    static String code(String mobile) {
        AppHarness.await(() -> AppHarness.server().lastSmsCode(mobile) != null);
        long end = System.currentTimeMillis() + 300;
        AppHarness.await(() -> System.currentTimeMillis() > end);
        return AppHarness.server().lastSmsCode(mobile);
    }

    /** GETs a server path or URL with the stored session (what the server now holds); the body. */
    static String get(String path) {
        return AppHarness.send(com.orhanobut.hawk.Hawk.get("sessionId"), "GET", path, null);
    }

    /** The logged-in user as the server holds it (GET app/user/). */
    static JSONObject user() {
        try {
            return new JSONObject(get("app/user/")).getJSONObject("data").getJSONObject("bussData");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays a list out so its rows exist. */
    static androidx.recyclerview.widget.RecyclerView laidOut(View list) {
        list.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1080, 1920);
        return (androidx.recyclerview.widget.RecyclerView) list;
    }
}
