/*
 * Builds a countdown observable that emits once per second and delivers its values on the main
 * thread.
 */
package com.talvofen.ticket.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class RxHelper {
    private RxHelper() {
        throw new AssertionError();
    }

    /**
     * Example: time 3 emits 3, 2, 1, 0, the first at once and the last after about three seconds;
     * a negative time is clamped to 0 and emits a single 0.
     */
    public static Observable countdown(int time) {
        if (time < 0) time = 0;
        final int countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
