/*
 * Wraps a Kotlin Function1 as an RxJava Function. apply passes the value straight to invoke, so
 * anything the wrapped function throws reaches the calling operator.
 */
package app.metro.digital.leto.metro_android.cache.caching_source.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CacheUpdateCompletableFunction implements Function {
    public final Function1 completableMapper;

    public CacheUpdateCompletableFunction(Function1 function1) {
        this.completableMapper = function1;
    }

    @Override
    public final Object apply(Object value) {
        return this.completableMapper.invoke(value);
    }
}
