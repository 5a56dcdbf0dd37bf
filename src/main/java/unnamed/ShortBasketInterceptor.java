/*
 * OkHttp interceptor that rebuilds each outgoing request after CookieUtils.replaceCookie has
 * worked on its builder with the name "short_basket", then sends it down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ShortBasketInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        CookieUtils.replaceCookie(builder, "short_basket");
        return chain.proceed(builder.build());
    }
}
