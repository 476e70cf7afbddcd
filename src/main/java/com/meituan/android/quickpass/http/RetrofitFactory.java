/*
 * Builds and caches one shared Retrofit, created lazily with double-checked locking under the
 * class lock. The Retrofit uses an OkHttp client that adds common parameters and logs traffic,
 * takes RealTimeBusManager's host as its base URL, and unwraps responses through
 * EnvelopeConverterFactory. The host is read only when the instance is built. resetRetrofit drops
 * the cached instance, so the next getRetrofit call rebuilds it and reads the host again.
 */
package com.meituan.android.quickpass.http;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.lenovo.AppConfig;
import com.meituan.android.quickpass.interceptor.CommonParamsInterceptor;
import com.meituan.android.quickpass.interceptor.FormBodyInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {

    private volatile static Retrofit retrofit;
    private static volatile Retrofit instance;
    private OkHttpClient client = new OkHttpClient();

    private RetrofitFactory() {
        client.interceptors().add(new CommonParamsInterceptor());
        client.interceptors().add(new FormBodyInterceptor());
    }

    public static Retrofit getRetrofit() {
        return getOrCreateRetrofit();
    }

    /**
     * Only clears the cache, and services already created keep the old Retrofit.
     */
    public static void resetRetrofit() {
        instance = null;
    }

    private static OkHttpClient buildClient() {
        // With AppConfig.DEBUG set, the full request and response bodies are logged; otherwise
        // logging is off.
        HttpLoggingInterceptor.Level level = AppConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE;
        return new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(new HttpLoggingInterceptor()
                        .setLevel(level))
                .build();
    }

    private static Retrofit getOrCreateRetrofit() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    // The second null check inside the lock stops two threads from each building a
                    // Retrofit.
                    instance = new Retrofit.Builder()
                            .client(buildClient())
                            .baseUrl(RealTimeBusManager.getHost())
                            .addConverterFactory(new EnvelopeConverterFactory(GsonConverterFactory.create()))
                            .build();
                }
            }
        }
        return instance;
    }


}
