/*
 * RxJava Function3 that packs its three values, in argument order, into a kotlin Triple; the
 * shared INSTANCE is stateless.
 */
package unnamed;

import io.reactivex.functions.Function3;

import kotlin.Triple;

public final class TripleCombiner<T1, T2, T3, R> implements Function3 {
    public static final TripleCombiner INSTANCE = new TripleCombiner();

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object first, Object second, Object third) {
        return new Triple(first, second, third);
    }
}
