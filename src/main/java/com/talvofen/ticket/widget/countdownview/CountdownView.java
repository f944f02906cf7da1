package com.talvofen.ticket.widget.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as mm:ss (hh:mm:ss from one hour up) and counts down each second to
 * 00:00, e.g. the 15-minute payment window of an unpaid order.
 */
public class CountdownView extends AppCompatTextView {
    private CountDownTimer timer;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts over from millis, replacing a countdown already running (list rows are rebound).
     */
    public void start(long millis) {
        stop();
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    private void stop() {
        if (timer != null) timer.cancel();
        timer = null;
    }

    /**
     * Stops any countdown and shows millis; 0 shows 00:00.
     */
    public void updateShow(long millis) {
        stop();
        show(millis);
    }

    private void show(long millis) {
        long s = Math.max(0, (millis + 999) / 1000);
        setText(s >= 3600 ? String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
