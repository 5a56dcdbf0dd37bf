/*
 * Lets a Kotlin Function1 serve where RxJava expects a Function. Each apply call returns whatever
 * invoke gives for the same value.
 */
package app.metro.digital.leto.metro_android.cache.caching_source.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CacheUpdateListFunction implements Function {
    public final Function1 listMapper;

    public CacheUpdateListFunction(Function1 function1) {
        this.listMapper = function1;
    }

    @Override
    public final Object apply(Object value) {
        return this.listMapper.invoke(value);
    }
}
