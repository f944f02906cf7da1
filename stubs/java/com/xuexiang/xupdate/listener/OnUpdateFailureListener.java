// Stand-in for XUpdate's OnUpdateFailureListener (not served): told why a version check ended without an update.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
