package com.app.common.itf;

/** Result of one permission request. */
public interface PermissionCallBack {

    void onResult(boolean granted, String permission);
}
