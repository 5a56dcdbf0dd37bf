/*
 * An OkHttp interceptor that copies the request and adds an X-Config-Token header holding the shop
 * use case's current token, read afresh on every request, then proceeds down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConfigTokenInterceptor implements Interceptor {
    public final ShopUseCase tokenProvider;

    public ConfigTokenInterceptor(ShopUseCase shopUseCase) {
        this.tokenProvider = shopUseCase;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().addHeader("X-Config-Token", String.valueOf(this.tokenProvider.getToken())).build());
    }
}
