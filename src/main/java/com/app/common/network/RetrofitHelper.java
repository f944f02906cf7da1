package com.app.common.network;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. The base URL is the system property "ticket.baseUrl"
 * (default http://127.0.0.1:8080/); the session of the app's login state (Hawk "sessionId") goes in
 * the "sessionId" header.
 */
public final class RetrofitHelper {

    public static final String BASE_URL_PROPERTY = "ticket.baseUrl";
    public static final String SESSION_HEADER = "sessionId";

    private static OkHttpClient client;
    private static Retrofit retrofit;

    private RetrofitHelper() {
    }

    public static synchronized <T> T createApi(Class<T> service) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");
        // Rebuilt when the setting changes, e.g. between runs against different servers.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildOKHttpClient())
                    .build();
        }
        return retrofit.create(service);
    }

    public static synchronized OkHttpClient buildOKHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String sessionId = Hawk.get("sessionId");
                        if (!TextUtils.isEmpty(sessionId)) {
                            request = request.newBuilder().header(SESSION_HEADER, sessionId).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }
}
