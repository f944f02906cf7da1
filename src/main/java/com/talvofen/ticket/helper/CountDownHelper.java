/*
 * Offers two timing modes: a one-shot countdown to a parsed time plus an offset, and a fixed-rate
 * repeat whose callbacks are posted to the main thread. Each constructor prepares one mode, and
 * cancel stops both.
 */
package com.talvofen.ticket.helper;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.app.common.utils.TimeUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时工具类
 */
public class CountDownHelper {
    private CountDownTimer countDownTimer;
    private Handler main = new Handler(Looper.getMainLooper());
    private Timer timer;

    /**
     * Only this constructor creates the Timer, so startRepeat can be used only on instances built
     * here.
     */
    public CountDownHelper() {
        timer = new Timer();
    }

    public CountDownHelper(String time, long ahead, DataCallBack<Boolean> countDown) {
        // Example: a time 10000 ms from now with ahead of -3000 gives a 7000 ms countdown. If the
        // sum is already past, the callback fires at once inside the constructor, and start then
        // does nothing.
        long endSeconds = TimeUtils.string2Millis(time) + ahead;
        long now = System.currentTimeMillis();
        if (now >= endSeconds) {
            if (countDown != null) countDown.onData(true);
            return;
        }
        countDownTimer = new CountDownTimer(endSeconds - now, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (countDown != null)
                    countDown.onData(true);
            }
        };
    }


    public void startRepeat(DataCallBack<Boolean> callBack, long period) {
        // The first run comes after one period and then repeats every period. The task runs on the
        // timer thread and posts to the main looper, so the callback runs on the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (callBack == null) return;
                main.post(() ->callBack.onData(true));
            }
        }, period, period);
    }

    public void start() {
        if (countDownTimer == null) return;
        countDownTimer.start();
    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) timer.cancel();
    }

    /**
     * Repeat callback for startRepeat that receives the tick number, counting from 1.
     */
    public abstract static class Task implements DataCallBack<Boolean> {
        private long count;

        @Override
        public void onData(Boolean data) {
            // The count belongs to the instance and is never reset, so a reused Task continues its
            // numbering.
            doNext(++count);
        }

        public abstract void doNext(long number);
    }
}
