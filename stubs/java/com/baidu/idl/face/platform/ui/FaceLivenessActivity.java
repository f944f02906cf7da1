// Stand-in for the Baidu face SDK's FaceLivenessActivity (not served; camera + licensed SDK). Without an
// initialised (licensed) SDK no detection can start, so the check ends with the SDK's detect-timeout status.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        if (!FaceSDKManager.getInstance().isInitialized()) {
            new Handler(Looper.getMainLooper()).post(() -> onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout,
                    "face SDK not initialised (no licence)", new HashMap<>()));
        }
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        mIsCompletion = true;
    }
}
