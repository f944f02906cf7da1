package com.app.common.utils;

import android.app.Application;
import android.content.Context;

/** Holds the application context for the static helpers. */
public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Context getContext() {
        return app;
    }
}
