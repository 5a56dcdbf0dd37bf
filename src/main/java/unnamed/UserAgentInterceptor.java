/*
 * OkHttp interceptor that copies each outgoing request with a fixed user-agent header added and
 * passes it on down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        // addHeader appends, so any user-agent value already present stays alongside this one.
        newBuilder.addHeader("user-agent", "Android/485/okhttp/4.12.0");
        return chain.proceed(newBuilder.build());
    }
}
