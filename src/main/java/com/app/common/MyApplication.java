package com.app.common;

import android.app.Application;

import com.app.common.utils.Utils;
import com.orhanobut.hawk.Hawk;

/**
 * Base application of the app: sets up what the app's own code reads from the start
 * (the shared context of the utils and the Hawk store).
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Hawk.init(this).build();
    }
}
