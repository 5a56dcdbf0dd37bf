/*
 * Koin-style factory function that ignores its scope and parameters and returns a new
 * SessionCacheHandler.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;

import kotlin.jvm.functions.Function2;

public final class SessionCacheFactory implements Function2 {
    public static final SessionCacheFactory INSTANCE = new SessionCacheFactory();

    @Override
    public final Object invoke(Object module, Object parameters) {
        Scope3 scope = (Scope3) module;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // getClass on each argument throws NullPointerException if it is null.
        scope.getClass();
        parametersHolder.getClass();
        // Each call builds a fresh handler around a new MultiTaskHandler with a fixed argument of
        // 4.
        return new SessionCacheHandler<>(new MultiTaskHandler(4));
    }
}
