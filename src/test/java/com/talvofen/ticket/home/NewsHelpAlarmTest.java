/*
 * Drives three passenger features under Robolectric: the message list and its unread badge, the
 * help page with its expanding answers and service call, and the alarm screen reached from the
 * floating button. Each test logs in its own phone number through Home, opens screens with Home.go
 * or Home.drawer, and waits with AppHarness.await for server replies before asserting. nextDial
 * reads dial intents back from the application's queue of started activities. ARouter is destroyed
 * after each test, so the next login starts from a new router.
 */
package com.talvofen.ticket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.driver.Trips;
import com.talvofen.ticket.module.home.CallActivity;
import com.talvofen.ticket.module.home.NewsActivity;
import com.talvofen.ticket.module.home.NewsDetailsActivity;
import com.talvofen.ticket.module.home.ServiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Messages, help, one-touch alarm (with and without a trip). */
@RunWith(RobolectricTestRunner.class)
public class NewsHelpAlarmTest {

    /**
     * Destroys the static ARouter instance after each test, because Robolectric gives every test a
     * new application while the static instance would otherwise outlive it.
     */
    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /**
     * Takes the next activity intent the app started and asserts that it is a dial intent, leaving
     * the number for the caller to check. The result is used without a null check, so if nothing
     * was started the call fails with a NullPointerException instead of an assertion.
     */
    private static Intent nextDial() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        return i;
    }

    @Test
    public void readingAMessageLowersTheUnreadCount() {
        MainActivity home = Home.login("13620000009");
        // The unread count arrives asynchronously, so the badge must become visible before its
        // text is read. A new account is expected to hold one unread welcome message, which makes
        // the badge read 1.
        AppHarness.await(() -> home.findViewById(R.id.main_point).getVisibility() == View.VISIBLE);
        assertEquals("1", Home.text(home, R.id.main_point));
        NewsActivity news = Home.go(home.findViewById(R.id.main_message), NewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // position 0 is the list's header
        View row = Home.row(list, 1);
        assertEquals("欢迎使用", Home.text(row, R.id.news_tv2));
        assertEquals("欢迎注册！完成实名认证后即可购票乘车。", Home.text(row, R.id.news_content).trim());
        // the list asks for the next page, which is empty: the load-more row ends and goes
        AppHarness.await(() -> {
            // Laying the list out 1920 pixels high binds rows down to the load-more footer, which
            // asks for the next page. Once that page comes back empty the footer is removed and
            // the count settles at 2: the header plus one message.
            Home.layout(list, 1920);
            return list.getAdapter().getItemCount() == 2;
        });
        // Opening the message is the step the badge check at the end depends on.
        NewsDetailsActivity details = Home.go(row, NewsDetailsActivity.class);
        WebView web = details.findViewById(R.id.webView);
        AppHarness.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎注册"));
        // back on the home screen the badge is gone
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        AppHarness.await(() -> home.findViewById(R.id.main_point).getVisibility() == View.GONE);
    }

    @Test
    public void helpListsTheQuestionsAndCallsService() {
        MainActivity home = Home.login("13620000010");
        ServiceActivity help = Home.drawer(home, R.id.navigation_item_service, ServiceActivity.class);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // Asking for row 2 first makes the list bind at least three rows before the first one is
        // inspected.
        Home.row(list, 2);
        View first = Home.row(list, 0);
        assertEquals("如何购票？", Home.text(first, R.id.question));
        // Only the first question starts expanded.
        assertEquals(View.VISIBLE, first.findViewById(R.id.answer).getVisibility());
        // Clicking a second question collapses the open one. The list is laid out again before it
        // is read, because the adapter change only shows up after the next layout pass.
        Home.row(list, 1).performClick();
        Home.layout(list, 1920);
        assertEquals(View.GONE, Home.row(list, 0).findViewById(R.id.answer).getVisibility());
        assertEquals(View.VISIBLE, Home.row(list, 1).findViewById(R.id.answer).getVisibility());
        help.findViewById(R.id.kefu).performClick();
        assertEquals("tel:0000-0000000", nextDial().getDataString());
    }

    @Test
    public void alarmReportsThePositionThenOpensTheDialer() {
        MainActivity home = Home.login("13620000011");
        // the floating alarm button shows off the taxi tab
        ((ViewPager) home.findViewById(R.id.home_vp)).setCurrentItem(1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.call).getVisibility());
        CallActivity call = Home.go(home.findViewById(R.id.call), CallActivity.class);
        // no trip on the road: the trip card hides; the position comes from the location stand-in
        AppHarness.await(() -> call.findViewById(R.id.call_frame).getVisibility() == View.GONE
                && Home.text(call, R.id.call_location).equals("人民广场"));
        // isShown also needs every parent to be visible, not only the button itself.
        assertTrue(call.findViewById(R.id.call).isShown());
        call.findViewById(R.id.call).performClick();
        // The success toast is checked before the dialer intent, in the order the test name gives:
        // report first, then dial 110, then the screen finishes.
        Home.toast("一键报警成功");
        assertEquals("tel:110", nextDial().getDataString());
        assertTrue(call.isFinishing());
    }

    @Test
    public void alarmOnACheckedBusTicketNamesTheBus() throws Exception {
        // set up through the server before the passenger's own login in the app
        AppHarness.server();
        // Books a paid bus ticket for the passenger, passing 3 and "14:00" to Trips.paidBus as
        // given. The returned order supplies the passenger list and the bus number used below.
        JsonObject o = Trips.paidBus(Trips.passenger("13660000001"), 3, "14:00");
        JsonObject check = new JsonObject();
        // The inspection call needs the id of the first entry in the order's passenger list. The
        // driver account posts it to mark the ticket checked.
        check.add("orderPassengerId", o.getAsJsonArray("orderPassengerList").get(0).getAsJsonObject().get("id"));
        Trips.ok(Trips.driver("13900000001"), "POST", "app/user/inspection", check);

        MainActivity home = Home.login("13660000001");
        ((ViewPager) home.findViewById(R.id.home_vp)).setCurrentItem(1);
        CallActivity call = Home.go(home.findViewById(R.id.call), CallActivity.class);
        // Waits until the call screen shows the same bus number as the booked order.
        AppHarness.await(() -> o.get("busNumber").getAsString().equals(Home.text(call, R.id.call_number)));
        // carType is a private field with no getter, so it is read by reflection. A value of BUS
        // shows that the screen took the checked bus ticket as the current trip.
        Field carType = CallActivity.class.getDeclaredField("carType");
        carType.setAccessible(true);
        assertEquals("BUS", carType.get(call));
    }
}
