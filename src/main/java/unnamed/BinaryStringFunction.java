/*
 * Adapts a two-argument function to RxJava's BiFunction: both arguments are null-checked before
 * the call, and the result is cast to String.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

public final class BinaryStringFunction implements BiFunction {
    public final DefinitionFactory4 function;

    public BinaryStringFunction(DefinitionFactory4 definitionFactory4) {
        this.function = definitionFactory4;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Calling getClass on a null argument throws NullPointerException, so a null input fails
        // here rather than inside the wrapped function.
        obj.getClass();
        obj2.getClass();
        return (String) this.function.invoke(obj, obj2);
    }
}
