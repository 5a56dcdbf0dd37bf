/*
 * Shared, stateless RxJava three-way combiner that packs its arguments, in order, into a Kotlin
 * Triple.
 */
package unnamed;

import io.reactivex.functions.Function3;

import kotlin.Triple;

public final class TripleCreator<T1, T2, T3, R> implements Function3 {

    public static final TripleCreator INSTANCE = new TripleCreator<>();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Each getClass call rejects a null argument with NullPointerException.
        obj.getClass();
        obj2.getClass();
        obj3.getClass();
        return new Triple<>(obj, obj2, obj3);
    }
}
