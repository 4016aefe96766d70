/*
 * Builds the ApiService on first use and hands that same instance to every later caller. The
 * client times out after 15 seconds of connecting or 30 seconds of reading. Gson maps the JSON
 * bodies, and calls come back as RxJava observables.
 */
package com.ixvafen.byy.network;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the backend, whose address is the server setting R.string.server_url.
 */
public class Net {
    private static ApiService service;

    /**
     * synchronized, so two threads calling at once cannot build two services. The base address is
     * read from resources only on the first call and must end in "/", or Retrofit rejects it.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(BaseApp.getContext().getString(R.string.server_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
