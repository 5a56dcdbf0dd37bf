/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept invokes the function with each emitted
 * value and discards the result.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer2 implements Consumer {
    public final int caseIndex;
    public final Function1 function;

    public FunctionConsumer2(int i, Function1 function1) {
        this.caseIndex = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        Function1 function1 = this.function;
        // caseIndex 0 casts to MultiActionFunction1 and any other value to ActionDispatcher; a
        // function of another type throws ClassCastException.
        switch (i) {
            case 0:
                ((MultiActionFunction1) function1).invoke(obj);
                return;
            default:
                ((ActionDispatcher) function1).invoke(obj);
                return;
        }
    }
}
