/*
 * Builds Retrofit service proxies for one base URL, read from the evritro.baseUrl system property
 * or the built-in default, with Gson decoding the response bodies.
 */
package com.evritro;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final String BaseUrl = System.getProperty("evritro.baseUrl", "https://content-store.example/adv/contentapp/api/v1/");
    private static OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
    /**
     * Retrofit needs the base URL to end in a slash so that relative paths such as appdetails
     * resolve under it.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BaseUrl).addConverterFactory(GsonConverterFactory.create());
    public static <T> T createService(Class<T> serviceClass){
        return builder.client(okHttpClient.build()).build().create(serviceClass);
    }
}
