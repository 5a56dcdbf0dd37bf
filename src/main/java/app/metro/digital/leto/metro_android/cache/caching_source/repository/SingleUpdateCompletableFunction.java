/*
 * Adapter that CachingRepository passes to flatMapCompletable. apply hands each mapped item to the
 * wrapped cache-writing function and returns the Completable it produces.
 */
package app.metro.digital.leto.metro_android.cache.caching_source.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleUpdateCompletableFunction implements Function {
    public final Function1 singleCompletableMapper;

    public SingleUpdateCompletableFunction(Function1 function1) {
        this.singleCompletableMapper = function1;
    }

    @Override
    public final Object apply(Object value) {
        return this.singleCompletableMapper.invoke(value);
    }
}
