/*
 * OkHttp interceptor that adds a client-id header and an Api-Version header of 2.2 to each request
 * it sees, then passes the request down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        return chain.proceed(
                chain.request()
                        .newBuilder()
                        .addHeader("client-id", "YOUR_CLIENT_ID")
                        .addHeader("Api-Version", "2.2")
                        .build()
        );
    }
}
