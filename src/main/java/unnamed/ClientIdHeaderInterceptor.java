/*
 * Adds a clientId header naming the build platform to every outgoing OkHttp request, then passes
 * the rebuilt request down the chain.
 */
package unnamed;

import app.metro.digital.leto.metro_android.helpers.BuildFlavor;
import app.metro.digital.leto.metro_android.helpers.Platform;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ClientIdHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        chain.getClass();
        Headers.Builder newBuilder = chain.request().headers().newBuilder();
        Platform platform = BuildFlavor.platform;
        String str;
        // Each known platform maps to one fixed value; any other platform throws instead of
        // sending the request without the header.
        switch (platform) {
            case Android:
                str = "EXAMPLE_ECOM_ANDROID";
                break;
            case Huawei:
                str = "EXAMPLE_ECOM_HUAWEI";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // add appends rather than replaces, so a clientId already present on the request stays
        // alongside this one.
        Headers build = newBuilder.add("clientId", str).build();
        return chain.proceed(chain.request().newBuilder().headers(build).build());
    }
}
