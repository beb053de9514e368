package com.x.common.model.http;

import android.content.Context;

import com.x.common.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client; the base URL is the string resource base_url.
 * The Application calls {@link #init(Context)} once before any request.
 */
public class HttpClient {

    private static HttpClient instance;
    private final Retrofit retrofit;

    private HttpClient(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static void init(Context context) {
        instance = new HttpClient(context.getString(R.string.base_url));
    }

    public static HttpClient getInstance() {
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}
