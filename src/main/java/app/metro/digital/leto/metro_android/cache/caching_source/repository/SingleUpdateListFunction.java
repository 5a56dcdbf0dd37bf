/*
 * Adapter that CachingRepository passes to map. apply runs the wrapped mapper function on each
 * fetched item and returns its result for the cache write.
 */
package app.metro.digital.leto.metro_android.cache.caching_source.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleUpdateListFunction implements Function {
    public final Function1 singleListMapper;

    public SingleUpdateListFunction(Function1 function1) {
        this.singleListMapper = function1;
    }

    @Override
    public final Object apply(Object value) {
        return this.singleListMapper.invoke(value);
    }
}
