/*
 * Builds the Retrofit proxy for the backend: an OkHttp client that adds a Cookie header to every
 * request, a base URL taken from serverUrl, and Gson for the JSON bodies. YoutubeFetchRunnable
 * also reads serverUrl, so setting the system property moves both clients.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//  设置网络请求基础配置（如基础URL、拦截器、解析器）
public final class ApiClient {

    /**
     * The server root, set by the Java system property "server.url".
     */
    public static String serverUrl() {
        return System.getProperty("server.url", "https://backend.example/MapsMineV2");
    }

    /**
     * Each call builds a new OkHttpClient and a new proxy. RestManager calls it once per instance.
     */
    public static ApiInterface createApi() {
        OkHttpClient client = new OkHttpClient().newBuilder()
                .addInterceptor(new Interceptor() {
                    // 每个请求都加上Cookie请求头
                    @Override
                    public final Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .addHeader("Cookie", "cookie-name=cookie-value")
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
        // Retrofit requires the base URL to end with a slash. With serverUrl S, getAds resolves to
        // S/api/v1/api.php?get_ads.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(serverUrl() + "/api/v1/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(ApiInterface.class);
    }

}
