/*
 * Builds one shared Retrofit instance when the class loads. It uses the OkHttpClient obtained from
 * JsonErrors.resolve, Gson for body conversion and RxJava2 call adapters. The base URL ends with a
 * slash, as Retrofit requires for relative endpoint paths.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GeoApiClient {
    public static final Retrofit retrofit;

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient okHttpClient = (OkHttpClient) JsonErrors.resolve(OkHttpClient.class);
        builder.client(okHttpClient);
        builder.baseUrl("https://geo-api.example/geo/");
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }
}
