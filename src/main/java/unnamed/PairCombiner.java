/*
 * RxJava BiFunction forwarding both inputs to the stored Function2 after null-checking them
 * through getClass. Type 0 casts the function to DependencyFactory4 and the result to Pair; any
 * other type casts it to ComposeActionLambda.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairCombiner implements BiFunction {
    public final int type;
    public final Function2 function;

    public PairCombiner(int type, Function2 function2) {
        this.type = type;
        this.function = function2;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        switch (this.type) {
            case 0:
                object.getClass();
                object2.getClass();
                return (Pair) ((DependencyFactory4) this.function).invoke(object, object2);
            default:
                object.getClass();
                object2.getClass();
                return ((ComposeActionLambda) this.function).invoke(object, object2);
        }
    }
}
