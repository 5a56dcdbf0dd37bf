/*
 * RxJava combiner that joins two non-null values into a Kotlin Pair. The shared instance can serve
 * every call because it holds no state.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class PairFunction2<T1, T2, R> implements BiFunction {
    public static final PairFunction2<?, ?, ?> instance = new PairFunction2<>();

    public PairFunction2() {
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        t1.getClass();
        t2.getClass();
        return new Pair<>(t1, t2);
    }
}
