/*
 * Builds one shared Retrofit instance on the first request and creates service proxies from it for
 * every caller. The underlying client has a 15 s connect timeout and a 30 s read timeout, parses
 * bodies with Gson and adapts calls to RxJava 2 types.
 */
package com.lordenor.lib_core.Http;

import com.lordenor.lib_core.webhost.IPConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MResponseManager {

    private static Retrofit retrofit;

    /**
     * Being synchronized stops concurrent first calls from building two instances. The base URL is
     * read from IPConfig.host only once, at build time, so later changes to host are not seen.
     */
    public static synchronized <T> T obtainRetrofit(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(IPConfig.host + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
