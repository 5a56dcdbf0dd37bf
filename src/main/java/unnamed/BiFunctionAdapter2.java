/*
 * Adapts a two-argument mapper to an RxJava BiFunction. It rejects null inputs and casts the
 * mapper's result to a Kotlin Pair.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class BiFunctionAdapter2 implements BiFunction {
    public final DependencyFactory4 mapper;

    public BiFunctionAdapter2(DependencyFactory4 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        p0.getClass();
        p1.getClass();
        // A result that is not a Pair fails here with a ClassCastException.
        return (Pair) mapper.invoke(p0, p1);
    }
}
