/*
 * Returns one value per selector on every invoke. Selectors 0 and 1 give Unit, 2 gives a z83 built
 * from ContextType's name and values, and 3 gives a one-element list holding FeedbackCommand.Init.
 * Selector 4 gives null, 5 a new DefaultValueProvider, 6 a Retrofit InstamartApi, and any other
 * selector the system display density.
 */
package unnamed;

import ai.valdalix.gravity_sdk.models.ContextType;

import android.content.res.Resources;

import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackCommand;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceProvider implements Function0 {
    public final int selector;

    public ServiceProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0 -> {
                return Unit.INSTANCE;
            }
            case 1 -> {
                return Unit.INSTANCE;
            }
            case 2 -> {
                ContextType[] values = ContextType.values();
                values.getClass();
                return new z83<>("ai.valdalix.gravity_sdk.models.ContextType", values);
            }
            case 3 -> {
                return ListFactory2.listOf(FeedbackCommand.Init.INSTANCE);
            }
            case 4 -> {
                CachedStateHolder defaultLoggerWrapper = StateHolders.DEFAULT;
                return null;
            }
            case 5 -> {
                return new DefaultValueProvider();
            }
            case 6 -> {
                RetrofitConfig retrofit = RetrofitConfigs.DEFAULT;
                retrofit.getClass();
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://shop.example/api/v2/");
                List<Interceptor> interceptors = ListFactory2.listOf(new HeaderInterceptor());
                // The OkHttp client comes from a service looked up by class. It is made with a
                // 30-second timeout passed as both arguments, then reopened as a builder so more
                // interceptors can be appended.
                OkHttpClientFactory okHttpClientFactory = (OkHttpClientFactory) JsonErrors.getService(OkHttpClientFactory.class);
                ClientTimeout clientStatus = new ClientTimeout(30000L, TimeUnit.MILLISECONDS);
                OkHttpClient.Builder newBuilder = okHttpClientFactory.createClient(clientStatus, clientStatus).newBuilder();
                if (interceptors != null) {
                    List<Interceptor> interceptorList = newBuilder.interceptors();
                    // HeaderInterceptor is added after any interceptors the factory's client
                    // already has, so it runs after them on each request.
                    for (Interceptor interceptor : interceptors) {
                        interceptorList.add(interceptor);
                    }
                }
                // Responses are converted by Gson from the RetrofitConfigs.DEFAULT instance, and
                // calls can return RxJava 2 types. A new client and Retrofit are built on every
                // invoke.
                return builder.client(newBuilder.build())
                        .addConverterFactory(GsonConverterFactory.create(retrofit.gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(InstamartApi.class);
            }

            default -> {
                // Returned as a boxed Float holding the system-wide density scale, e.g. 2.0 where
                // one dp is two pixels.
                return Resources.getSystem().getDisplayMetrics().density;
            }

        }
    }
}
