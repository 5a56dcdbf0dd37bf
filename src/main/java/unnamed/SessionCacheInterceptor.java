/*
 * OkHttp interceptor that adds an X-Store-ID header, filled from the session cache's store id, to
 * every outgoing request before passing the request on down the chain.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;
import app.metro.digital.leto.metro_android.cache.session_cache.keys.SessionCacheKey;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SessionCacheInterceptor implements Interceptor {
   public final SessionCacheHandler<SessionCacheKey> cache;

   public SessionCacheInterceptor(SessionCacheHandler<SessionCacheKey> cache) {
      this.cache = cache;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      // add appends rather than replaces, so an X-Store-ID header already on the request is kept
      // alongside the new one.
      Headers headers = chain.request().headers().newBuilder().add("X-Store-ID", String.valueOf(this.cache.get(SessionCacheKey.StoreId))).build();
      // OkHttp requests are immutable, so a rebuilt copy carrying the extended headers is what
      // proceeds.
      Request request = chain.request().newBuilder().headers(headers).build();
      return chain.proceed(request);
   }
}
