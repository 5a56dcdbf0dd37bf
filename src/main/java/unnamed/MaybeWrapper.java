/*
 * Abstract RxJava Maybe emitting R that keeps an upstream MaybeSource of T in source.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public abstract class MaybeWrapper<T, R> extends Maybe<R> {
    public final MaybeSource<T> source;

    public MaybeWrapper(MaybeSource<T> maybeSource) {
        this.source = maybeSource;
    }
}
