/*
 * Calls the Retrofit Service interface against the StubServer that AppHarness.server() returns,
 * and checks which RxSubscriber callback each answer reaches: onSuccess with data, onFail with a
 * message, or onError for a transport failure. Outcome records each callback in its own field.
 * call() subscribes an Outcome and returns it straight away, so the assertions depend on the
 * subscription finishing before call() returns. The session id travels through Hawk under
 * "sessionId", and tearDown deletes it so a stored session cannot carry into the next test.
 */
package com.talvofen.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.bean.GoLogin;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.bean.CheckMobile;
import com.talvofen.ticket.bean.RegisterBean;
import com.talvofen.ticket.bean.UserBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.common.Service;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import stubserver.StubServer;

/** RxSubscriber's branches and the session header, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private StubServer server;
    private Service api;

    /** Records which branch of RxSubscriber ran. */
    static class Outcome<T> extends RxSubscriber<T> {
        /**
         * Each field stays null unless its callback ran, so one filled field and two nulls show
         * which branch was taken.
         */
        T data;
        String fail;
        Throwable error;

        @Override
        public void onSuccess(T t) {
            data = t;
        }

        @Override
        public void onFail(String msg) {
            fail = msg;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }

    static <T> Outcome<T> call(Observable<com.app.common.network.entity.BasicResponse<T>> call) {
        Outcome<T> outcome = new Outcome<>();
        call.subscribe(outcome);
        return outcome;
    }

    /** Stands for a home screen that listens for GoLogin. */
    public static class LoginWatcher {
        /**
         * EventBus sets this when a GoLogin event is posted while the watcher is registered.
         */
        GoLogin sent;

        @Subscribe
        public void goLogin(GoLogin event) {
            sent = event;
        }
    }

    @Before
    public void setUp() {
        // The server handle is kept for lastSmsCode, which reads back the SMS codes the server
        // issued.
        server = AppHarness.server();
        api = RetrofitHelper.createApi(Service.class);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        Hawk.delete("sessionId");
    }

    @Test
    public void successHandsOnTheData() {
        Outcome<String> taxi = call(api.findIsOpenTaxi());
        // The seeded taxi switch answers "y"; a null fail shows the envelope was accepted as a
        // success.
        assertEquals("y", taxi.data);
        assertNull(taxi.fail);
    }

    @Test
    public void loginSendsTheSessionAndAWrongCodeFails() {
        String mobile = "13711110001";
        CheckMobile sms = new CheckMobile();
        sms.setAccount(mobile);
        sms.setVerifyCodeType("USER_REIGTER");
        // The answer carries no data, so data is null even though the call succeeds.
        Outcome<Integer> sent = call(api.sendMsgVerifyCode(sms));
        assertNull(sent.fail);
        // the code goes to the phone only: the answer doesn't carry it
        assertNull(sent.data);

        RegisterBean wrong = new RegisterBean();
        wrong.setMobile(mobile);
        // Chooses a code that cannot match the issued one: 111111 if the server sent 000000,
        // otherwise 000000.
        wrong.setValidCode("000000".equals(server.lastSmsCode(mobile)) ? "111111" : "000000");
        Outcome<UserBean> refused = call(api.register(wrong));
        assertNull(refused.data);
        assertNotNull(refused.fail);

        RegisterBean right = new RegisterBean();
        right.setMobile(mobile);
        right.setValidCode(server.lastSmsCode(mobile));
        UserBean user = call(api.register(right)).data;
        // Storing the session in Hawk is what makes the next request carry it, so getUser answers
        // for this mobile.
        Hawk.put("sessionId", user.getSessionId());
        Outcome<UserInfo> me = call(api.getUser());
        assertNull(me.fail);
        assertEquals(mobile, me.data.getMobile());
    }

    @Test
    public void unknownSessionFailsAndSendsTheUserToLogin() {
        LoginWatcher home = new LoginWatcher();
        // An unknown session must both fail the call and post GoLogin on the default EventBus. The
        // finally block unregisters the watcher so it does not stay subscribed after the test.
        EventBus.getDefault().register(home);
        try {
            Hawk.put("sessionId", "no-such-session");
            Outcome<UserInfo> me = call(api.getUser());
            assertNull(me.data);
            assertNotNull(me.fail);
            assertNotNull(home.sent);
        } finally {
            EventBus.getDefault().unregister(home);
        }
    }

    @Test
    public void transportErrorGoesToOnError() {
        // Nothing answers on port 1 of the loopback address, so the failure happens in transport
        // before any envelope exists, and only onError runs. The property is set before createApi
        // so the new Service uses this base URL.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        Outcome<String> taxi = call(RetrofitHelper.createApi(Service.class).findIsOpenTaxi());
        assertNotNull(taxi.error);
        assertNull(taxi.fail);
    }
}
