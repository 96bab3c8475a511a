/*
 * Builds the PhotoApi used across the app. One OkHttpClient with a cookie jar and fixed timeouts
 * is wrapped by Retrofit, with Gson conversion and RxJava observables. The API is created on the
 * first getPhotoApi call and reused after that.
 */
package com.gartano.zjz.retrofit;

import com.gartano.base.net.CookieJarImpl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The photo service client. The base URL comes from the system property "zjz.baseUrl" when it is
 * set, else the app's default host.
 */
public class PhotoHttpManger {
    public static final String DEFAULT_HOST = "http://app.example/";
    /**
     * Every request goes through this one client, so cookies from one reply pass through the same
     * jar on later requests. Connect timeout is 15 s, read timeout 30 s.
     */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new CookieJarImpl())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static PhotoApi photoApi;

    public static String getBaseUrl() {
        return System.getProperty("zjz.baseUrl", DEFAULT_HOST);
    }

    /**
     * synchronized so two threads making the first call together cannot build two instances.
     */
    public static synchronized PhotoApi getPhotoApi() {
        // The base URL is read only here, so setting zjz.baseUrl after the first call does not
        // change the cached API.
        if (photoApi == null) {
            photoApi = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(PhotoApi.class);
        }
        return photoApi;
    }
}
