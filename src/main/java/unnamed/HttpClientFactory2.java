/*
 * Builds OkHttp clients in three ways: with caller-supplied timeouts, cookie jar and interceptors;
 * with timeouts and interceptors only; or with a default setup whose cookie jar and three
 * interceptors come from JsonErrors.resolve. Caller lists are filtered by each entry's enabled
 * flag. Enabled interceptors are added in list order, which is the order in which OkHttp runs
 * application interceptors.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;

import java.util.List;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory2 implements OkHttpClientFactory {
    @Override
    public final OkHttpClient newClient(ClientTimeout connectTimeout, ClientTimeout readTimeout, CookieJar cookieJar, List<Interceptor3> list) {
        connectTimeout.getClass();
        readTimeout.getClass();
        cookieJar.getClass();
        list.getClass();
        // Each timeout uses its ClientTimeout's value with its unit, for example value 30 with
        // unit SECONDS.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(connectTimeout.value, connectTimeout.unit).readTimeout(readTimeout.value, readTimeout.unit).cookieJar(cookieJar);
        for (Interceptor3 interceptor : list) {
            // Disabled entries are skipped, so an empty or fully disabled list yields a client
            // with no application interceptors.
            if (interceptor.enabled) {
                builder.interceptors().add(interceptor.instance);
            }
        }
        return builder.build();
    }

    @Override
    public final OkHttpClient newDefaultClient(ClientTimeout connectTimeout, ClientTimeout readTimeout) {
        // Skips the null checks the other two methods make. The interceptors run in the order
        // logger config, service logger, then HTTP logging, so the HTTP logging interceptor sees
        // the request as the earlier ones leave it.
        return new OkHttpClient.Builder().connectTimeout(connectTimeout.value, connectTimeout.unit).readTimeout(readTimeout.value, readTimeout.unit).cookieJar((CookieJar) JsonErrors.resolve(StoredCookieJar.class)).addInterceptor((Interceptor) JsonErrors.resolve(LoggerConfig.class)).addInterceptor((Interceptor) JsonErrors.resolve(ServiceLoggerInterceptor.class)).addInterceptor((Interceptor) JsonErrors.resolve(HttpLoggingInterceptor.class)).build();
    }

    @Override
    public final OkHttpClient newClientWithInterceptors(ClientTimeout connectTimeout, ClientTimeout readTimeout, List<Interceptor3> list) {
        connectTimeout.getClass();
        readTimeout.getClass();
        list.getClass();
        // Unlike newClient, no cookie jar is set, so OkHttp's default, which keeps no cookies,
        // applies.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(connectTimeout.value, connectTimeout.unit).readTimeout(readTimeout.value, readTimeout.unit);
        for (Interceptor3 interceptor : list) {
            if (interceptor.enabled) {
                builder.interceptors().add(interceptor.instance);
            }
        }
        return builder.build();
    }
}
