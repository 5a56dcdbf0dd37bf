/*
 * Stateless RxJava BiFunction that pairs two non-null values into a kotlin Pair; a null argument
 * throws NullPointerException through getClass.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class PairCombiner3<T1, T2, R> implements BiFunction {
    public static final PairCombiner3 INSTANCE = new PairCombiner3<>();

    @Override
    public final Object apply(Object first, Object second) {
        first.getClass();
        second.getClass();
        return new Pair<>(first, second);
    }
}
