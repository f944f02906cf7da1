// Stand-in for the Baidu face SDK's FaceSDKManager (not served; a licensed SDK). The licence stays in force:
// the stand-in has no licence and accepts none, so initialize always fails and no check can succeed.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig config = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        Log.w("FaceSDK", "licence " + licenseId + " / " + licenseFileName + " not accepted: face SDK not initialised");
    }

    public boolean isInitialized() {
        return false;
    }

    public FaceConfig getFaceConfig() {
        return config;
    }

    public void setFaceConfig(FaceConfig config) {
        this.config = config;
    }
}
