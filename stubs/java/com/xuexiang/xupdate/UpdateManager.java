// Stand-in for XUpdate's UpdateManager (not served): asks the update URL through the app's IUpdateHttpService.
// A failed request or an unreadable answer goes to the failure listener, so does an answer with no newer
// version; a newer version is offered in a dialog that opens its download URL.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONObject;

public class UpdateManager {
    private final Context context;
    private final XUpdate config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;

    UpdateManager(Context context, XUpdate config) {
        this.context = context;
        this.config = config;
    }

    public UpdateManager updateUrl(String url) {
        this.url = url;
        return this;
    }

    public void update() {
        if (config.httpService == null) {
            fail(new UpdateError(UpdateError.CHECK_NET_REQUEST, "no IUpdateHttpService set"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                main.post(() -> answer(result));
            }

            @Override
            public void onError(Throwable throwable) {
                fail(new UpdateError(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable)));
            }
        };
        if (config.isGet) config.httpService.asyncGet(url, config.params, callback);
        else config.httpService.asyncPost(url, config.params, callback);
    }

    // Reads XUpdate's default answer: UpdateStatus (0 none), VersionCode, VersionName, ModifyContent, DownloadUrl.
    private void answer(String result) {
        JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (Exception e) {
            fail(new UpdateError(UpdateError.CHECK_PARSE, String.valueOf(result)));
            return;
        }
        // Only UpdateStatus and VersionCode decide here. A forced update (UpdateStatus 2) gets the
        // same dialog with a cancel button, while XUpdate's forced prompt cannot be skipped.
        if (json.optInt("UpdateStatus") == 0 || json.optInt("VersionCode") <= UpdateUtils.getVersionCode(context)) {
            fail(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "no new version"));
            return;
        }
        String download = json.optString("DownloadUrl");
        // XUpdate downloads and installs the APK itself; here the link is only handed to whichever
        // app views it.
        new AlertDialog.Builder(context)
                .setTitle(json.optString("VersionName"))
                .setMessage(json.optString("ModifyContent"))
                .setPositiveButton(android.R.string.ok, (d, w) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(download)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void fail(UpdateError error) {
        if (config.failureListener != null) main.post(() -> config.failureListener.onFailure(error));
    }
}
