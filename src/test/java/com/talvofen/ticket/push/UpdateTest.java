/*
 * Checks that the app's version checks, run at launch and from the settings screen, try their
 * update hosts and report failure through the update listener. For the whole class, a
 * ProxySelector sends every host except the local backend's to a loopback server socket. That
 * socket records the first request line in asked and closes the connection, so each attempt shows
 * up as its CONNECT line and then fails. failures counts the failure listener's log lines, and the
 * test waits for each attempt and failure in turn.
 */
package com.talvofen.ticket.push;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationView;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.account.SettingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The version checks go to the code's update addresses; they can't be reached, so the app's failure listener runs. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * The proxy thread writes to this list while the test thread reads it, so it is a concurrent
     * list.
     */
    private static final List<String> asked = new CopyOnWriteArrayList<>();
    private static ServerSocket proxy;
    private static ProxySelector saved;

    // The addresses are remote hosts: requests to any host but the backend replacement go to a proxy on this
    // machine that refuses them, so nothing leaves the machine.
    @BeforeClass
    public static void routeRemoteHostsHere() throws IOException {
        // Port 0 picks any free port. The socket is bound to loopback only, with a backlog of 50.
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread refuser = new Thread(() -> {
            // The loop exits only when accept fails after the socket has been closed. Other I/O
            // errors are skipped and accepting continues.
            while (true) {
                try (Socket s = proxy.accept()) {
                    // Only the first request line is read, for example a CONNECT line. Closing the
                    // socket then makes the client's tunnel attempt fail.
                    asked.add(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
                } catch (IOException e) {
                    if (proxy.isClosed()) return;
                }
            }
        });
        // As a daemon thread, it does not keep the JVM alive after the tests end.
        refuser.setDaemon(true);
        refuser.start();
        String local = AppHarness.server().baseUrl();
        // The previous selector is kept so restore can put it back after the class finishes.
        saved = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(local.contains("//" + uri.getHost() + ":")
                        ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, proxy.getLocalSocketAddress()));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    @AfterClass
    public static void restore() throws IOException {
        // The default selector is restored before the socket is closed. Closing the socket ends
        // the proxy thread through its isClosed check.
        ProxySelector.setDefault(saved);
        proxy.close();
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private static long failures() {
        // Each failed update check logs one line starting with UpdateError{code=2000, so the count
        // rises by one per attempt.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("UpdateError{code=2000")).count();
    }

    @Test
    public void launchAndSettingsCheckTheUpdateAddressAndTheFailureListenerRuns() {
        Activity home = AppHarness.start();
        // The launch check makes the first attempt and the first failure.
        AppHarness.await(() -> asked.contains("CONNECT update-bucket.example:443 HTTP/1.1") && failures() == 1);

        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.navigation_item_setting, 0);
        Intent setting = AppHarness.nextStarted();
        assertTrue(setting.getComponent().getClassName().equals(SettingActivity.class.getName()));
        AppHarness.open(setting).findViewById(R.id.version_rl).performClick();
        // The settings check contacts a second host and raises the failure count to 2.
        AppHarness.await(() -> asked.contains("CONNECT downloads.example:443 HTTP/1.1") && failures() == 2);
    }
}
