/*
 * Lazily builds one OkHttp client and one Retrofit instance on the first getInstance call, then
 * hands out service proxies through create. The constructor reads AndroidApplication's static
 * context, so getInstance must not run before the application's onCreate. Responses are decoded
 * with Gson, and service methods can return RxJava observables.
 */
package com.velvovik.jiakao.http;

import android.content.Context;

import com.velvovik.jiakao.AndroidApplication;
import com.velvovik.jiakao.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app: base URL from R.string.base_url, a 10 MB response cache and a cookie
 * jar that keeps the session cookie the API sets at login.
 */
public class RetrofitServiceManager {

    private static RetrofitServiceManager sInstance;

    private final Retrofit mRetrofit;
    private final Cache mCache;

    private RetrofitServiceManager() {
        Context context = AndroidApplication.getContext();
        // The cache lives in the app cache directory under http and is capped at 10 * 1024 * 1024
        // = 10,485,760 bytes.
        mCache = new Cache(new File(context.getCacheDir(), "http"), 10 * 1024 * 1024);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cache(mCache)
                .cookieJar(new CookieJar() {
                    // Cookies are held in memory and keyed by name alone. A later cookie with the
                    // same name replaces the earlier one whatever its domain or path, and all
                    // cookies are lost when the process ends.
                    private final Map<String, Cookie> store = new HashMap<>();

                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        for (Cookie cookie : cookies) {
                            store.put(cookie.name(), cookie);
                        }
                    }

                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        // Every stored cookie is sent on every request regardless of url; a copy
                        // is returned so the caller never iterates the live map.
                        return new ArrayList<>(store.values());
                    }
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two clients and two
     * caches.
     */
    public static synchronized RetrofitServiceManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitServiceManager();
        }
        return sInstance;
    }

    /**
     * Retrofit builds a new proxy for the interface on each call, and all of them share the one
     * client, cache and cookie jar.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    public Cache getCache() {
        return mCache;
    }
}
