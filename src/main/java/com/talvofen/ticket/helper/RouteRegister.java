package com.talvofen.ticket.helper;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers the generated route indexes the way ARouter's register plugin does. Without the
 * plugin, ARouter finds them by scanning the APK's dex files, which finds nothing on a JVM.
 * Call before ARouter.init; registering again on a device is harmless.
 */
public class RouteRegister {

    private static final String[] CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app"
    };

    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : CLASSES) {
                register.invoke(null, name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
