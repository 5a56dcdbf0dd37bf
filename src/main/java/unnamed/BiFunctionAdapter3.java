/*
 * Adapts a KoinDefinitionFactory to RxJava's BiFunction, so two upstream values are combined into
 * one CombinedValue.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

public final class BiFunctionAdapter3 implements BiFunction {
    public final KoinDefinitionFactory factory;

    public BiFunctionAdapter3(KoinDefinitionFactory koinDefinitionFactory) {
        this.factory = koinDefinitionFactory;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        obj.getClass();
        obj2.getClass();
        // A null input throws NullPointerException before the factory runs.
        return (CombinedValue) this.factory.invoke(obj, obj2);
    }
}
