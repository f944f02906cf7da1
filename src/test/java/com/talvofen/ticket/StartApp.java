/*
 * Builds SplashActivity and clicks the yes button of the latest dialog if one is showing. It then
 * builds the activity named by the intent that AppHarness.nextStarted() reports, passing that same
 * intent. The main looper is idled repeatedly for about three seconds of wall time, so posted work
 * and server answers reach the screen before texts() walks its view tree.
 */
package com.talvofen.ticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvofen.ticket.module.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start (start.sh): launches the app from SplashActivity in Robolectric against the backend
 * replacement that start.sh runs, accepts the privacy dialog as a user would, and prints where the app
 * lands and the texts that screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The dialog may be absent or already closed, so only a showing one is printed and
        // clicked.
        if (privacy != null && privacy.isShowing()) {
            System.out.println("Privacy dialog: " + texts(privacy.getWindow().getDecorView()));
            privacy.findViewById(R.id.yes).performClick();
        }
        Intent next = AppHarness.nextStarted();
        // Class.forName with asSubclass turns the intent's component name into an activity class
        // Robolectric can build, and passing the intent hands its extras to the landed screen.
        Activity landed = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        long end = System.currentTimeMillis() + 3000;
        // This uses real time rather than the shadow clock: sleeping lets background threads
        // deliver responses, and idle() runs whatever they post to the main looper.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Landed on: " + landed.getClass().getName());
        System.out.println("It shows: " + texts(landed.getWindow().getDecorView()));
        // Empties the queue of started activities once the output is printed.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * A depth-first walk in child order: a view that is not VISIBLE hides its whole subtree, and
     * each non-empty TextView, buttons included, adds " | " and its text.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
