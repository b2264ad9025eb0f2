/*
 * Builds one Retrofit ApiService per base URL, with Gson bodies and RxJava2 Observables.
 * getInstance checks AppConstants.getChannel() on every call and rebuilds when it changes; create
 * never caches.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import app.AppConstants;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service. getInstance() talks to the app server at AppConstants.getChannel()
 * (the API base URL setting) and is rebuilt when that setting changes; create() makes a client for
 * any other base URL.
 */
public class ApiClient {

    /**
     * Applied separately to connect, read and write, so one call can take longer than 15 seconds
     * in all.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 15;

    private static ApiClient instance;

    private final String baseUrl;
    private final ApiService service;

    private ApiClient(String baseUrl, int timeoutSeconds) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path lacks a trailing slash, hence the appended one;
        // baseUrl keeps the unslashed form, and getInstance compares that.
        // RxJava2CallAdapterFactory.create() runs calls on the subscribing thread.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        String base = AppConstants.getChannel();
        // An ApiService taken from the replaced client keeps posting to the old base.
        if (instance == null || !instance.baseUrl.equals(base)) {
            instance = new ApiClient(base, DEFAULT_TIMEOUT_SECONDS);
        }
        return instance;
    }

    public static ApiClient get() {
        return getInstance();
    }

    /**
     * A client for another server, with the given connect/read timeout in seconds.
     */
    public static ApiClient create(String baseUrl, int timeoutSeconds) {
        return new ApiClient(baseUrl, timeoutSeconds);
    }

    public ApiService getService() {
        return service;
    }

    public ApiService getApi() {
        return service;
    }
}
