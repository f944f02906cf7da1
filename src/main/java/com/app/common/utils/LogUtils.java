/*
 * Sends every message to logcat. Once Builder.setLog2FileSwitch(true) sets the shared static flag,
 * write also appends each message to the file, which needs Utils.init to have run.
 */
package com.app.common.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Debug log; with the file switch on, lines are also appended to files/log/log.txt. */
public final class LogUtils {

    private static final String TAG = "ticket";
    private static boolean log2File;

    private LogUtils() {
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        // A Throwable is logged with its full stack trace, and any other value, including null,
        // goes through String.valueOf.
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        Log.d(tag, text);
        if (log2File) write(tag, text);
    }

    /**
     * Synchronized, so lines from concurrent calls are not interleaved. A missing context, a
     * folder that cannot be made or a failed write drops the line without an error.
     */
    private static synchronized void write(String tag, String text) {
        if (Utils.getContext() == null) return;
        File dir = new File(Utils.getContext().getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        try (FileWriter w = new FileWriter(new File(dir, "log.txt"), true)) {
            w.write(time + " " + tag + ": " + text + "\n");
        } catch (IOException ignored) {
        }
    }

    public static class Builder {

        public Builder setLog2FileSwitch(boolean on) {
            log2File = on;
            return this;
        }
    }
}
