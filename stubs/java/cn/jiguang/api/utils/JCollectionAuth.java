// Stand-in for JCore's JCollectionAuth (not served): the stand-in push service collects nothing, so consent
// changes nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }
}
