/*
 * Lazily builds one Retrofit client on BaseUrl.url with a Gson converter and keeps the ApiServer
 * proxy it creates, so callers go through getInstance and then getApiService.
 */
package com.teltavik.shui.apiUtils;

import com.teltavik.shui.base.BaseUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client on BaseUrl.url, with the Gson converter.
 */
public class ApiRetrofit {
    private static ApiRetrofit instance;
    private final ApiServer apiServer;

    private ApiRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl.url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiServer = retrofit.create(ApiServer.class);
    }

    /**
     * Synchronized so that two threads calling it first at the same moment still build only one
     * client.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (instance == null) instance = new ApiRetrofit();
        return instance;
    }

    public ApiServer getApiService() {
        return apiServer;
    }
}
