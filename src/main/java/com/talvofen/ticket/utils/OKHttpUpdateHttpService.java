/*
 * Plugs OkHttp into XUpdate's HTTP proxy. asyncGet and asyncPost turn the parameter map into query
 * parameters or a form body, then pass the request to request(), which enqueues it on one shared
 * client. request() then maps network failures, non-2xx replies and read errors to onError, and a
 * body read in full to onSuccess.
 */
package com.talvofen.ticket.utils;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate's version check on OkHttp: params go into the query (GET) or a form body (POST). The
 * callback runs on OkHttp's thread.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    /**
     * A single client per service, so every check shares its connection pool and dispatcher
     * threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for malformed or non-http(s) URLs; that case is reported
        // through the callback rather than thrown.
        if (httpUrl == null) {
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        // Each value is turned into text with String.valueOf, so null becomes "null". For example,
        // {version=3} appends ?version=3.
        for (Map.Entry<String, Object> e : params.entrySet()) builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        request(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) body.add(e.getKey(), String.valueOf(e.getValue()));
        try {
            // Request.Builder.url(String) throws IllegalArgumentException for a bad URL; catching
            // it gives POST the same onError path that GET has.
            request(new Request.Builder().url(url).post(body.build()).build(), callBack);
        } catch (IllegalArgumentException e) {
            callBack.onError(e);
        }
    }

    private void request(Request request, Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    // A 404 reply, for example, becomes onError with "HTTP 404".
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    // string() reads the whole body; a read failure falls into the catch below.
                    callBack.onSuccess(body.string());
                } catch (IOException e) {
                    callBack.onError(e);
                }
            }
        });
    }
}
